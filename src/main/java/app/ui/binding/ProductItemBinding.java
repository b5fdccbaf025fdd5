package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Product;

/**
 * Product row base. Only the card, the checkbox and four value texts are kept; the divider and
 * label views passed in are dropped.
 */
public abstract class ProductItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public final MaterialCardView cardView;
    public final CheckBox selectedCheckbox;
    public final TextView nameText;
    public final TextView expiryText;
    public final TextView cardTypeText;
    public final TextView cardNumberText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Product product;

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
}
