package app.api.callback;

import com.zalvodor.paas.app.activation.ui.NewAddressViewModel;
import com.zalvodor.paas.app.rest.dto.webapi.harmony.HarmonyAddress;
import com.zalvodor.paas.app.rest.dto.webapi.harmony.HarmonyAddressResponse;
import com.zalvodor.paas.app.ui.activation.NewAddressActivity;

import java.util.ArrayList;

/**
 * Fills the address field's drop-down with suggestions. Failures are passed to the helper without
 * anything being shown.
 */
public class AddressLookupCallback implements n.f_2<HarmonyAddressResponse> {

    public final NewAddressViewModel holder;
    public final ApiErrorHelper errorHandler;

    public AddressLookupCallback(ApiErrorHelper errorHandler, NewAddressViewModel holder) {
        this.errorHandler = errorHandler;
        this.holder = holder;
    }

    @Override
    public void a(n.d_2<HarmonyAddressResponse> call, n.y<HarmonyAddressResponse> response) {

        if(response.a()) {
            HarmonyAddressResponse addressResponse = response.b;
            NewAddressActivity activity = holder.activity;
            activity.addresses = addressResponse.getPayload();
            // addressLines is rebuilt in the same order as addresses, so position i in the
            // drop-down is the full address of addresses[i].
            activity.addressLines = new ArrayList<>();
            for (HarmonyAddress address : activity.addresses) {
                activity.addressLines.add(address.getFullAddress());
            }
            // show the suggestions in the address field's drop-down
            activity.addressAdapter.clear();
            activity.addressAdapter.addAll(activity.addressLines);
            activity.addressAdapter.notifyDataSetChanged();
            activity.addressInput.showDropDown();
        } else {
            // the error is not shown while looking up addresses
            ApiErrorHelper.fromResponse(errorHandler, response);
        }

    }

    @Override
    public void b(n.d_2<HarmonyAddressResponse> call, Throwable t) {
        // A network failure leaves the previous suggestions in the adapter.
        ApiErrorHelper.fromThrowable(errorHandler, t);
    }

}
