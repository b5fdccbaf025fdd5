/*
 * Holds the mapped views of a screen for a subclass binding. It passes the binding component, root
 * and field count to ViewDataBinding. It keeps twelve views in public final fields: seven buttons,
 * layouts, card and toolbar binding, and five texts. It has no binding logic of its own. A
 * subclass finds the views in its mapBindings array and must supply them in exactly the
 * constructor's order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for the recharge screen binding. It holds the confirm, critical-information, change-plan and
 * disclaimer buttons, a card, an included toolbar binding and several texts, all final and set once
 * here.
 */
public abstract class PortingBaseBinding extends ViewDataBinding {

    // widgets

    public final MaterialButton confirmButton;
    public final MaterialButton cisButton;
    public final MaterialButton changePlanButton;
    public final ConstraintLayout rootLayout;
    public final MaterialButton disclaimerButton;
    public final MaterialCardView cardView;
    /**
     * This field holds a binding object, not a view. The bindings shown here register such
     * includes with setContainedBinding in the subclass constructor.
     */
    public final ToolbarBaseBinding toolbarBinding;

    // views for binding
    public final TextView youWillReceiveText;
    public final TextView planDurationText;
    public final TextView dollarText;
    public final TextView priceAmountText;
    public final TextView allForUseText;

    /**
     * Many parameters share a type, such as the MaterialButtons, ConstraintLayouts and TextViews.
     * A subclass that swaps two of them in its super call still compiles but binds the wrong view
     * to the field.
     */
    public PortingBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialButton confirmButton, final ConstraintLayout contentLayout,
                              final MaterialButton cisButton, final MaterialButton changePlanButton, final ConstraintLayout rootLayout,
                              final ConstraintLayout constraintLayout3, final ConstraintLayout constraintLayout4, final MaterialButton disclaimerButton,
                              final MaterialCardView cardView, final RecyclerView serviceCardRecyclerView,
                              final ToolbarBaseBinding toolbarBinding, final TextView youWillReceiveText, final TextView planDurationText,
                              final TextView noteReminderText, final TextView dollarText, final TextView priceAmountText, final TextView allForUseText) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, and the subclass
        // chooses it.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cisButton = cisButton;
        this.changePlanButton = changePlanButton;
        this.rootLayout = rootLayout;
        this.disclaimerButton = disclaimerButton;
        this.cardView = cardView;
        this.toolbarBinding = toolbarBinding;
        this.youWillReceiveText = youWillReceiveText;
        this.planDurationText = planDurationText;
        this.dollarText = dollarText;
        this.priceAmountText = priceAmountText;
        this.allForUseText = allForUseText;
    }

}
