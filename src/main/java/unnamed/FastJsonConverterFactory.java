/*
 * Plugs FastJson into Retrofit. The request converter serializes any value into a JSON request
 * body, and the response converter parses the whole response body into the requested type and then
 * closes it. Both inner converters are non-static and read the outer factory's config through
 * getConfig on every call. Replacing or mutating that config later therefore also changes
 * converters Retrofit already holds. The deprecated getters and setters forward to that same
 * config object.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.support.config.FastJsonConfig;

/**
 * A {@linkplain Converter.Factory converter factory} which uses FastJson
 * to serialize objects to JSON request bodies and deserialize objects
 * from JSON response bodies.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    /**
     * Content type given to every request body the request converter builds.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Deprecated
    public static final SerializeFilter[] EMPTY_ITEMS = new SerializeFilter[0];

    @Deprecated
    public ParserConfig parserConfig = ParserConfig.getGlobalInstance();
    @Deprecated
    public SerializeConfig serializeConfig;
    @Deprecated
    public SerializeFilter[] filters;
    @Deprecated
    public SerializerFeature[] features;

    @Deprecated
    public int defaultFeatures = JSON.DEFAULT_PARSER_FEATURE;

    /**
     * Configuration properties
     */
    public FastJsonConfig config;

    public static MediaType getMediaType() {
        return JSON_MEDIA_TYPE;
    }

    /**
     * Static so the inner converters can fetch the current config of their enclosing instance,
     * passed as FastJsonConverterFactory.this.
     */
    public static FastJsonConfig getConfig(FastJsonConverterFactory converterFactory) {
        return converterFactory.config;
    }

    /**
     * Create an instance using {@code new FastJsonConfig()} as fastjson config.
     *
     * @return {@link FastJsonConverterFactory} created from the default {@link FastJsonConfig}.
     * @see FastJsonConverterFactory#create(FastJsonConfig)
     */
    public static FastJsonConverterFactory createDefault() {
        // Each call gets its own new FastJsonConfig, so factories created this way never share
        // settings.
        return create(new FastJsonConfig());
    }

    public FastJsonConverterFactory() {
        this(new FastJsonConfig());
    }



    /**
     * Create an instance using the provided {@link FastJsonConfig fastJsonConfig } as fastjson config.
     *
     * @param fastJsonConfig fastjson config
     * @return {@link FastJsonConverterFactory} created from {@code fastJsonConfig}
     * @see FastJsonConverterFactory#createDefault()
     */
    public static FastJsonConverterFactory create(FastJsonConfig fastJsonConfig) {
        // Fails fast on null here; the constructors and setConfig store whatever they are given.
        if (fastJsonConfig == null)
            throw new NullPointerException("fastJsonConfig == null");
        return new FastJsonConverterFactory(fastJsonConfig);
    }


    public FastJsonConverterFactory(FastJsonConfig fastJsonConfig) {
        config = fastJsonConfig;
    }

    /**
     * fastjson config
     *
     * @return FastJsonConfig
     */
    public FastJsonConfig getFastJsonConfig() {
        return config;
    }

    @Override
    public Converter<Object, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Never returns null, so Retrofit uses this converter for every body parameter type unless
        // a factory added before this one claims the type first.
        return new FastJsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, Object> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Keeps the full generic Type so parseObject can build parameterized results such as a
        // List of a bean type.
        return new FastJsonResponseBodyConverter<>(type);
    }

    @Deprecated
    public FastJsonConverterFactory setDefaultFeatures(int defaultFeatures) {
        return this;
    }

    @Deprecated
    public ParserConfig getParserConfig() {
        return config.getParserConfig();
    }

    @Deprecated
    public SerializeConfig getSerializeConfig() {
        return config.getSerializeConfig();
    }

    @Deprecated
    public SerializeFilter[] getFilters() {
        return config.getSerializeFilters();
    }

    @Deprecated
    public SerializerFeature[] getFeatures() {
        return config.getSerializerFeatures();
    }

    @Deprecated
    public int getDefaultFeatures() {
        return JSON.DEFAULT_PARSER_FEATURE;
    }

    /**
     * Swaps the config seen by every converter from this factory, including ones already created.
     */
    public FastJsonConverterFactory setConfig(FastJsonConfig config) {
        this.config = config;
        return this;
    }

    @Deprecated
    public FastJsonConverterFactory setParserConfig(ParserConfig charset) {
        // Changes the FastJsonConfig in place, so any other factory holding the same config object
        // sees the change too.
        this.config.setParserConfig(charset);
        return this;
    }

    @Deprecated
    public FastJsonConverterFactory setSerializeConfig(SerializeConfig serializeConfig) {
        config.setSerializeConfig(serializeConfig);
        return this;
    }

    @Deprecated
    public FastJsonConverterFactory setFilters(SerializeFilter[] filters) {
        config.setSerializeFilters(filters);
        return this;
    }

    @Deprecated
    public FastJsonConverterFactory setFeatures(SerializerFeature[] features) {
        config.setSerializerFeatures(features);
        return this;
    }

    public final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        @Override
        public RequestBody convert(T value) throws IOException {
            try {
                // Serialization uses the config's charset, serialize config, filters and date
                // format. It starts from JSON.DEFAULT_GENERATE_FEATURE as the base feature mask
                // and adds the config's serializer features. Any failure is rethrown as
                // IOException, the only checked exception Converter.convert declares.
                byte[] bytes = JSON.toJSONBytes(getConfig(FastJsonConverterFactory.this).getCharset(), value,
                        getConfig(FastJsonConverterFactory.this).getSerializeConfig(),
                        getConfig(FastJsonConverterFactory.this).getSerializeFilters(),
                        getConfig(FastJsonConverterFactory.this).getDateFormat(), JSON.DEFAULT_GENERATE_FEATURE,
                        getConfig(FastJsonConverterFactory.this).getSerializerFeatures());
                return RequestBody.create(getMediaType(), bytes);
            } catch (Exception e) {
                throw new IOException("Could not write JSON: " + e.getMessage(), e);
            }
        }
    }

    public final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        public Type type;

        public FastJsonResponseBodyConverter(Type type) {
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // Reads the whole body into memory before parsing. Parsing starts from
                // JSON.DEFAULT_PARSER_FEATURE as the base mask and adds the config's parser
                // features, and any failure is rethrown as IOException.
                return JSON.parseObject(value.bytes(),
                        getConfig(FastJsonConverterFactory.this).getCharset(), type,
                        getConfig(FastJsonConverterFactory.this).getParserConfig(),
                        getConfig(FastJsonConverterFactory.this).getParseProcess(),
                        JSON.DEFAULT_PARSER_FEATURE,
                        getConfig(FastJsonConverterFactory.this).getFeatures());
            } catch (Exception e) {
                throw new IOException("JSON parse error: " + e.getMessage(), e);
            } finally {
                // Runs on success and on failure, so the response body is closed either way.
                value.close();
            }
        }
    }
}
