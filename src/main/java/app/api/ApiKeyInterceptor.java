/*
 * Adds a fixed apikey header to every request that passes through the OkHttp client it is
 * registered on, and the single INSTANCE is shared.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {

    public static final ApiKeyInterceptor INSTANCE = new ApiKeyInterceptor();
    private static final String API_KEY = "apikey";
    private static final String PAAS_API_KEY = "YOUR_API_KEY";

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already carries apikey ends up
        // with two values.
        requestBuilder.addHeader(API_KEY, PAAS_API_KEY);
        return chain.proceed(requestBuilder.build());
    }
}
