/*
 * Handles the link button of the allocate-card dialog. If every service is already linked, it
 * shows a notice whose OK button dismisses the dialog. Otherwise it links the chosen services to
 * the dialog's payment method, first in the cached customer preferences and then through the API,
 * with AllocateCardCallback handling the reply.
 */
package app.payment.card;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethodPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;

import java.util.ArrayList;

import app.activation.BaseActivity;
import app.api.callback.AllocateCardCallback;
import app.api.callback.ApiErrorHelper;

public final class LinkServicesClickListener implements View.OnClickListener {

    public final AllocateCardDialog fragment;

    public LinkServicesClickListener(AllocateCardDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.allAllocated) {
            AlertDialog.Builder noServicesAlert = BaseActivity.createNoticeDialog(
                    this.fragment.getContext(),
                    "All services are already linked to this Card."
            );
            noServicesAlert.setPositiveButton(
                    this.fragment.getString(R.string.alert_dialog_button_default_ok_text),
                    new PaymentDialogDismissListener(this.fragment)
            );
            noServicesAlert.create().show();
        } else {
            // MSNs are gathered by walking the cached service preferences, so only known services
            // are sent, in cache order. With cached A, B and C and with A and C chosen, the list
            // is [A, C] and B is left unchanged.
            ArrayList<String> selectedMsns = new ArrayList<>();
            for (final ServicePreferences servicePreferences :
                    ApiErrorHelper.instance.deviceState
                            .getCustomerPreferences().getServicesPreferences()) {
                if (this.fragment.selectedMsns.contains(servicePreferences.getMsn())) {
                    selectedMsns.add(servicePreferences.getMsn());
                    // The cached preference is changed here, before the request is sent, not in
                    // the callback.
                    servicePreferences.setPaymentMethodPreferences(
                            new PaymentMethodPreferences(this.fragment.paymentMethod)
                    );
                }
            }
            this.fragment.showLoader();
            ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
            String paymentMethodId = this.fragment.paymentMethod.getId();
            apiErrorHelper.api.assignPaymentMethod(
                    apiErrorHelper.deviceState.getAccessToken().getToken(),
                    paymentMethodId,
                    selectedMsns
            ).enqueue(new AllocateCardCallback(apiErrorHelper, this.fragment));
        }
    }

}
