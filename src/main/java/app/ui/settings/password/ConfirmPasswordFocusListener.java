package app.ui.settings.password;

import android.view.View;

import app.activation.BaseActivity;

public final class ConfirmPasswordFocusListener implements android.view.View.OnFocusChangeListener {

    public final ChangePasswordFragment fragment;

    public ConfirmPasswordFocusListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Everything is skipped without an activity. Otherwise it is cast to BaseActivity, so it
        // must be one.
        if (fragment.getActivity() != null) {
            if (fragment.noFieldHasFocus()) {
                ((BaseActivity) fragment.getActivity()).hideKeyboard(v);
            }

            if (!hasFocus) {
                fragment.doPasswordsMatch();
            }
        }
    }
}
