/*
 * Sends an address search each time the text in the new-address activity's street field changes.
 * The reply goes to an AddressLookupCallback that is given the activity's view model. Only
 * afterTextChanged does any work; the two earlier TextWatcher hooks are left empty.
 */
package app.activation.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.callback.AddressLookupCallback;
import app.api.callback.ApiErrorHelper;

import com.zalvodor.paas.app.ui.activation.NewAddressActivity;

import common.util.EndPoint;

public class AddressSearchWatcher implements TextWatcher {
    public final NewAddressActivity activity;

    public AddressSearchWatcher(NewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit sends the whole current text, not just the changed span. Nothing checks the
        // length, so clearing the field also sends a search, with empty text.
        String text = s.toString();
        NewAddressViewModel viewModel = activity.viewModel;
        ApiErrorHelper helper = ApiErrorHelper.instance;
        // Look up addresses matching the typed text
        EndPoint.getActivationApi().searchAddress(text).enqueue(new AddressLookupCallback(helper, viewModel));
        // The suggestion list is closed as soon as the request is queued, without waiting for its
        // reply.
        activity.streetInput.dismissDropDown();
    }
}
