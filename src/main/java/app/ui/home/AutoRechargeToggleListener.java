/*
 * Reacts to the AutoRecharge switch by refreshing its label and, only for a user touch, asking for
 * confirmation in a dialog. Confirm hands the new state to AutoRechargeConfirmListener, which
 * sends it to the server. Cancel hands it to SwitchRevertListener, which flips the switch back.
 * Both listeners receive the fragment, switch and state captured here.
 */
package app.ui.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.activation.BaseActivity;
import app.ui.binding.RechargeBinding;

public final class AutoRechargeToggleListener implements SwitchMaterial.OnCheckedChangeListener {

    public final HomeFragment fragment;
    public final RechargeBinding binding;
    public final SwitchMaterial toggle;
    public final View view;

    public AutoRechargeToggleListener(HomeFragment fragment, RechargeBinding binding, SwitchMaterial toggle, View view) {
        this.fragment = fragment;
        this.binding = binding;
        this.toggle = toggle;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change, including the switch being set back in code by the cancel path, so
        // the label always follows the switch.
        fragment.updateRechargeLabel(isChecked, binding);
        // Programmatic setChecked calls leave isPressed false, so reverting the switch after
        // Cancel does not open a second dialog.
        if (toggle.isPressed()) {
            String message = isChecked ? "Are you sure you want to turn on AutoRecharge?" : "Are you sure you want to turn off AutoRecharge?";
            AlertDialog dialog = BaseActivity.createNoticeDialog(view.getContext(), message)
                    .setTitle("AutoRecharge")
                    .setCancelable(false)
                    .setPositiveButton(
                            "Confirm",
                            new AutoRechargeConfirmListener(fragment, isChecked))
                    .setNegativeButton(
                            "Cancel",
                            new SwitchRevertListener(isChecked, toggle))
                    .show();
            // Dialog buttons exist only after show(), which is why styling comes after the chained
            // show call.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positiveButton.setTextColor(Color.parseColor("#0064E4"));
            negativeButton.setTextColor(Color.parseColor("#0064E4"));
        }
    }
}
