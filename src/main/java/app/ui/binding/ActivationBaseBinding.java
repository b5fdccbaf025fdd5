/*
 * Abstract base for the activation screen binding: it holds the root ConstraintLayout and the
 * included stepper toolbar binding as public final fields, which ActivationBinding fills from its
 * mapped views and then drives.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivationBaseBinding extends ViewDataBinding {
    public final StepperLayoutBinding toolbarBinding;
    public final ConstraintLayout rootLayout;

    public ActivationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, SurfaceView surfaceView, StepperLayoutBinding toolbarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }

}
