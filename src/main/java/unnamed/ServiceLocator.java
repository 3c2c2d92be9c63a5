package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app's shared services: the Retrofit of the company-info API. Its base URL is the setting (system property)
 * company.api.base (default: the company-info stand-in's address, http://127.0.0.1:8642/); replies are read by Gson through ApiResponseConverter.
 */
public enum ServiceLocator {
    SERVICES;

    public static final String BASE_URL_PROPERTY = "company.api.base";

    private Retrofit retrofit;

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            Gson gson = new Gson();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8642/"))
                    .client(new OkHttpClient())
                    // callbacks on the main thread, as Retrofit does on Android
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(new Converter.Factory() {
                        @Override
                        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit client) {
                            return new ApiResponseConverter(body -> gson.fromJson(body.charStream(), type), type);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
