/*
 * Declares view references for a port form. The constructor passes the component, root view and
 * local field count to ViewDataBinding, then keeps the form's inputs, labels, buttons, stepper
 * binding and root in final fields that subclasses and callers read directly.
 */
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
 * Base for the port form layout. Only the buttons, input fields, labels, the stepper binding and
 * the root are kept. The provider dropdown, account-type radio group and buttons, form panel,
 * resend-timer text and port message passed in are not stored.
 */
public abstract class FormFieldsBinding extends ViewDataBinding
{
    public final MaterialButton resendButton;
    public final MaterialButton continueButton;
    /**
     * A nested binding for the stepper layout, through which that layout's own views are reached.
     */
    public final StepperLayoutBinding activationToolbar;
    public final TextInputEditText otpInput;
    public final TextInputLayout otpInputLayout;
    public final TextView portTitleText;
    public final TextInputLayout dobInputLayout;
    public final TextInputLayout accountIdInputLayout;
    public final TextInputEditText dobInput;
    public final TextInputEditText accountIdInput;
    /**
     * The OTP, date of birth and account id inputs each keep both a TextInputLayout and a
     * TextInputEditText. The provider field keeps only its TextInputLayout.
     */
    public final TextInputLayout providerInputLayout;
    public final TextView dobLabel;
    public final TextView accountTypeLabel;
    public final TextView providerLabel;
    public final TextView otpLabel;
    public final ConstraintLayout rootLayout;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding. Every final field must be assigned
     * exactly once before this constructor returns, so a new field needs its own line here.
     */
    public FormFieldsBinding(Object dataBindingComponent, View view, int localFieldCount,
                                  AutoCompleteTextView acPortServiceProvider, ConstraintLayout activityRootConstraintView, MaterialButton resendButton,
                                  MaterialButton continueButton, TextView portTitleText, TextView dobLabel,
                                  TextView accountTypeLabel, TextView providerLabel, ConstraintLayout newPaymentView,
                                  TextView otpLabel, RadioButton rbPostpaid, RadioButton rbPrepaid,
                                  RadioGroup rbgAccountType, StepperLayoutBinding activationToolbar, TextInputLayout otpInputLayout,
                                  TextInputLayout dobInputLayout, TextInputLayout accountIdInputLayout,
                                  TextInputLayout providerInputLayout, TextInputEditText otpInput,
                                  TextInputEditText dobInput, TextView txtPortMessage, TextInputEditText accountIdInput,
                                  TextView txtResendTimerMessage)
    {
        super(dataBindingComponent, view, localFieldCount);
        // Assignment order does not matter, since no field is read in this constructor; dobLabel
        // coming last changes nothing.
        this.rootLayout = activityRootConstraintView;
        this.resendButton = resendButton;
        this.continueButton = continueButton;
        this.portTitleText = portTitleText;
        this.accountTypeLabel = accountTypeLabel;
        this.providerLabel = providerLabel;
        this.otpLabel = otpLabel;
        this.activationToolbar = activationToolbar;
        this.otpInputLayout = otpInputLayout;
        this.dobInputLayout = dobInputLayout;
        this.accountIdInputLayout = accountIdInputLayout;
        this.providerInputLayout = providerInputLayout;
        this.otpInput = otpInput;
        this.dobInput = dobInput;
        this.accountIdInput = accountIdInput;
        this.dobLabel = dobLabel;
    }
}
