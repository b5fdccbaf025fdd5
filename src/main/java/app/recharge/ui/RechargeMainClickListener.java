/*
 * Dialog button handler that leaves the recharge screen for MainActivity, whichever button
 * triggered it.
 */
package app.recharge.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.zalvodor.paas.app.MainActivity;
import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

import java.util.Objects;

public final class RechargeMainClickListener implements DialogInterface.OnClickListener {
    public final RechargeActivity activity;

    public RechargeMainClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes activities above an existing MainActivity in the task, such as the
        // recharge screen, instead of stacking another screen on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
