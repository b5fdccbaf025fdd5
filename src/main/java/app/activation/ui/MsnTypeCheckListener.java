/*
 * Reacts to the new-or-port radio choice on the MSN screen. It writes "NEW" or "PORT" into the
 * pending activation and hides or shows the ported-number field. A checked id matching neither
 * button changes nothing.
 */
package app.activation.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.ui.activation.MSNVerifyActivity;

public class MsnTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final MSNVerifyActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbNew){
            activity.pendingActivation.setType("NEW");
            activity.portedMsnLayout.setVisibility(View.INVISIBLE);
            // Choosing new also empties the ported-number input. INVISIBLE keeps the field's space
            // in the layout.
            activity.portedMsnInput.setText("");

        } else if (i == R.id.rbPort){
            activity.pendingActivation.setType("PORT");
            activity.portedMsnLayout.setVisibility(View.VISIBLE);
        }

    }


    public MsnTypeCheckListener(MSNVerifyActivity activity) {
        this.activity = activity;
    }
}
