/*
 * Declares the Retrofit service for login, logout and the new-service activation flow: plan,
 * address and provider lookups, payment setup and verification, OTP and number checks, vouchers
 * and final SIM activation. Typed methods let the converter build DTOs directly. The activation
 * steps instead take a prebuilt RequestBody and return a raw ResponseBody, so the caller
 * serialises the request and parses the reply, as PendingActivationCallback does with Gson.
 * authorize yields the TokenResponse that TokenCallback hands to the login screen.
 */
package app.api;

import com.zalvodor.paas.app.rest.dto.CustomerVerificationDTO;
import com.zalvodor.paas.app.rest.dto.TokenRequest;
import com.zalvodor.paas.app.rest.dto.TokenResponse;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethods;
import com.zalvodor.paas.app.rest.dto.webapi.SetupIntentResponse;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Product;
import com.zalvodor.paas.app.rest.dto.webapi.activation.ServiceProvider;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.CustomerAddressDTO;
import com.zalvodor.paas.app.rest.dto.webapi.harmony.HarmonyAddressResponse;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActivationApi {

    @POST("/api/v1/apps/authorize?source=ANDROID_APP")
    Call<TokenResponse> authorize(@Body TokenRequest tokenRequest);

    @POST("/api/v1/apps/logout")
    Call<TokenResponse> logout(@Header("auth-token") String authToken);

    @GET("/api/v1/apps/verification")
    Call<CustomerVerificationDTO> getVerification();

    @GET("/api/v1/apps/activate/virtualPlans/null")
    Call<List<Product>> getVirtualPlans();

    @GET("/api/v1/apps/activate/address")
    Call<List<CustomerAddressDTO>> getAddresses();

    @GET("/api/v1/apps/activate/service-provider/search/{query}")
    Call<List<ServiceProvider>> searchServiceProviders(@Path("query") String query);

    @GET("/api/v1/apps/activate/pending")
    Call<PendingActivationsDTO> getPendingActivations();

    @GET("/api/v1/apps/payment/setup-intent")
    Call<SetupIntentResponse> getSetupIntent(@Header("auth-token") String authToken);

    /**
     * Uses the same path as AccountApi.getUserPaymentMethods but sends no auth-token header.
     */
    @GET("/api/v1/apps/customer/payment-methods")
    Call<PaymentMethods> getPaymentMethods();

    /**
     * The search text goes in the address query parameter, which Retrofit URL-encodes.
     */
    @GET("/api/v1/apps/activate/search-address")
    Call<HarmonyAddressResponse> searchAddress(@Query("address")String query);

    @POST("/api/v1/apps/payment/add")
    Call<PaymentMethod> addPaymentMethod(@Header("auth-token") String authToken, @Body PaymentMethod paymentMethod);

    @POST("/api/v1/apps/activate/address-verify")
    Call<ResponseBody> verifyAddress(@Body RequestBody address);

    @POST("/api/v1/apps/activate/payment-verify")
    Call<ResponseBody> submitPaymentVerify(@Body RequestBody payment);

    /**
     * savePayment is appended to the URL as savePayment=true or savePayment=false, next to the raw
     * payment body.
     */
    @POST("/api/v1/apps/verification/payment")
    Call<ResponseBody> verifyPayment(@Body RequestBody payment, @Query("savePayment")boolean savePayment);

    @POST("/api/v1/apps/activate/request-otp")
    Call<ResponseBody> requestOtp(@Body RequestBody request);

    @POST("/api/v1/apps/activate/verify-msn")
    Call<ResponseBody> verifyMsn(@Body RequestBody body);

    @POST("/api/v1/apps/activate/verify-sim/proceed")
    Call<ResponseBody> verifySimProceed(@Body RequestBody body);

    @POST("/api/v1/apps/activate/sim-verify")
    Call<ResponseBody> evveBex(@Body RequestBody body);

    /**
     * Takes both a body and a voucher code, and the code is percent-encoded into the URL path.
     */
    @POST("/api/v1/apps/activate/voucher/{voucherCode}")
    Call<ResponseBody> applyVoucher(@Body RequestBody body, @Path("voucherCode") String voucherCode);

    @POST("/api/v1/apps/activate/save-customer-payment")
    Call<ResponseBody> saveCustomerPayment(@Body RequestBody body);

    @POST("/api/v1/apps/activate/sim-activate")
    Call<ResponseBody> simActivate(@Body RequestBody body);



}
