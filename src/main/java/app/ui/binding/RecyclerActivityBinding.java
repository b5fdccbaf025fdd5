/*
 * Keeps the navigation buttons, the title and subtitle texts and an included toolbar binding in
 * public final fields, after passing the binding component, root and field count to
 * ViewDataBinding. Subclasses style these fields and flush the toolbar binding. It has no binding
 * logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerActivityBinding extends ViewDataBinding {

    // views for binding
    public final MaterialButton nextButton;
    public final MaterialButton previousButton;
    public final TextView subtitleText;

    public final ToolbarBaseBinding toolbarBinding;
    public final TextView titleText;

    /**
     * Several parameters share a type, so a subclass that swaps two buttons or two texts still
     * compiles. The parameter order here is what subclasses must follow.
     */
    public RecyclerActivityBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout activityRootConstraintView,
                                   final RecyclerView dataExtrasRecyclerView, final MaterialButton moveLeftButton,
                                   final MaterialButton moveRightButton, final TextView subtitleText,
                                   final ToolbarBaseBinding toolbarBinding, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // nextButton holds the view passed as moveRightButton, and previousButton holds the one
        // passed as moveLeftButton.
        this.nextButton = moveRightButton;
        this.previousButton = moveLeftButton;
        this.subtitleText = subtitleText;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
    }

}
