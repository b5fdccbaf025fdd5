/*
 * Abstract data-binding holder for a screen with a title, a scrolling item list, a primary and a
 * secondary Material button, and a nested stepper toolbar binding. A concrete binding resolves
 * these views from the inflated layout and passes them to the constructor, which keeps them in
 * public final fields so screen code can reach each view directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;

/** List text and buttons binding */
public abstract class ButtonListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final RecyclerView itemList;
    public final MaterialButton secondaryButton;

    /**
     * Child binding for the included stepper layout, so callers reach the toolbar's own views
     * through this reference.
     */
    public final StepperLayoutBinding activationToolbar;

    public ButtonListBinding(Object bindingComponent, View root,
                             int localFieldCount, ConstraintLayout rootLayout,
                             MaterialButton actionButton,
                             ConstraintLayout buttonLayout,
                             TextView titleText,
                             NestedScrollableHost nestedScrollableHost,
                             RecyclerView itemList,
                             MaterialButton secondaryButton,
                             StepperLayoutBinding activationToolbar) {
        // The base class receives the binding component, the root view and the count of observable
        // local fields before any view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.itemList = itemList;
        this.secondaryButton = secondaryButton;
        this.activationToolbar = activationToolbar;
    }
}
