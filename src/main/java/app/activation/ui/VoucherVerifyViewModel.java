/*
 * Holds a public reference to the voucher verification activity; the empty constructor leaves it
 * null until assigned.
 */
package app.activation.ui;

import androidx.lifecycle.ViewModel;

import com.zalvodor.paas.app.ui.activation.VoucherVerifyActivity;

public class VoucherVerifyViewModel extends ViewModel {
    public VoucherVerifyActivity activity;

    public VoucherVerifyViewModel() {
    }

}
