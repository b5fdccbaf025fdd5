package app.ui.settings.password;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.activation.BaseActivity;

public final class OldPasswordFocusListener implements android.view.View.OnFocusChangeListener {

    public final ChangePasswordFragment fragment;

    public OldPasswordFocusListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (fragment.c() != null) {
            // The keyboard is hidden only when none of the three fields has focus, so moving
            // between fields keeps it open.
            if (fragment.noFieldHasFocus()) 
                ((BaseActivity) fragment.c()).hideKeyboard(v);
            

            if (!hasFocus) 
                f.b.a.c.a.b2((TextInputLayout) fragment.oldPasswordField.getParent().getParent());
            
        }
    }
}
