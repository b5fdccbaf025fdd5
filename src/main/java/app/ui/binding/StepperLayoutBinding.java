/*
 * Abstract base holding the five stepper rows of the activation stepper layout. Its constructor
 * takes six LinearLayouts and keeps only the five steppers; the toolbar container argument is
 * accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StepperLayoutBinding extends ViewDataBinding {
    public final LinearLayout activationStepper1;
    public final LinearLayout activationStepper2;
    public final LinearLayout activationStepper3;
    public final LinearLayout activationStepper4;
    public final LinearLayout activationStepper5;

    public StepperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout activationStepper1, LinearLayout activationStepper2,
                                LinearLayout activationStepper3, LinearLayout activationStepper4,
                                LinearLayout activationStepper5, LinearLayout activationToolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activationStepper1 = activationStepper1;
        this.activationStepper2 = activationStepper2;
        this.activationStepper3 = activationStepper3;
        this.activationStepper4 = activationStepper4;
        this.activationStepper5 = activationStepper5;
    }
}
