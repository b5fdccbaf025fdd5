package app.api.callback;

import app.activation.ui.PortOtpViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.ServiceProvider;
import com.zalvodor.paas.app.ui.activation.PortOTPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the service provider drop-down on the port screen. Both failure paths report through the
 * view model with the same false flag.
 */
public class PortOtpProviderCallback implements n.f_2<List<ServiceProvider>> {

    public final PortOtpViewModel holder;
    public final ApiErrorHelper errorHandler;

    public PortOtpProviderCallback(ApiErrorHelper errorHandler, PortOtpViewModel holder) {
        this.errorHandler = errorHandler;
        this.holder = holder;
    }

    @Override
    public void a(n.d_2<List<ServiceProvider>> call, n.y<List<ServiceProvider>> response) {
        if(response.a()) {
            List<ServiceProvider> providers = response.b;
            PortOTPActivity activity = holder.activity;
            activity.serviceProviders = providers;
            // providerNames is rebuilt in the same order as serviceProviders, so position i in the
            // drop-down names serviceProviders[i].
            activity.providerNames = new ArrayList<>();
            for (ServiceProvider provider : activity.serviceProviders) {
                activity.providerNames.add(provider.getEligiblePartyName());
            }
            // show the provider names in the drop-down
            activity.providerAdapter.clear();
            activity.providerAdapter.addAll(activity.providerNames);
            activity.providerAdapter.notifyDataSetChanged();
            activity.providerInput.showDropDown();
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.fromResponse(errorHandler, response);
            holder.showError(error, false);
        }

    }


    @Override
    public void b(n.d_2<List<ServiceProvider>> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.fromThrowable(errorHandler, t);
        holder.showError(error, false);
    }

}
