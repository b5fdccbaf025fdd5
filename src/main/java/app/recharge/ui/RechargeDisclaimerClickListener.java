package app.recharge.ui;

import android.view.View;

import app.plan.disclaimer.IncludedCountriesDialog;

import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

import e.m.b.r;
import e.m.b.z;

/**
 * Opens the included-countries disclaimer from the recharge screen.
 */
public final class RechargeDisclaimerClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeDisclaimerClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        e.m.b.e_2 hostActivity = this.activity;
        // Show the disclaimer only if it is not already on screen
        if (hostActivity.getSupportFragmentManager().H("rechargeDisclaimerDialog") == null) {
            r supportFragmentManager = hostActivity.getSupportFragmentManager();
            z transaction = new e.m.b.a(supportFragmentManager);
            transaction.c(null);
            // The tag passed here must match the lookup above, or repeated taps would stack
            // duplicate dialogs.
            IncludedCountriesDialog.newInstance(true).x0(transaction, "rechargeDisclaimerDialog");
        }
    }
}
