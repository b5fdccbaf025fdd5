/*
 * A ViewModel whose only state is a public, mutable reference to the new-payment-method activity.
 */
package app.activation.ui;

import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;

import androidx.lifecycle.ViewModel;

/**
 * Payment method ViewModel
 */
public class NewPaymentMethodViewModel extends ViewModel {

    public NewPaymentMethodActivity activity;
}
