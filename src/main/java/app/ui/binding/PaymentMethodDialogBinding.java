/*
 * Holds the payment method dialog's views, the included small card binding and the chosen
 * PaymentMethod, for a binding subclass. The recycler view and the hidden button are accepted but
 * not stored. The parameter named cardLayout is stored as cardLayoutThird, and the subclass fills
 * that parameter from slot 0, the layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

public abstract class PaymentMethodDialogBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final ConstraintLayout cardLayoutFirst;

    public final ConstraintLayout cardLayoutSecond;

    public final ConstraintLayout cardLayoutThird;

    /**
     * Binding of the included small card. The dialog passes its PaymentMethod down into it.
     */
    public final PaymentCardSmallBinding smallCardInclude;

    public final MaterialCardView cardView;

    public final TextView titleText;

    /**
     * Written by the subclass's setPaymentMethod and read on the next executeBindings.
     */
    public PaymentMethod mPaymentMethod;

    public PaymentMethodDialogBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView allocateCardRecyclerView, MaterialButton confirmButton, ConstraintLayout cardLayout, Button hiddenButtonToHideDialog,
            ConstraintLayout cardLayoutFirst, ConstraintLayout cardLayoutSecond, PaymentCardSmallBinding smallCardInclude, MaterialCardView cardView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cardLayoutFirst = cardLayoutFirst;
        this.cardLayoutSecond = cardLayoutSecond;
        this.cardLayoutThird = cardLayout;
        this.smallCardInclude = smallCardInclude;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    /**
     * Implementations should mark the binding dirty, so the new value reaches the small card on
     * the next bind.
     */
    public abstract void setPaymentMethod(PaymentMethod paymentMethod);
}
