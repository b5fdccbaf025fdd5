package app.api.callback;

import app.activation.ui.PortOtpViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.ServiceProvider;
import com.zalvodor.paas.app.ui.activation.PortOTPActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the service provider drop-down on the port screen. Both failure paths report through the
 * view model with the same false flag.
 */
public class PortOtpProviderCallback implements Callback<List<ServiceProvider>> {

    public final PortOtpViewModel holder;
    public final ApiErrorHelper errorHandler;

    public PortOtpProviderCallback(ApiErrorHelper errorHandler, PortOtpViewModel holder) {
        this.errorHandler = errorHandler;
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<List<ServiceProvider>> call, Response<List<ServiceProvider>> response) {
        if(response.isSuccessful()) {
            List<ServiceProvider> providers = response.body();
            PortOTPActivity activity = holder.activity;
            activity.serviceProviders = providers;
            // serviceProviderNames is rebuilt in the same order as serviceProviders, so position i in the
            // drop-down names serviceProviders[i].
            activity.serviceProviderNames = new ArrayList<>();
            for (ServiceProvider provider : activity.serviceProviders) {
                activity.serviceProviderNames.add(provider.getEligiblePartyName());
            }
            // show the provider names in the drop-down
            activity.serviceProviderAdapter.clear();
            activity.serviceProviderAdapter.addAll(activity.serviceProviderNames);
            activity.serviceProviderAdapter.notifyDataSetChanged();
            // the field's own filtering of the typed text may have narrowed the adapter to the
            // earlier names: all of these are shown once the filter has taken them
            activity.serviceProviderAdapter.getFilter().filter(null, count -> activity.serviceProviderInput.showDropDown());
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHandler, response);
            holder.showError(error, false);
        }

    }


    @Override
    public void onFailure(Call<List<ServiceProvider>> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorHandler, t);
        holder.showError(error, false);
    }

}
