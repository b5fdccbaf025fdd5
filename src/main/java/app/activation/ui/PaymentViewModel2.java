package app.activation.ui;

import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;

import e.p.j0;

/**
 * Payment method ViewModel
 */
public class PaymentViewModel2 extends j0 {

    /**
     * Back-reference to the activity; nothing in this class assigns it.
     */
    public NewPaymentMethodActivity activity;
}
