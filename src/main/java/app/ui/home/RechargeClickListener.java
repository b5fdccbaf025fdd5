/*
 * Starts the recharge screen from home, passing the balance and its service's AutoRecharge flag as
 * extras.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;
import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

import app.activation.BaseActivity;

public final class RechargeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final View view;
    /**
     * Captured when the listener is built, so the extras carry that snapshot even if the model
     * later receives a newer balance.
     */
    public final ServiceNetworkBalance balance;

    public RechargeClickListener(HomeFragment fragment, View view, ServiceNetworkBalance balance) {
        this.fragment = fragment;
        this.view = view;
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(view.getContext(), RechargeActivity.class);
        if (view.getContext() != null) {
            i.putExtra("BALANCE", balance);
            // The flag is read from the balance's service, so the recharge screen starts with the
            // current server-side setting.
            i.putExtra("autoRecharge", balance.getService().isAutoRecharge());
            ((BaseActivity) view.getContext()).startActivity(i);
        }
    }
}
