/*
 * Abstract binding base that stores the change-email screen's button, two input layouts, two edit
 * texts, hint text and included toolbar binding as public final fields; it binds nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangeEmailBindingBase extends ViewDataBinding {

    public final MaterialButton buttonSignUp;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailTextInput;
    public final TextInputEditText passwordInput;
    public final TextView textViewHint;
    public final TextInputLayout textfieldPassword;
    /**
     * Binding of the included toolbar layout rather than a view; the subclass drives its
     * invalidation and execution.
     */
    public final ToolbarBaseBinding toolbar;

    /**
     * Of the ten arguments after the field count, the root constraint view, the login container
     * and the scroll view get no field, so code going through this type sees only the seven stored
     * ones.
     */
    public ChangeEmailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout activityRootConstraintView, MaterialButton buttonSignUp,
        ConstraintLayout containerLogin, TextInputLayout emailLayout,
        TextInputEditText emailTextInput, TextInputEditText passwordInput, TextView textViewHint,
        TextInputLayout textfieldPassword, ScrollView viewScroller, ToolbarBaseBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSignUp = buttonSignUp;
        this.emailLayout = emailLayout;
        this.emailTextInput = emailTextInput;
        this.passwordInput = passwordInput;
        this.textViewHint = textViewHint;
        this.textfieldPassword = textfieldPassword;
        this.toolbar = toolbar;
    }
}
