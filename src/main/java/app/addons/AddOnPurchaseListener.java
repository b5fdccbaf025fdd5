/*
 * On confirm, builds an AddOn request from the chosen OptusAddOn and the active service's MSN. It
 * sends the request with the current access token and passes the result, with the activity, to a
 * DataExtrasCallback.
 */
package app.addons;

import android.content.DialogInterface;

import app.api.callback.ApiErrorHelper;
import app.api.callback.DataExtrasCallback;

import com.zalvodor.paas.app.rest.dto.webapi.AddOn;
import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;
import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;

/**
 * Purchases the add-on when the dialog is confirmed
 */
public final class AddOnPurchaseListener implements DialogInterface.OnClickListener {
    public final DataExtrasActivity activity;
    public final OptusAddOn addOn;

    public AddOnPurchaseListener(DataExtrasActivity activity, OptusAddOn addOn) {
        this.activity = activity;
        this.addOn = addOn;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The loader is shown before the purchase request is sent.
        activity.showLoader();
        ApiErrorHelper helper = ApiErrorHelper.instance;
        AddOn request = new AddOn();
        // The MSN and the token are both read from the shared deviceState when the click happens,
        // not when the listener is built.
        request.setMsn(helper.deviceState.getActiveServicePreferences().getMsn());
        // The id is turned into a plain decimal string; for example, an id of 42 becomes "42".
        request.setAddOnId(Integer.toString(addOn.getId().intValue()));
        request.setAddOnCode(addOn.getOptusPlanCode());
        // The call is only queued here. The loader shown above stays up until the callback reacts
        // to the reply.
        helper.api.applyAddOn(helper.deviceState.getAccessToken().getToken(), request).enqueue(new DataExtrasCallback(helper, activity));
    }
}
