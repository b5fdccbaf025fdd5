/*
 * Abstract base for the forgot-password screen binding. It keeps the button, the email input and
 * its layout, two text views and the included ToolbarBinding as public final fields, which the
 * concrete binding casts from its mapped views and then styles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotPasswordBaseBinding extends ViewDataBinding {
    public final MaterialButton forgotPasswordButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    public final TextView notAWorryNote;
    public final TextView forgotPasswordTitle;
    public final ToolbarBinding toolbar;

    /**
     * The subclass passes views positionally from its bindings array, so this parameter order must
     * match its casts. A mismatch fails with a ClassCastException or wires the wrong view into a
     * field.
     */
    public ForgotPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout activityRootConstraintView, ConstraintLayout containerLogin2, ImageView imageView4
        , MaterialButton forgotPasswordButton, ScrollView scrollView, TextView notAWorryNote
        , TextView forgotPasswordTitle, ToolbarBinding toolbar, TextInputEditText emailInput
        , TextInputLayout emailInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPasswordButton = forgotPasswordButton;
        this.notAWorryNote = notAWorryNote;
        this.forgotPasswordTitle = forgotPasswordTitle;
        this.toolbar = toolbar;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
    }

}
