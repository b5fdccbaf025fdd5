/*
 * Returns to the main activity when the button of the password-change success dialog is pressed.
 */
package app.ui.settings.password;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalvodor.paas.app.MainActivity;

import app.activation.BaseActivity;

public final class PasswordChangeSuccessListener implements android.content.DialogInterface.OnClickListener {

    public final ChangePasswordFragment fragment;

    public PasswordChangeSuccessListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so the
        // settings screen does not stay behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (fragment.getActivity() != null) {
            ((BaseActivity) fragment.getActivity()).startActivity(intent);
        }
    }
}
