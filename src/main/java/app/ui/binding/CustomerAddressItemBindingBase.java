/*
 * Holds the views of one selectable address row and the address object shown in it. The
 * constructor receives every view the layout binds, stores only the card, the checkbox and the
 * value texts as final fields, and hands the component, root and local field count to
 * ViewDataBinding. The inflate factory builds the row from its layout, and getCustomerAddress
 * exposes whatever address a subclass has assigned.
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
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.CustomerAddressDTO;

/**
 * Base of one address row (item_select_address). Only the card, the checkbox and the seven value
 * texts are kept; the icon, divider, row layouts and labels passed in are not stored.
 */
public abstract class CustomerAddressItemBindingBase extends ViewDataBinding {
    /**
     * Fixed at construction. A subclass passes these views in, and they cannot be reassigned
     * afterwards.
     */
    public final MaterialCardView cardView;
    public final CheckBox selectedCheckbox;
    public final TextView fullAddressText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView postalCodeText;
    public final TextView stateText;
    public final TextView suburbText;
    public final TextView addressNameText;

    /**
     * Set through setVariable; null until then.
     */
    protected CustomerAddressDTO mCustomerAddress;

    /**
     * Arguments are taken by position, and several share a type, so a caller that swaps two
     * TextView or LinearLayout arguments stores the wrong view without a compile error.
     */
    public CustomerAddressItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          ImageView creditCardDebit, View divider,
                                          LinearLayout layoutFullAddress, LinearLayout layoutName,
                                          LinearLayout layoutPhone, LinearLayout layoutPostalCode,
                                          LinearLayout layoutRow1, LinearLayout layoutRow2,
                                          LinearLayout layoutRow3, LinearLayout layoutState,
                                          LinearLayout layoutSuburb, TextView lblFullAddress,
                                          TextView lblName, TextView lblPhone, TextView lblPostalCode,
                                          TextView lblState, TextView lblSuburb,
                                          MaterialCardView cardView, CheckBox selectedCheckbox,
                                          TextView fullAddressText, TextView nameText,
                                          TextView phoneText, TextView postalCodeText,
                                          TextView stateText, TextView suburbText,
                                          TextView addressNameText) {
        // Must run first, as Java requires. The view fields are assigned only after
        // ViewDataBinding is set up.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.selectedCheckbox = selectedCheckbox;
        this.fullAddressText = fullAddressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.postalCodeText = postalCodeText;
        this.stateText = stateText;
        this.suburbText = suburbText;
        this.addressNameText = addressNameText;
    }

    public CustomerAddressDTO getCustomerAddress() {
        // Returns the field as is, with no default, so callers get null before an address is set.
        return mCustomerAddress;
    }

    /**
     * Inflates item_select_address with the default binding component.
     */
    public static CustomerAddressItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing a null binding component means the default one is used. The generic return type
        // lets the result come back as this class without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, null);
    }
}
