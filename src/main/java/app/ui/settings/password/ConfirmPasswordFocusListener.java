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
        // Everything is skipped when c() is null. Otherwise c() is cast to BaseActivity, so it
        // must be one.
        if (fragment.c() != null) {
            if (fragment.noFieldHasFocus()) {
                ((BaseActivity) fragment.c()).hideKeyboard(v);
            }

            if (!hasFocus) {
                fragment.doPasswordsMatch();
            }
        }
    }
}
