/*
 * Switches the port-in form between prepaid and postpaid mode when the plan radio button changes,
 * and stores the choice in the pending activation. Prepaid shows the date-of-birth label, layout
 * and input and hides the account-id ones. Postpaid does the reverse.
 */
package app.activation.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.ui.activation.PortOTPActivity;

public class PlanTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final PortOTPActivity activity;

    public PlanTypeListener(PortOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other id, such as -1 when the group is cleared, matches neither branch and leaves
        // the form unchanged.
        if (i == R.id.rbPrepaid) {
            activity.pendingActivation.setIsPostpaid(false);
            // INVISIBLE rather than GONE keeps the hidden fields' space in the layout, so the
            // visible fields do not shift.
            activity.accountIdLabel.setVisibility(View.INVISIBLE);
            activity.accountIdLayout.setVisibility(View.INVISIBLE);
            activity.accountIdInput.setVisibility(View.INVISIBLE);
            // Clearing the hidden field stops an account id typed before the switch from staying
            // in the form.
            activity.accountIdInput.setText("");
            activity.dobLabel.setVisibility(View.VISIBLE);
            activity.dobLayout.setVisibility(View.VISIBLE);
            activity.dobInput.setVisibility(View.VISIBLE);
        } else if (i == R.id.rbPostpaid) {
            activity.pendingActivation.setIsPostpaid(true);
            activity.dobLabel.setVisibility(View.INVISIBLE);
            activity.dobLayout.setVisibility(View.INVISIBLE);
            activity.dobInput.setVisibility(View.INVISIBLE);
            // Same as the prepaid branch: the date of birth is emptied once its field is hidden.
            activity.dobInput.setText("");
            activity.accountIdLabel.setVisibility(View.VISIBLE);
            activity.accountIdLayout.setVisibility(View.VISIBLE);
            activity.accountIdInput.setVisibility(View.VISIBLE);
        }
    }
}
