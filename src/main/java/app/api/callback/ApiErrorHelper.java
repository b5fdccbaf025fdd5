/*
 * Holds the app's shared session state and the Retrofit calls that read and update it. It also
 * turns failed responses and network throwables into ErrorResponseWithStatusCode values that
 * screens show. A helper keeps the preferences, a Gson and an AccountApi, and loads the persisted
 * DeviceState as soon as it is built. The static methods, selectPlan, loadTheme and the activation
 * callbacks reach state through the static instance field. Successful customer fetches flow
 * through updateCustomer, which rewrites DeviceState and persists it. checkPendingActivation
 * chains into navigateToActivation, which ends by opening AddressActivity or an error dialog.
 */
package app.api.callback;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.activation.BaseActivity;
import app.activation.ui.PaymentActivityViewModel;
import app.activation.ui.NewPaymentMethodViewModel;
import app.activation.ui.VoucherVerifyViewModel;
import app.api.AccountApi;
import app.recharge.ui.RechargePresenter;
import app.ui.pager.ErrorHelper;
import app.ui.theme.ThemeConfig;
import common.util.EndPoint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvodor.paas.app.model.DeviceState;
import com.zalvodor.paas.app.rest.dto.AppUITheme;
import com.zalvodor.paas.app.rest.dto.ErrorResponse;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;
import com.zalvodor.paas.app.rest.dto.TokenResponse;
import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreference;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;
import com.zalvodor.paas.app.rest.dto.webapi.Service;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.AddressActivity;
import com.zalvodor.paas.app.ui.activation.VoucherVerifyActivity;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;
import com.zalvodor.paas.app.ui.services.ServicesActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiErrorHelper {
    /**
     * initSession sets this after it only starts its fetches, whether or not they later succeed;
     * once it is true, later initSession calls return at once.
     */
    public static boolean syncDone = false;
    /**
     * The constructor does not assign this. refreshCustomer, initSession, loadTranslations,
     * selectPlan, loadTheme and the activation callbacks all dereference it, so it must point at a
     * helper before they run.
     */
    public static ApiErrorHelper instance;
    public SharedPreferences prefs;

    public Gson gson;
    public static List<OptusAddOn> optusAddOns;
    public AccountApi api;
    /**
     * Stays null until loadDeviceState runs in the constructor, and stays null after that if the
     * stored JSON cannot be parsed; initSession checks for that and returns.
     */
    public DeviceState deviceState = null;
    /**
     * Maps message keys to display text for translate. It starts empty, and loadTranslations
     * replaces the whole map on a successful response.
     */
    public Map<String, String> translations = new HashMap<>();

    /**
     * Order matters: gson must exist before loadDeviceState, which parses the stored state with it
     * and, on a first run, saves a fresh state with it. Passing false means a newly created state
     * starts unverified.
     */
    public ApiErrorHelper(SharedPreferences prefs) {
        this.prefs = prefs;
        gson = new GsonBuilder().create();
        api = EndPoint.getAccountApi();
        loadDeviceState(false);
    }

    /**
     * Parses the error body as ErrorResponse JSON and pairs it with the HTTP code. Any failure
     * while reading or parsing, or a body that parses to null, falls back to a generic "An error
     * occurred" error with the same code, so callers always get a result. The error body is a
     * stream, so this consumes it.
     */
    public static ErrorResponseWithStatusCode errorFromResponse(ApiErrorHelper apiClient, Response response) {
        ErrorResponse error;
        try {
            error = apiClient.gson.fromJson(response.errorBody().charStream(), ErrorResponse.class);
            if (error != null) {
                return new ErrorResponseWithStatusCode(error, response.code());
            }
        } catch (Exception ignored) {

        }
        error = new ErrorResponse();
        error.setError(true);
        error.setMessage("An error occurred");
        error.setException("An error occurred");
        return new ErrorResponseWithStatusCode(error, response.code());
    }

    /**
     * Uses the throwable's localized message as both the message and the exception text, with
     * status -1 since no HTTP response arrived. Host-resolution and connect-failure messages
     * become an offline hint; for example, "Unable to resolve host ..." is replaced. A null
     * message stays null.
     */
    public static ErrorResponseWithStatusCode errorFromThrowable(ApiErrorHelper apiClient, Throwable t) {
        String message = t.getLocalizedMessage();
        if (message != null && (message.contains("Unable to resolve host") || message.contains("Failed to connect to") || message.contains("failed to connect to"))) {
            message = "You might be offline. Please check your internet connection and try again.";
        }
        ErrorResponse error = new ErrorResponse();
        error.setError(true);
        error.setMessage(message);
        error.setException(message);
        return new ErrorResponseWithStatusCode(error, -1);
    }

    /**
     * Fetches the customer with the stored access token and, on success, passes it to
     * updateCustomer on the shared instance. Error statuses and network failures are dropped
     * without notice.
     */
    public static void refreshCustomer() {
        Call<Customer> tokenResponseCall = EndPoint.getAccountApi().getService(instance.deviceState.getAccessToken().getToken());
        tokenResponseCall.enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    Customer body = apiResponse.body();
                    instance.updateCustomer(body);
                }
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the customer again and shows the services screen anew with it.
     */
    public void refreshServices(ServicesActivity activity) {
        // The loader is shown before the request; the failure paths pass the converted error to
        // handleError.
        activity.showLoader();
        api.getService(deviceState.getAccessToken().getToken()).enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    // updateCustomer must run before recreate so that the rebuilt screen reads the
                    // new preferences from DeviceState.
                    updateCustomer(apiResponse.body());
                    activity.recreate();
                } else {
                    activity.handleError(errorFromResponse(ApiErrorHelper.this, apiResponse));
                }
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                activity.handleError(errorFromThrowable(ApiErrorHelper.this, t));
            }
        });
    }

    /**
     * Each guard returns quietly and leaves syncDone false, so a later call can try again once a
     * token exists. The add-on, customer and translation requests run in parallel, and the order
     * in which they complete is not fixed.
     */
    public static void initSession() {

        if (syncDone) return;
        if (instance == null) {
            return;
        }
        if (instance.deviceState == null) {
            return;
        }
        if (instance.deviceState.getAccessToken() == null) {
            return;
        }
        if (instance.deviceState.getAccessToken().getToken() == null) {
            return;
        }
        Call<List<OptusAddOn>> optusAddOnsCall = EndPoint.getAccountApi().getAddOns(instance.deviceState.getAccessToken().getToken());
        optusAddOnsCall.enqueue(new OptusAddOnsCallback());
        refreshCustomer();
        loadTranslations();
        syncDone = true;
    }

    /**
     * When the active service has plan change paths, shows the first path whose key matches
     * case-insensitively, or null if none match. Otherwise it shows the current plan only when its
     * key matches, and does nothing if it doesn't. For example, key "plan-b" with paths [plan-a,
     * PLAN-B] shows PLAN-B.
     */
    public void selectPlan(String key, RechargePresenter callback) {

        //Listing plans from user's current service's eligible plan upgrades
        if (instance.deviceState.getActiveServicePreferences().getPlanChangePaths() != null && instance.deviceState.getActiveServicePreferences().getPlanChangePaths().size() > 0) {
            PlanDetails toCompare = null;
            for (PlanDetails plan : instance.deviceState.getActiveServicePreferences().getPlanChangePaths()) {
                if (plan.getKey().equalsIgnoreCase(key)) {
                    toCompare = plan;
                    break;
                }
            }
            // activity may be null; rechargeActivity is used without a check.
            if (callback.activity != null)
                callback.activity.dismissLoader();
            callback.rechargeActivity.showPlanDetails(toCompare);
            return;
        } else if (key.equalsIgnoreCase(instance.deviceState.getActiveServicePreferences().getPlanDetails().getKey())) {
            PlanDetails currentPlan = instance.deviceState.getActiveServicePreferences().getPlanDetails();
            if (callback.activity != null)
                callback.activity.dismissLoader();
            callback.rechargeActivity.showPlanDetails(currentPlan);
        }
    }

    /**
     * Applies the cached theme JSON to ThemeConfig right away, then asks the server for the theme
     * through ThemeSaveCallback. With no cached theme it returns early, and the server fetch is
     * not made either.
     */
    public void loadTheme() {
        String themeStr = prefs.getString("paas-app-theme", null);
        if (themeStr == null || themeStr.isEmpty()) {
            return;
        }
        AppUITheme theme = gson.fromJson(themeStr, AppUITheme.class);
        ThemeConfig.customColors = theme.getCustomColors();
        ThemeConfig.customDimens = theme.getCustomDimens();
        ThemeConfig.customStrings = theme.getCustomStrings();
        instance.api.getTheme().enqueue(new ThemeSaveCallback(instance));
    }

    /**
     * Both outcomes do the same thing: they reset the local state and open the login screen in a
     * new task that clears the back stack. A failed server logout therefore still signs the user
     * out on the device.
     */
    public void logout(BaseActivity activity) {
        activity.showLoader();
        Call<TokenResponse> tokenResponseCall = EndPoint.getActivationApi().logout(deviceState.getAccessToken().getToken());

        tokenResponseCall.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> apiResponse) {
                activity.dismissLoader();
                BaseActivity.resetDeviceState();
                Intent intent = new Intent(activity, PhoneLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);

            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                activity.dismissLoader();
                BaseActivity.resetDeviceState();
                Intent intent = new Intent(activity, PhoneLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * On success, replaces instance.translations with the server's map. On an error status or a
     * failure the previous map stays, and translate keeps returning keys it cannot find.
     */
    public static void loadTranslations() {
        Call<Map<String, String>> translationsCall = EndPoint.getAccountApi().getMessages();
        translationsCall.enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    instance.translations = apiResponse.body();
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {

            }
        });
    }

    /**
     * Marks the device logged in, rebuilds the customer preferences from the body and stamps the
     * refresh time. The active service is replaced only when one is already active and the body
     * holds a service with the same msn, compared ignoring case. Otherwise the old active
     * preferences stay. The result is then persisted.
     */
    public void updateCustomer(Customer body) {
        deviceState.setLoggedIn(true);
        deviceState.setCustomerPreferences(new CustomerPreferences(body));
        deviceState.setCustomerRefreshSince(new Date());
        if (deviceState.getActiveServicePreferences() != null)
            for (Service service : body.getServices()) {
                if (service.getMsn().equalsIgnoreCase(deviceState.getActiveServicePreferences().getMsn())) {
                    deviceState.setActiveServicePreferences(new ServicePreferences(service));
                }
            }
        saveDeviceState(deviceState);
    }


    /**
     * A null key gives null, and a key with no translation comes back unchanged; for example,
     * translate("unknown.key") returns "unknown.key".
     */
    public String translate(String key) {
        if (key == null) return null;
        String value = translations.get(key);
        if (value == null)
            return key;
        return value;
    }

    /**
     * Sends the communication preference to onPreference, or a converted error to onLoadError;
     * exactly one of the two is called per request.
     */
    public void fetchPreference(PreferenceCallback callback) {
        Call<CustomerPreference> prefCall = api.getCommunication(deviceState.getAccessToken().getToken());

        prefCall.enqueue(new Callback<CustomerPreference>() {
            @Override
            public void onResponse(Call<CustomerPreference> call, Response<CustomerPreference> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    callback.onPreference(apiResponse.body());
                } else {
                    callback.onLoadError(errorFromResponse(ApiErrorHelper.this, apiResponse));
                }
            }

            @Override
            public void onFailure(Call<CustomerPreference> call, Throwable t) {
                callback.onLoadError(errorFromThrowable(ApiErrorHelper.this, t));
            }
        });

    }

    /**
     * Runs only while deviceState is null, so later calls keep the in-memory state. With nothing
     * stored, it builds a logged-out state with no token or preferences, records deviceVerified
     * and saves it at once. Otherwise it parses the stored JSON. Any exception, such as malformed
     * JSON, is swallowed and leaves deviceState null.
     */
    public void loadDeviceState(boolean deviceVerified) {

        try {
            if (deviceState != null) {
                return;
            }
            String deviceStateString = prefs.getString("zalvodor-device-state", null);

            if (deviceStateString == null || deviceStateString.isEmpty()) {
                deviceState = new DeviceState();
                deviceState.setCustomerPreferences(null);
                deviceState.setActiveServicePreferences(null);
                deviceState.setAccessToken(null);
                deviceState.setLoggedIn(false);

                deviceState.setDeviceVerified(deviceVerified);
                saveDeviceState(deviceState);
                return;
            }
            deviceState = gson.fromJson(deviceStateString, DeviceState.class);
        } catch (Exception ignored) {

        }

    }

    /**
     * Needs both an access token and an active service, since the balance is requested for the
     * active service's msn; the result or a converted error goes to callback.
     */
    public void fetchBalance(BalanceCallback callback) {
        Call<ServiceNetworkBalance> balanceCall = api.getServiceBalance(deviceState.getAccessToken().getToken(), deviceState.getActiveServicePreferences().getMsn());
        System.out.println("Read Balance");
        balanceCall.enqueue(new Callback<ServiceNetworkBalance>() {
            @Override
            public void onResponse(Call<ServiceNetworkBalance> call, Response<ServiceNetworkBalance> apiResponse) {
                System.out.println("Response received");
                if (apiResponse.isSuccessful()) {
                    callback.onBalance(apiResponse.body());
                } else {
                    callback.handleError(ApiErrorHelper.errorFromResponse(ApiErrorHelper.this, apiResponse));
                }
            }

            @Override
            public void onFailure(Call<ServiceNetworkBalance> call, Throwable t) {
                System.err.println(t.getMessage());
                t.printStackTrace();
                callback.handleError(ApiErrorHelper.errorFromThrowable(ApiErrorHelper.this, t));
            }
        });
    }

    /**
     * Submits the pending activation as JSON. On success it sets the stage to VERIFY_ADDRESS and
     * hands the result to navigateToActivation through the first non-null view model.
     * paymentViewModel takes precedence over newPaymentViewModel. The loader shown here stays up
     * until navigateToActivation dismisses it.
     */
    public void checkPendingActivation(PendingActivationsDTO dto, PaymentActivityViewModel paymentViewModel, NewPaymentMethodViewModel newPaymentViewModel) {
        // This local Gson shadows the field, and the anonymous callback below also parses the
        // reply with it.
        Gson gson = new Gson();
        String json = gson.toJson(dto);

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        System.out.println(json);
        Call<ResponseBody> call1 = EndPoint.getActivationApi().saveCustomerPayment(requestBody);
        call1.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stays true unless the body was both read and parsed into a DTO. A non-2xx status,
                // an unreadable body and an empty one therefore all reach the error dialog below.
                boolean error = true;
                if (response.isSuccessful()) {
                    PendingActivationsDTO act = null;
                    try {
                        String responseStr = response.body().string();
                        act = gson.fromJson(responseStr, PendingActivationsDTO.class);
                        error = act == null;
                    } catch (Exception ex) {
                        // left flagged as an error and reported below
                    }
                    // Once the DTO parses, paymentViewModel is checked first. The loader is shown
                    // again because navigateToActivation starts a second request.
                    if (!error && paymentViewModel != null) {
                        act.setStage("VERIFY_ADDRESS");
                        paymentViewModel.activity.showLoader();
                        instance.navigateToActivation(act, paymentViewModel, null, null);
                    } else if (!error && newPaymentViewModel != null) {
                        act.setStage("VERIFY_ADDRESS");
                        newPaymentViewModel.activity.showLoader();
                        instance.navigateToActivation(act, null, newPaymentViewModel, null);
                    }
                }
                if (error) {
                    if (paymentViewModel != null) {
                        // For a 2xx response whose body could not be parsed, Retrofit's errorBody
                        // is null, so errorFromResponse falls back to the generic message with the
                        // 2xx code.
                        ErrorResponseWithStatusCode error1 = errorFromResponse(ApiErrorHelper.this, response);
                        BaseActivity activity = paymentViewModel.activity;
                        activity.dismissLoader();
                        ErrorHelper.showErrorDialog(error1, activity);

                    } else if (newPaymentViewModel != null) {
                        ErrorResponseWithStatusCode error1 = errorFromResponse(ApiErrorHelper.this, response);
                        BaseActivity activity = newPaymentViewModel.activity;
                        activity.dismissLoader();
                        ErrorHelper.showErrorDialog(error1, activity);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                ErrorResponseWithStatusCode error = errorFromThrowable(ApiErrorHelper.this, t);
                // Picks the activity in the same order as onResponse; with neither view model
                // there is no screen to report to, so the failure is dropped.
                BaseActivity activity = paymentViewModel != null ? paymentViewModel.activity : newPaymentViewModel != null ? newPaymentViewModel.activity : null;
                if (activity == null) return;
                activity.dismissLoader();
                ErrorHelper.showErrorDialog(error, activity);
            }
        });
    }

    /**
     * Sends the edited preference; onSaved receives the server's copy, and onError receives a
     * converted error.
     */
    public void updatePreference(CustomerPreference customerPreference, PreferenceSaveCallback callback) {
        Call<CustomerPreference> prefCall = api.updateCommunication(deviceState.getAccessToken().getToken(), customerPreference);

        prefCall.enqueue(new Callback<CustomerPreference>() {
            @Override
            public void onResponse(Call<CustomerPreference> call, Response<CustomerPreference> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    callback.onSaved(apiResponse.body());
                } else {
                    callback.onError(errorFromResponse(ApiErrorHelper.this, apiResponse));
                }
            }

            @Override
            public void onFailure(Call<CustomerPreference> call, Throwable t) {
                callback.onError(errorFromThrowable(ApiErrorHelper.this, t));

            }
        });
    }

    /**
     * Sends the activation update and serves only the first non-null view model. paymentViewModel
     * and newPaymentViewModel open AddressActivity with the returned DTO. voucherViewModel stores
     * the DTO on its activity and opens AddressActivity only when the stage is VERIFY_ADDRESS.
     */
    public void navigateToActivation(PendingActivationsDTO dto, PaymentActivityViewModel paymentViewModel, NewPaymentMethodViewModel newPaymentViewModel, VoucherVerifyViewModel voucherViewModel) {
        Gson gson = new Gson();
        String json = gson.toJson(dto);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        System.out.println(json);
        Call<ResponseBody> call1 = EndPoint.getActivationApi().verifySimProceed(requestBody);
        call1.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The same rule as in checkPendingActivation: only a body that is read and parsed
                // into a DTO clears the error flag.
                boolean error = true;
                if (response.isSuccessful()) {
                    PendingActivationsDTO act = null;
                    try {
                        String responseStr = response.body().string();
                        act = gson.fromJson(responseStr, PendingActivationsDTO.class);
                        error = act == null;
                    } catch (Exception e) {
                        // left flagged as an error and reported below
                    }

                    if (!error && paymentViewModel != null) {
                        // The loader is dismissed before AddressActivity starts, which closes the
                        // loader that checkPendingActivation showed again.
                        paymentViewModel.activity.dismissLoader();
                        Activity activity = paymentViewModel.activity;
                        Intent intent = new Intent(activity, AddressActivity.class);
                        intent.putExtra("PENDING_ACTIVATION_DTO", act);
                        activity.startActivity(intent);
                    } else if (!error && newPaymentViewModel != null) {
                        newPaymentViewModel.activity.dismissLoader();
                        Activity activity = newPaymentViewModel.activity;
                        Intent intent = new Intent(activity, AddressActivity.class);
                        intent.putExtra("PENDING_ACTIVATION_DTO", act);
                        activity.startActivity(intent);
                    } else if (!error && voucherViewModel != null) {
                        voucherViewModel.activity.dismissLoader();
                        VoucherVerifyActivity activity = voucherViewModel.activity;
                        // The DTO is stored on the activity whatever its stage, so the voucher
                        // screen keeps the latest server copy; any stage other than VERIFY_ADDRESS
                        // leaves the user on that screen.
                        activity.pendingActivation = act;
                        if ("VERIFY_ADDRESS".equals(act.getStage())) {
                            Intent intent = new Intent(activity, AddressActivity.class);
                            intent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
                            activity.startActivity(intent);
                        }

                    }

                }
                if (error) {
                    if (paymentViewModel != null) {
                        ErrorResponseWithStatusCode error1 = errorFromResponse(ApiErrorHelper.this, response);
                        BaseActivity activity = paymentViewModel.activity;
                        activity.dismissLoader();
                        ErrorHelper.showErrorDialog(error1, activity);
                    } else if (newPaymentViewModel != null) {
                        ErrorResponseWithStatusCode error1 = errorFromResponse(ApiErrorHelper.this, response);
                        BaseActivity activity = newPaymentViewModel.activity;
                        activity.dismissLoader();
                        ErrorHelper.showErrorDialog(error1, activity);
                    } else if (voucherViewModel != null) {
                        ErrorResponseWithStatusCode error1 = errorFromResponse(ApiErrorHelper.this, response);
                        BaseActivity activity = voucherViewModel.activity;
                        activity.dismissLoader();
                        ErrorHelper.showErrorDialog(error1, activity);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ErrorResponseWithStatusCode error = errorFromThrowable(ApiErrorHelper.this, t);
                // Picks the activity in the same priority order as onResponse; with no view model
                // the failure is dropped.
                BaseActivity activity = paymentViewModel != null ? paymentViewModel.activity
                        : newPaymentViewModel != null ? newPaymentViewModel.activity
                        : voucherViewModel != null ? voucherViewModel.activity : null;
                if (activity == null) return;
                activity.dismissLoader();
                ErrorHelper.showErrorDialog(error, activity);
            }
        });
    }

    /**
     * Serializes the full state under "zalvodor-device-state", the key loadDeviceState reads.
     * apply() writes asynchronously, so the write may be lost if the process is killed right
     * after.
     */
    public void saveDeviceState(DeviceState deviceState) {
        String deviceStateJson = gson.toJson(deviceState);
        prefs.edit().putString("zalvodor-device-state", deviceStateJson).apply();
    }
}
