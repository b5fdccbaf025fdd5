/*
 * Declares the views of a one-input form screen: an icon, a text field and its layout, a submit
 * button, a title, a subtitle and the stepper include. The binding's implementation class passes
 * them to the constructor, which stores each in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the SIM verification screen's binding (activity_sim_verify).
 */
public abstract class ActivationFormBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final MaterialButton submitButton;
    /**
     * The stepper include as a nested binding. Passing it to ActivationStepActivity.bindViews lets
     * showStage select its steps.
     */
    public final StepperLayoutBinding activationToolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    public ActivationFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout rootLayout, ImageView iconView,
                                     TextInputEditText inputEditText, TextInputLayout inputLayout,
                                     MaterialButton submitButton, StepperLayoutBinding activationToolbar,
                                     TextView titleText, TextView subtitleText) {
        // The base class receives the component, root and field count, and the views are stored
        // after that. titleText and subtitleText share a type, so swapping them at a call site
        // compiles but binds them reversed.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.activationToolbar = activationToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
