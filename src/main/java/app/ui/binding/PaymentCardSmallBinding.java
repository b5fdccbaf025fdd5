/*
 * Holds the small payment card layout's views and a PaymentMethod field, for a binding subclass
 * that implements setPaymentMethod. Seven views are stored, and the rootLayout argument is not
 * kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

public abstract class PaymentCardSmallBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout cardLayout;

    public final TextView fieldOne;

    public final TextView fieldTwo;

    public final TextView fieldThree;

    public final TextView fieldFour;

    /**
     * Public and not final, so it stays null until something assigns it.
     */
    public PaymentMethod mPaymentMethod;


    public PaymentCardSmallBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, ConstraintLayout cardLayout, TextView fieldOne, TextView fieldTwo, TextView fieldThree, TextView fieldFour,
            ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardLayout = cardLayout;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
    }

    /**
     * PaymentMethodDialogBindingImpl calls this with its own current value, which may be null,
     * whenever bit 0x2 or 0x4 is pending there.
     */
    public abstract void setPaymentMethod(PaymentMethod paymentMethod);
}
