/*
 * Declares the Retrofit service for signed-in account work: payment methods, password and email
 * changes, service balance and transactions, plan changes, recharges, add-ons and communication
 * preferences, plus theme and message lookups that need no login. Each method only builds a Call,
 * and no request leaves the device until the caller executes or enqueues it. Results are handed to
 * Callback classes such as those in app.api.callback. Most methods take the session token as their
 * first argument and send it in the auth-token header, so the caller must already hold a token.
 */
package app.api;

import com.zalvodor.paas.app.rest.dto.APIResponse;
import com.zalvodor.paas.app.rest.dto.AppUITheme;
import com.zalvodor.paas.app.rest.dto.ErrorResponse;
import com.zalvodor.paas.app.rest.dto.RechargeOrder;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;
import com.zalvodor.paas.app.rest.dto.webapi.AddOn;
import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreference;
import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethods;
import com.zalvodor.paas.app.rest.dto.webapi.PlanChangeSchedule;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountApi {

    /**
     * Sends the phone numbers as a JSON array in the body and the method id in the path.
     * PaymentAssignCallback treats the result as success only when it equals Boolean.TRUE, so a
     * false or null body counts as failure.
     */
    @PUT("/api/v1/apps/user/payment-method/{paymentMethodId}/assign")
    Call<Boolean> assignPaymentMethod(@Header("auth-token") String authToken, @Path("paymentMethodId") String paymentMethodId, @Body List<String> msisdn);

    /**
     * FormUrlEncoded is required for the Field parameters, which go as a form-encoded body rather
     * than as JSON or query parameters.
     */
    @FormUrlEncoded
    @PUT("/api/v1/apps/user/password")
    Call<Boolean> changePassword(@Header("auth-token") String authToken, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @GET("/api/v1/apps/service")
    Call<Customer> getService(@Header("auth-token") String authToken);

    @GET("/api/v1/apps/addon")
    Call<List<OptusAddOn>> getAddOns(@Header("auth-token") String authToken);

    @POST("/api/v1/apps/{msn}/plan-change/cancel?source=ANDROID_APP")
    Call<Customer> cancelPlanChange(@Header("auth-token") String authToken, @Path("msn") String msisdn);

    /**
     * The new address is placed in the URL path, where Retrofit percent-encodes it, and not in a
     * request body.
     */
    @PUT("/api/v1/apps/user/{newEmail}/change")
    Call<Boolean> changeEmail(@Header("auth-token") String authToken, @Path("newEmail") String email);

    @GET("/api/v1/apps/service/{msn}/transactions")
    Call<List<RechargeOrder>> getRechargeTransactions(@Header("auth-token") String authToken, @Path("msn") String msisdn);

    @GET("/api/v1/apps/service/{msn}")
    Call<ServiceNetworkBalance> getServiceBalance(@Header("auth-token") String authToken, @Path("msn") String msisdn);

    @DELETE("/api/v1/apps/user/payment-method/{paymentMethodId}")
    Call<Boolean> deletePaymentMethod(@Header("auth-token") String authToken, @Path("paymentMethodId") String paymentMethodId);

    @POST("/api/v1/apps/plan-change/schedule?source=ANDROID_APP")
    Call<Customer> schedulePlanChange(@Header("auth-token") String authToken, @Body PlanChangeSchedule planChangeSchedule);

    @POST("/api/v1/apps/{msn}/recharge?source=ANDROID_APP")
    Call<Customer> recharge(@Header("auth-token") String authToken, @Path("msn") String msisdn);

    /**
     * The recharge value travels as a path segment, so it is passed as text rather than as a
     * number.
     */
    @POST("/api/v1/apps/msn/{msn}/autorechargevalue/{value}?source=ANDROID_APP")
    Call<APIResponse> setAutoRechargeValue(@Header("auth-token") String authToken, @Path("msn") String msisdn, @Path("value") String value);

    @GET("/api/v1/apps/message")
    Call<Map<String, String>> getMessages();

    @GET("/api/v1/apps/customer/payment-methods")
    Call<PaymentMethods> getUserPaymentMethods(@Header("auth-token")String token);

    @PUT("/api/v1/apps/user/{email}/forgot-password")
    Call<ErrorResponse> forgotPassword(@Path("email") String email);

    @GET("/api/v1/apps/theme")
    Call<AppUITheme> getTheme();

    @POST("/api/v1/apps/apply-addon?source=ANDROID_APP")
    Call<AddOn> applyAddOn(@Header("auth-token") String authToken, @Body AddOn addOn);

    @GET("/api/v1/apps/communication")
    Call<CustomerPreference> getCommunication(@Header("auth-token") String authToken);

    @PUT("/api/v1/apps/communication")
    Call<CustomerPreference> updateCommunication(@Header("auth-token") String authToken, @Body CustomerPreference customerPreference);
}
