/*
 * Reacts to focus changes on the new password field. It hides the keyboard once none of the three
 * fields has focus, and on losing focus it reruns isPasswordValid, which sets or clears that
 * field's error.
 */
package app.ui.settings.password;

import android.view.View;

import app.activation.BaseActivity;

public final class NewPasswordFocusListener implements android.view.View.OnFocusChangeListener {

    public final ChangePasswordFragment fragment;

    public NewPasswordFocusListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (fragment.getActivity() != null) {
            if (fragment.noFieldHasFocus()) {
                ((BaseActivity) fragment.getActivity()).hideKeyboard(v);
            }

            if (!hasFocus) {
                fragment.isPasswordValid();
            }
        }
    }
}
