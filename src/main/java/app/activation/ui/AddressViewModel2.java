package app.activation.ui;

import com.zalvodor.paas.app.ui.activation.NewAddressActivity;

import e.p.j0;

/**
 * Address ViewModel
 */
public class AddressViewModel2 extends j0 {

    /**
     * Back-reference to the activity; nothing in this class assigns it.
     */
    public NewAddressActivity activity;
}
