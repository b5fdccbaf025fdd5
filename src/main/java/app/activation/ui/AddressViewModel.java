/*
 * Holds a public reference to the address screen activity only.
 */
package app.activation.ui;

import androidx.lifecycle.ViewModel;

import com.zalvodor.paas.app.ui.activation.AddressActivity;

public class AddressViewModel extends ViewModel {

    public AddressActivity activity;

}
