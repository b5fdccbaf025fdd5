package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the form layout. Only the buttons, input fields, some texts, the dropdown binding and
 * the root are kept. The credential field, radio group, radio buttons, password panel and login
 * text passed in are not stored.
 */
public abstract class FormFieldsBinding extends ViewDataBinding
{
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final StepperLayoutBinding activationToolbar;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailInputLayout;
    public final TextView descriptionText;
    public final TextInputLayout passwordInputLayout;
    public final TextInputLayout confirmInputLayout;
    public final TextInputEditText passwordEditText;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneInputLayout;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView helperText;
    public final ConstraintLayout rootLayout;

    /**
     * Every argument is positional and many share a type (TextView, TextInputLayout,
     * TextInputEditText). An argument passed in the wrong place still compiles and fills the wrong
     * field, so a subclass must follow this order exactly.
     */
    public FormFieldsBinding(Object dataBindingComponent, View view, int localFieldCount,
                                  AutoCompleteTextView acCredentialType, ConstraintLayout activityRootConstraintView, MaterialButton cancelButton,
                                  MaterialButton confirmButton, TextView descriptionText, TextView forgotPasswordTextClick,
                                  TextView labelText, TextView hintText, ConstraintLayout currentPasswordPanel,
                                  TextView helperText, RadioButton newUserRadioButton, RadioButton rbExistingUser,
                                  RadioGroup radioGroup, StepperLayoutBinding activationToolbar, TextInputLayout emailInputLayout,
                                  TextInputLayout passwordInputLayout, TextInputLayout newUserConfirmPasswordLayout,
                                  TextInputLayout phoneInputLayout, TextInputEditText emailEditText,
                                  TextInputEditText passwordEditText, TextView titleText, TextInputEditText phoneEditText,
                                  TextView loginText)
    {
        super(dataBindingComponent, view, localFieldCount);
        // rootLayout comes from the activityRootConstraintView argument, not from the view
        // argument.
        this.rootLayout = activityRootConstraintView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.helperText = helperText;
        this.activationToolbar = activationToolbar;
        this.emailInputLayout = emailInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.confirmInputLayout = newUserConfirmPasswordLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.phoneEditText = phoneEditText;
        this.titleText = forgotPasswordTextClick;
    }
}
