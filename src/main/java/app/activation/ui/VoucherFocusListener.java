/*
 * Focus handler for the voucher number field. It hides the keyboard whenever that field lacks
 * focus, and on any focus loss it asks the activity to run isVoucherValid.
 */
package app.activation.ui;

import android.view.View;

import com.zalvodor.paas.app.ui.activation.VoucherVerifyActivity;

public final class VoucherFocusListener implements View.OnFocusChangeListener {

    public final VoucherVerifyActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (Boolean.valueOf(!activity.voucherNumberInput.hasFocus())){
            activity.hideKeyboard(v);
        }
        if (!hasFocus){
           activity.isVoucherValid();
        }
    }

    public VoucherFocusListener(VoucherVerifyActivity d) {
        this.activity = d;
    }
}
