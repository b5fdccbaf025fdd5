/*
 * Declares view references for a selectable plan item. The constructor passes the component, root
 * view and local field count to ViewDataBinding, then keeps the card, the checkbox and four text
 * views. The static inflate() builds the binding from item_select_plan, and a Product can be held
 * in a field and read back with getProduct().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Product;

public abstract class ProductItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public final MaterialCardView cardView;
    public final CheckBox selectedCheckbox;
    public final TextView nameText;
    public final TextView expiryText;
    public final TextView cardTypeText;
    public final TextView cardNumberText;
    /**
     * Public and not final. No code in this class assigns it, so getProduct() returns null until
     * other code sets it.
     */
    public Product product;

    /**
     * The divider, the plan name label, the pay-plan text and the label text are taken but not
     * stored.
     */
    public ProductItemBinding(Object dataBindingComponent, View view, int localFieldCount,
                                   View itemProductDivider, TextView lblPlanName, TextView prodItemPayPlanText,
                                   TextView prodItemLabelText, MaterialCardView webCanRegItemCard, CheckBox selectedCheckbox,
                                   TextView payPlanAmountText, TextView payPlanType, TextView lblPlanTerm, TextView planTermText)
    {
        super(dataBindingComponent, view, localFieldCount);
        this.cardView = webCanRegItemCard;
        this.selectedCheckbox = selectedCheckbox;
        this.nameText = payPlanAmountText;
        this.expiryText = payPlanType;
        this.cardTypeText = lblPlanTerm;
        this.cardNumberText = planTermText;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Inflates item_select_plan with the default binding component.
     */
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root, as with
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_plan, root, attachToRoot, null);
    }
}
