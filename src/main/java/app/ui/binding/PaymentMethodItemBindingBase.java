/*
 * Holds the views of one selectable payment-method row and the payment method it shows. The
 * constructor takes every view the layout binds but keeps only the card, the checkbox and the six
 * value texts as final fields. inflate builds the row from its layout. The public paymentMethod
 * field can be set directly and read back through getPaymentMethod.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

/**
 * Payment method row base (item_select_payment). Only the card, the checkbox and the six value
 * texts are kept; the icon, divider, row layouts and labels passed in are dropped.
 */
public abstract class PaymentMethodItemBindingBase extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never replaced.
     */
    public final MaterialCardView cardView;
    public final CheckBox selectedCheckbox;
    public final TextView cardNumberText;
    public final TextView cardTypeText;
    public final TextView expiryText;
    public final TextView nameText;
    public final TextView providerText;
    public final TextView friendlyNameText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public PaymentMethod paymentMethod;

    /**
     * Arguments are matched by position. Many share the TextView or LinearLayout type, so swapped
     * arguments store the wrong view without any error.
     */
    public PaymentMethodItemBindingBase(Object dataBindingComponent, View view, int localFieldCount,
                                        ImageView creditCardDebit, View divider, LinearLayout layoutCardNumber,
                                        LinearLayout layoutCardType, LinearLayout layoutExpiry, LinearLayout layoutName,
                                        LinearLayout layoutProvider, LinearLayout layoutRow1, LinearLayout layoutRow2,
                                        LinearLayout layoutRow3, TextView lblCardNumber, TextView lblCardType,
                                        TextView lblExpiry, TextView lblName, TextView lblProvider,
                                        MaterialCardView cardView, CheckBox selectedCheckbox, TextView cardNumberText,
                                        TextView cardTypeText, TextView expiryText, TextView nameText,
                                        TextView providerText, TextView friendlyNameText)
    {
        // ViewDataBinding is set up before any view field is stored.
        super(dataBindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.selectedCheckbox = selectedCheckbox;
        this.cardNumberText = cardNumberText;
        this.cardTypeText = cardTypeText;
        this.expiryText = expiryText;
        this.nameText = nameText;
        this.providerText = providerText;
        this.friendlyNameText = friendlyNameText;
    }

    public PaymentMethod getPaymentMethod() {
        // Has no null check or default, so callers must handle null until the field is assigned.
        return paymentMethod;
    }

    /**
     * Inflates item_select_payment with the default binding component.
     */
    public static PaymentMethodItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the component means the default one applies. The generic result comes
        // back as this class without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_payment, root, attachToRoot, null);
    }
}
