package f.d.a.a.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class ApiKeyInterceptor implements Interceptor {

    public static final ApiKeyInterceptor INSTANCE = new ApiKeyInterceptor();
    private static final String API_KEY = "apikey";
    private static final String PAAS_API_KEY = "YOUR_API_KEY";

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        final Request request = realChain.request();
        Request.Builder request2 = request.newBuilder();
        request2.addHeader(API_KEY, PAAS_API_KEY);
        return realChain.proceed(request2.build());
    }
}
