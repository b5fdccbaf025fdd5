package app.api.callback;

import app.activation.ui.NewAddressViewModel;
import com.zalvodor.paas.app.rest.dto.webapi.harmony.HarmonyAddress;
import com.zalvodor.paas.app.rest.dto.webapi.harmony.HarmonyAddressResponse;
import com.zalvodor.paas.app.ui.activation.NewAddressActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the address field's drop-down with suggestions. Failures are passed to the helper without
 * anything being shown.
 */
public class AddressLookupCallback implements Callback<HarmonyAddressResponse> {

    public final NewAddressViewModel holder;
    public final ApiErrorHelper errorHandler;

    public AddressLookupCallback(ApiErrorHelper errorHandler, NewAddressViewModel holder) {
        this.errorHandler = errorHandler;
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<HarmonyAddressResponse> call, Response<HarmonyAddressResponse> response) {

        if(response.isSuccessful()) {
            HarmonyAddressResponse addressResponse = response.body();
            NewAddressActivity activity = holder.activity;
            activity.addressSuggestions = addressResponse.getPayload();
            // suggestionLabels is rebuilt in the same order as addressSuggestions, so position i in
            // the drop-down is the full address of addressSuggestions[i].
            activity.suggestionLabels = new ArrayList<>();
            for (HarmonyAddress address : activity.addressSuggestions) {
                activity.suggestionLabels.add(address.getFullAddress());
            }
            // show the suggestions in the address field's drop-down
            activity.suggestionAdapter.clear();
            activity.suggestionAdapter.addAll(activity.suggestionLabels);
            activity.suggestionAdapter.notifyDataSetChanged();
            // the field's own filtering of the typed text may have narrowed the adapter to the
            // earlier suggestions: all of these are shown once the filter has taken them
            activity.suggestionAdapter.getFilter().filter(null, count -> activity.streetInput.showDropDown());
        } else {
            // the error is not shown while looking up addresses
            ApiErrorHelper.errorFromResponse(errorHandler, response);
        }

    }

    @Override
    public void onFailure(Call<HarmonyAddressResponse> call, Throwable t) {
        // A network failure leaves the previous suggestions in the adapter.
        ApiErrorHelper.errorFromThrowable(errorHandler, t);
    }

}
