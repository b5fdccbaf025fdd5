/*
 * Keeps one Retrofit instance built for the current baseUrl, and rebuilds it when baseUrl has
 * changed since the last build; every client goes through retrofit(). Each getter calls create, so
 * each call returns a new client proxy on the shared instance, with the API key interceptor and
 * Gson conversion.
 */
package common.util;

import android.os.Handler;
import android.os.Looper;

import app.api.AccountApi;
import app.api.ActivationApi;
import app.api.ApiKeyInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the clients of the back end's two APIs. The application sets baseUrl from its setting
 * before the first client is asked for.
 */
public class EndPoint {
    public static String baseUrl;
    private static Retrofit retrofit;

    private static Retrofit retrofit() {
        // Comparing the built instance's address with baseUrl lets a changed setting take effect
        // at the next getter call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(ApiKeyInterceptor.INSTANCE)
                    .build();
            // answers are handed to the callbacks on the main thread, where the screens live
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(mainThread::post)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static AccountApi getAccountApi() {
        return retrofit().create(AccountApi.class);
    }

    public static ActivationApi getActivationApi() {
        return retrofit().create(ActivationApi.class);
    }
}
