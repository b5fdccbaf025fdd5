/*
 * Dialog button handler for PlanDetailActivity that takes the user back to MainActivity by
 * starting it with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.plan.change;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.zalvodor.paas.app.MainActivity;
import com.zalvodor.paas.app.ui.planchange.PlanDetailActivity;

import java.util.Objects;

public final class GoHomeClickListener implements DialogInterface.OnClickListener {
    public final PlanDetailActivity activity;

    public GoHomeClickListener(PlanDetailActivity planDetailActivity) {
        this.activity = planDetailActivity;
    }

    /**
     * Neither the dialog nor the button index is read, so every button this listener is attached
     * to goes home in the same way.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        // If MainActivity is already in the task, the activities above it are finished.
        activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
