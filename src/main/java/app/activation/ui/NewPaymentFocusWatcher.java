package app.activation.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import app.util.AmountFormatter;

/**
 * Focus listener for the name-on-card field. It hides the keyboard once no field has focus. On
 * loss it passes the enclosing layout to validateInputLayout.
 */
public final class NewPaymentFocusWatcher implements View.OnFocusChangeListener {

    public final NewPaymentMethodActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (activity.noFieldsFocused()){
            activity.hideKeyboard(v);
        }
        if (!hasFocus){
            // The cast requires nameOnCardInput to sit exactly two levels inside a
            // TextInputLayout. Other nesting throws ClassCastException.
            TextInputLayout v2 = (TextInputLayout) activity.nameOnCardInput.getParent().getParent();
            AmountFormatter.validateInputLayout(v2);
        }
    }

    public NewPaymentFocusWatcher(NewPaymentMethodActivity a) {
        this.activity = a;
    }
}
