/*
 * An OkHttp interceptor that takes the request and stream source from its chain, opens a stream on
 * that source and passes all three to proceed.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器
 * 从拦截链取出请求与流来源，按请求方法是否为 GET 打开流后继续执行拦截链
 */
public final class CacheInterceptor implements Interceptor {

    public final OkHttpClient client;

    public CacheInterceptor(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Assumes the chain is an InterceptorChain, so any other Chain type fails with
        // ClassCastException.
        InterceptorChain realChain = (InterceptorChain) chain;

        Request request = realChain.request();
        StreamSource streamSource = realChain.streamSource();
        // The flag is true for every method except an exact "GET", such as POST or HEAD, and is
        // passed on to openStream.
        boolean noBody = !request.method().equals("GET");

        return realChain.proceed(request, streamSource, streamSource.openStream(chain, noBody));
    }
}
