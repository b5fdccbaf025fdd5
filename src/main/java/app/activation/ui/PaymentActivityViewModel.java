/*
 * Holds a public reference to the payment activity; the empty constructor leaves it null until it
 * is assigned.
 */
package app.activation.ui;

import androidx.lifecycle.ViewModel;

import com.zalvodor.paas.app.ui.activation.PaymentActivity;

public class PaymentActivityViewModel extends ViewModel {

    public PaymentActivity activity;

    public PaymentActivityViewModel() {
    }
}
