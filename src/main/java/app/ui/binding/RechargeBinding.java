/*
 * Abstract data-binding holder for an auto-recharge section with a title, a recharge button, and a
 * discount block showing a description, discounted price, discount and price texts. The
 * constructor stores these views as public final fields. A subclass resolves the views and passes
 * them positionally.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class RechargeBinding extends ViewDataBinding {
    /**
     * Constant set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final TextView rechargeTitle;
    public final ConstraintLayout rechargeLayout;
    public final MaterialButton rechargeButton;
    public final ConstraintLayout discountLayout;
    public final TextView discountTitle;
    public final ConstraintLayout discountContainer;
    public final TextView descriptionText;
    public final TextView discountedPriceText;
    public final TextView discountText;
    public final TextView priceText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Eighteen view parameters arrive in a fixed order. Several share a type, such as
     * ConstraintLayout and TextView, so a subclass that reorders its arguments still compiles but
     * binds the wrong views.
     */
    public RechargeBinding(Object bindingComponent, View root,
                           int localFieldCount, TextView rechargeTitle, ConstraintLayout rechargeLayout,
                           MaterialButton rechargeButton, ConstraintLayout constraintLayout17,
                           View divider3, View divider8, ConstraintLayout layoutNextRecharge,
                           ConstraintLayout layoutNextRechargeDiscount, ConstraintLayout discountLayout,
                           TextView discountTitle, ConstraintLayout discountContainer, TextView descriptionText,
                           TextView discountedPriceText, SwitchMaterial switchAR,
                           TextView txtNextRechargeDescription, TextView discountText,
                           TextView txtNextRechargeDiscountedPrice, TextView priceText) {
        // The superclass takes the binding component, root and observable field count before the
        // views are assigned.
        super(bindingComponent, root, localFieldCount);
        this.rechargeTitle = rechargeTitle;
        this.rechargeLayout = rechargeLayout;
        this.rechargeButton = rechargeButton;
        this.discountLayout = discountLayout;
        this.discountTitle = discountTitle;
        this.discountContainer = discountContainer;
        this.descriptionText = descriptionText;
        this.discountedPriceText = discountedPriceText;
        this.discountText = discountText;
        this.priceText = priceText;
    }
}
