/*
 * Builds the change-password settings page. It inflates the layout, finds the old, new and confirm
 * fields, and wires the submit button, one focus listener per field and error clearing. The
 * fragment also owns the checks the listeners call: isPasswordValid for the new password's rules,
 * doPasswordsMatch for the confirmation, and noFieldHasFocus to decide when to hide the keyboard.
 * showSuccessDialog ends the flow with a dialog whose button returns to the main activity.
 */
package app.ui.settings.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;

import app.activation.BaseLoaderFragment;
import app.activation.BaseActivity;
import app.ui.binding.ChangePasswordBinding;
import app.util.AmountFormatter;

public class ChangePasswordFragment extends BaseLoaderFragment {

    /**
     * These fields are set in onViewCreated, so the listeners that read them must not run before
     * it.
     */
    public TextInputEditText oldPasswordField;
    public TextInputEditText newPasswordField;
    public TextInputEditText confirmPasswordField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChangePasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, null, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout root must be a ConstraintLayout, or this cast fails.
        rootLayout = (ConstraintLayout) view;

        oldPasswordField = view.findViewById(R.id.oldPasswordET);
        newPasswordField = view.findViewById(R.id.newPasswordET);
        confirmPasswordField = view.findViewById(R.id.confirmPasswordET);

        view.findViewById(R.id.changePasswordBtn).setOnClickListener(new ChangePasswordClickListener(this));

        oldPasswordField.setOnFocusChangeListener(new OldPasswordFocusListener(this));
        newPasswordField.setOnFocusChangeListener(new NewPasswordFocusListener(this));
        confirmPasswordField.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));

        AmountFormatter.applyInputFormat(confirmPasswordField);

        AmountFormatter.setupErrorClear(oldPasswordField);
        AmountFormatter.setupErrorClear(newPasswordField);
        AmountFormatter.setupErrorClear(confirmPasswordField);
    }

    public final boolean isPasswordValid() {
        TextInputLayout inputLayout = (TextInputLayout) newPasswordField.getParent().getParent();
        String password = AmountFormatter.getInputText(inputLayout);
        // A valid password needs more than 5 characters plus at least one lowercase letter, one
        // uppercase letter and one digit. For example, abcDE1 passes, while abcdef1 fails because
        // it has no uppercase letter. Null text counts as invalid.
        boolean isValid = password != null && password.length() > 5 && password.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$");

        if (!isValid) {
            inputLayout.setError("Password must be at least 6 characters, have at least 1 lowercase character, 1 uppercase character and 1 number.");
        } else {
            // A passing value switches the error off, which clears any message left from an
            // earlier failure.
            inputLayout.setErrorEnabled(false);
        }

        return isValid;
    }

    public void showSuccessDialog() {
        // The loader is dismissed first so it does not stay over the dialog.
        dismissLoader();
        AlertDialog.Builder dialog = BaseActivity.createNoticeDialog(getContext(), "Password Change Successful");
        dialog.setTitle("Password Change Successful");
        dialog.setPositiveButton(getString(R.string.alert_dialog_button_default_ok_text), new PasswordChangeSuccessListener(this));
        dialog.create().show();
    }

    public final boolean doPasswordsMatch() {
        return AmountFormatter.validateFieldsMatch(
                (TextInputLayout) newPasswordField.getParent().getParent(),
                (TextInputLayout) confirmPasswordField.getParent().getParent(),
                "Passwords do not match"
        );
    }

    public final Boolean noFieldHasFocus() {
        return !oldPasswordField.hasFocus() && !newPasswordField.hasFocus() && !confirmPasswordField.hasFocus();
    }
}
