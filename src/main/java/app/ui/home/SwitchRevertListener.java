/*
 * Dismisses the AutoRecharge dialog and sets the switch back to the state before the user's tap.
 */
package app.ui.home;

import android.content.DialogInterface;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchRevertListener implements DialogInterface.OnClickListener {

    public final boolean autoRecharge;
    public final SwitchMaterial toggle;

    public SwitchRevertListener(boolean autoRecharge, SwitchMaterial toggle) {
        this.autoRecharge = autoRecharge;
        this.toggle = toggle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // autoRecharge is the state the user chose, so negating it restores the previous one.
        // Because the switch is not pressed here, the toggle listener only updates the label.
        toggle.setChecked(!autoRecharge);
    }
}
