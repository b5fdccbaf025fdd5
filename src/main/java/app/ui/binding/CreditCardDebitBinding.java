/*
 * Holds the views of the credit card debit layout for a binding subclass. The constructor takes
 * twelve mapped views plus the toolbar binding, and keeps nine of them as final fields. centerBox,
 * creditCardDebit and tickUnlimitedInternationalCalls are accepted but not stored, so code using
 * this type cannot reach them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CreditCardDebitBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final MaterialButton actionButton;

    /**
     * This is a binding for the included toolbar layout, not a view. The subclass invalidates and
     * executes it along with itself.
     */
    public final ToolbarBaseBinding toolbarInclude;

    public final TextView fieldOne;

    public final TextView fieldTwo;

    public final TextView fieldThree;

    /**
     * localFieldCount goes straight to ViewDataBinding. The argument order must match the slot
     * casts made in the subclass.
     */
    public CreditCardDebitBinding(Object bindingComponent, View root, int localFieldCount,
             ConstraintLayout rootLayout, ConstraintLayout centerBox, ImageView creditCardDebit, TextView titleText, TextView subtitleText, TextView detailText, MaterialButton actionButton, ImageView tickUnlimitedInternationalCalls, ToolbarBaseBinding toolbarInclude,
                TextView fieldOne, TextView fieldTwo, TextView fieldThree) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.toolbarInclude = toolbarInclude;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
    }

}
