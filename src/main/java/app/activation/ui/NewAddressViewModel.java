/*
 * A ViewModel whose only state is a public, mutable reference to the new-address activity.
 */
package app.activation.ui;

import com.zalvodor.paas.app.ui.activation.NewAddressActivity;

import androidx.lifecycle.ViewModel;

/**
 * Address ViewModel
 */
public class NewAddressViewModel extends ViewModel {

    public NewAddressActivity activity;
}
