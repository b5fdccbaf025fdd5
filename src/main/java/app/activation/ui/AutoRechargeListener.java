/*
 * Copies the auto-recharge switch state into the payment activity's pending activation, then asks
 * the activity to refresh its auto-recharge views.
 */
package app.activation.ui;

import android.widget.CompoundButton;

import com.zalvodor.paas.app.ui.activation.PaymentActivity;

public class AutoRechargeListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentActivity activity;

    public AutoRechargeListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.pendingActivation.setAutoRecharge(isChecked);
        activity.updateAutoRechargeViews();
    }
}
