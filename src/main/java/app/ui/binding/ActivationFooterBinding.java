/*
 * Declares the views of a form screen with one text input, two buttons, a title, a subtitle and an
 * included stepper. The binding's implementation class passes them to the constructor, which
 * stores each in a final field. Because the fields are fixed once built, code reaches the views
 * through them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the voucher verification screen's binding (activity_voucher_verify).
 */
public abstract class ActivationFooterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    /**
     * A nested binding for the included stepper layout, so its steps are reached through it, for
     * example by ActivationStepActivity.bindViews.
     */
    public final StepperLayoutBinding toolbarInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;

    public ActivationFooterBinding(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout rootLayout, MaterialButton primaryButton,
                                   MaterialButton secondaryButton, StepperLayoutBinding toolbarInclude,
                                   TextView titleText, TextView subtitleText,
                                   TextInputEditText inputField, TextInputLayout inputLayout) {
        // The parameters after localFieldCount map one to one to the fields. Same-typed arguments
        // such as the two buttons or the two TextViews must arrive in this order, or they bind the
        // wrong way round without any compile error.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
}
