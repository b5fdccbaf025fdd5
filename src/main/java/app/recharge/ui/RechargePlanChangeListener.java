/*
 * Sends the user from the recharge screen to MainActivity when its view is tapped, passing tabName
 * so the main screen can open its plan-change tab.
 */
package app.recharge.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalvodor.paas.app.MainActivity;
import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

import java.util.Objects;

public final class RechargePlanChangeListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargePlanChangeListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP, activities above an existing MainActivity are finished, so the recharge
        // screen does not stay behind the plan-change tab.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tabName", "planChangeTab");
        activity.startActivity(intent);
    }
}
