/*
 * Reacts to focus changes on the old password field and does nothing without an activity. The
 * keyboard is hidden once no field has focus, and on losing focus validatePassword runs on the
 * field's layout with its result unused.
 */
package app.ui.settings.password;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.activation.BaseActivity;
import app.util.AmountFormatter;

public final class OldPasswordFocusListener implements android.view.View.OnFocusChangeListener {

    public final ChangePasswordFragment fragment;

    public OldPasswordFocusListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (fragment.getActivity() != null) {
            // Each if here governs only the single statement after it.
            if (fragment.noFieldHasFocus()) 
                ((BaseActivity) fragment.getActivity()).hideKeyboard(v);
            

            if (!hasFocus) 
                AmountFormatter.validatePassword((TextInputLayout) fragment.oldPasswordField.getParent().getParent());
            
        }
    }
}
