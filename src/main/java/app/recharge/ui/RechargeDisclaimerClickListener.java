/*
 * Shows the included-countries disclaimer dialog for the recharge screen when its view is tapped.
 * The dialog is added under a fixed tag, and the lookup of that tag beforehand stops repeated taps
 * from stacking copies.
 */
package app.recharge.ui;

import android.view.View;

import app.plan.disclaimer.IncludedCountriesDialog;

import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class RechargeDisclaimerClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeDisclaimerClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity hostActivity = this.activity;
        // Show the disclaimer only if it is not already on screen
        if (hostActivity.getSupportFragmentManager().findFragmentByTag("rechargeDisclaimerDialog") == null) {
            FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Putting the transaction on the back stack lets Back pop the dialog as its own entry.
            transaction.addToBackStack(null);
            // This tag must match the one checked above, or the duplicate guard stops finding the
            // open dialog.
            IncludedCountriesDialog.newInstance(true).show(transaction, "rechargeDisclaimerDialog");
        }
    }
}
