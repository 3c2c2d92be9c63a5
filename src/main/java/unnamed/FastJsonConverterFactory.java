package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A {@linkplain BodyConverter.Factory converter factory} which uses FastJson
 * to serialize objects to JSON request bodies and deserialize objects
 * from JSON response bodies.
 */
public class FastJsonConverterFactory extends BodyConverter.Factory {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Deprecated
    public static final JsonFilter[] EMPTY_ITEMS = new JsonFilter[0];

    @Deprecated
    public Charset parserConfig = Charset.getGlobalInstance();
    @Deprecated
    public SerializerConfig serializeConfig;
    @Deprecated
    public JsonFilter[] filters;
    @Deprecated
    public JsonFeature[] features;

    @Deprecated
    public int defaultFeatures = JsonCodec2.DEFAULT_PARSER_FEATURES;

    /**
     * Configuration properties
     */
    public JsonConverterConfig config;

    public static MediaType getMediaType() {
        return JSON_MEDIA_TYPE;
    }

    public static JsonConverterConfig getConfig(FastJsonConverterFactory converterFactory) {
        return converterFactory.config;
    }

    /**
     * Create an instance using {@code new JsonConverterConfig()} as fastjson config.
     *
     * @return {@link FastJsonConverterFactory} created from the default {@link JsonConverterConfig}.
     * @see FastJsonConverterFactory#create(JsonConverterConfig)
     */
    public static FastJsonConverterFactory createDefault() {
        return create(new JsonConverterConfig());
    }

    public FastJsonConverterFactory() {
        this(new JsonConverterConfig());
    }



    /**
     * Create an instance using the provided {@link JsonConverterConfig fastJsonConfig } as fastjson config.
     *
     * @param fastJsonConfig fastjson config
     * @return {@link FastJsonConverterFactory} created from {@code fastJsonConfig}
     * @see FastJsonConverterFactory#createDefault()
     */
    public static FastJsonConverterFactory create(JsonConverterConfig fastJsonConfig) {
        if (fastJsonConfig == null)
            throw new NullPointerException("fastJsonConfig == null");
        return new FastJsonConverterFactory(fastJsonConfig);
    }


    public FastJsonConverterFactory(JsonConverterConfig fastJsonConfig) {
        config = fastJsonConfig;
    }

    /**
     * fastjson config
     *
     * @return JsonConverterConfig
     */
    public JsonConverterConfig getFastJsonConfig() {
        return config;
    }

    @Override
    public BodyConverter<Object, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RestClient retrofit) {
        return new FastJsonRequestBodyConverter<>();
    }

    @Override
    public BodyConverter<ResponseBody, Object> responseBodyConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        return new FastJsonResponseBodyConverter<>(type);
    }

    @Deprecated
    public FastJsonConverterFactory setDefaultFeatures(int defaultFeatures) {
        return this;
    }

    @Deprecated
    public Charset getParserConfig() {
        return config.getParserConfig();
    }

    @Deprecated
    public SerializerConfig getSerializeConfig() {
        return config.getSerializeConfig();
    }

    @Deprecated
    public JsonFilter[] getFilters() {
        return config.getFilters();
    }

    @Deprecated
    public JsonFeature[] getFeatures() {
        return config.getFeatures();
    }

    @Deprecated
    public int getDefaultFeatures() {
        return JsonCodec2.DEFAULT_PARSER_FEATURES;
    }

    public FastJsonConverterFactory setConfig(JsonConverterConfig config) {
        this.config = config;
        return this;
    }

    @Deprecated
    public FastJsonConverterFactory setParserConfig(Charset charset) {
        this.config.setParserConfig(charset);
        return this;
    }

    @Deprecated
    public FastJsonConverterFactory setSerializeConfig(SerializerConfig serializeConfig) {
        config.setSerializeConfig(serializeConfig);
        return this;
    }

    @Deprecated
    public FastJsonConverterFactory setFilters(JsonFilter[] filters) {
        config.setFilters(filters);
        return this;
    }

    @Deprecated
    public FastJsonConverterFactory setFeatures(JsonFeature[] features) {
        config.setFeatures(features);
        return this;
    }

    public final class FastJsonRequestBodyConverter<T> implements BodyConverter<T, RequestBody> {
        @Override
        public RequestBody convert(T value) throws IOException {
            try {
                byte[] bytes = JsonCodec2.toJsonBytes(getConfig(FastJsonConverterFactory.this).getCharset(), value,
                        getConfig(FastJsonConverterFactory.this).getSerializeConfig(),
                        getConfig(FastJsonConverterFactory.this).getSerializeFilters(),
                        getConfig(FastJsonConverterFactory.this).getSerializeOptions(), JsonCodec2.DEFAULT_GENERATE_FEATURES,
                        getConfig(FastJsonConverterFactory.this).getFeatures());
                return RequestBody.create(getMediaType(), bytes);
            } catch (Exception e) {
                throw new IOException("Could not write JSON: " + e.getMessage(), e);
            }
        }
    }

    public final class FastJsonResponseBodyConverter<T> implements BodyConverter<ResponseBody, T> {

        public Type type;

        public FastJsonResponseBodyConverter(Type type) {
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                return JsonCodec2.parseObject(value.bytes(),
                        getConfig(FastJsonConverterFactory.this).getCharset(), type,
                        getConfig(FastJsonConverterFactory.this).getParserConfig(),
                        getConfig(FastJsonConverterFactory.this).getParseProcess(),
                        JsonCodec2.DEFAULT_PARSER_FEATURES,
                        getConfig(FastJsonConverterFactory.this).getFilters());
            } catch (Exception e) {
                throw new IOException("JSON parse error: " + e.getMessage(), e);
            } finally {
                value.close();
            }
        }
    }
}
