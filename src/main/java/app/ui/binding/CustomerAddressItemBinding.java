/*
 * Binds one customer address to a card layout. setVariable stores the address and marks bit 0x1,
 * and invalidateAll marks bit 0x2. executeBindings reads the address once, walks the name, address
 * and state getters with null checks, and writes six address strings plus the address name into
 * text views. Any missing value, including a null address object, shows the literal "none". Card
 * color, elevation and stroke come from the theme and are reapplied only on 0x2, while the texts
 * rebind on either bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.CustomerAddressDTO;

public class CustomerAddressItemBinding extends CustomerAddressItemBindingBase {
    
    /**
     * Only id-only views are listed here, in slots 9 to 26. Slots 1 to 8 hold the bound views and
     * slot 0 holds the root, 27 in all. There are no includes, so mapBindings gets null for them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_card_debit, 9);
        sViewsWithIds.put(R.id.selectedCheckbox, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.layoutAddressRow1, 12);
        sViewsWithIds.put(R.id.layoutAddressFullAddress, 13);
        sViewsWithIds.put(R.id.lblAddressFullAddress, 14);
        sViewsWithIds.put(R.id.layoutAddressRow2, 15);
        sViewsWithIds.put(R.id.layoutAddressName, 16);
        sViewsWithIds.put(R.id.lblAddressName, 17);
        sViewsWithIds.put(R.id.layoutAddressPhone, 18);
        sViewsWithIds.put(R.id.lblAddressPhone, 19);
        sViewsWithIds.put(R.id.layoutAddressRow3, 20);
        sViewsWithIds.put(R.id.layoutAddressSuburb, 21);
        sViewsWithIds.put(R.id.lblAddressSuburb, 22);
        sViewsWithIds.put(R.id.layoutAddressState, 23);
        sViewsWithIds.put(R.id.lblAddressState, 24);
        sViewsWithIds.put(R.id.layoutAddressPostalCode, 25);
        sViewsWithIds.put(R.id.lblAddressPostalCode, 26);
    }
    
    public final ConstraintLayout mRoot;
    /**
     * Bit 0x1 means the address variable changed and 0x2 means a full invalidation.
     * executeBindings masks with 0x3 for the texts and with 0x2 for the card styling. The initial
     * -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    
    public CustomerAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private CustomerAddressItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 9 to 26 come from sViewsWithIds and slots 1 to 8 from bound views; the casts
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (View) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (MaterialCardView) bindings[1]
            , (CheckBox) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate the bound views and the root.
        this.cardView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.fullAddressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.postalCodeText.setTag(null);
        this.stateText.setTag(null);
        this.suburbText.setTag(null);
        this.addressNameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the theme styling is applied before any address is set;
        // with no address yet, every text shows "none".
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x2 alone, yet the 0x3 text mask still matches it, so
                // the texts rebind from whatever address is stored.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before it
        // runs collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; there is no included binding to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Accepts only variable id 8: it stores the value as the address, sets bit 0x1 and schedules a
     * rebind. Any other id leaves state untouched and returns false, so the caller knows this
     * layout has no such variable. The cast throws ClassCastException if a non-address object is
     * passed for id 8.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the id of the customer address variable
        if (8 == variableId) {
            this.mCustomerAddress = (CustomerAddressDTO) variable;
            synchronized(this) {
                    // ORs rather than assigns, so a pending 0x2 full invalidation survives and the
                    // next pass reapplies both the texts and the card styling.
                    mDirtyFlags |= 0x1L;
            }
            // Notifies property callbacks registered on this binding that variable 8 changed.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during this pass set fresh
        // bits and cause another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean customerAddressTransientAddressNameJavaLangObjectNull = false;
        java.lang.String customerAddressAddressStateAbbreviation = null;
        java.lang.String customerAddressTransientAddressName = null;
        java.lang.String customerAddressAddressPostalCode = null;
        com.zalvodor.paas.app.rest.dto.webapi.customeraddress.AddressDTO customerAddressAddress = null;
        java.lang.String customerAddressAddressCity = null;
        boolean customerAddressAddressStateAbbreviationJavaLangObjectNull = false;
        boolean customerAddressAddressCityJavaLangObjectNull = false;
        boolean customerAddressAddressPostalCodeJavaLangObjectNull = false;
        // The address is read once into a local, so one pass uses one address object even if
        // setVariable replaces it meanwhile.
        com.zalvodor.paas.app.rest.dto.webapi.customeraddress.CustomerAddressDTO customerAddress = mCustomerAddress;
        java.lang.String customerAddressAddressFullAddress = null;
        boolean customerAddressAddressFullAddressJavaLangObjectNull = false;
        java.lang.String customerAddressAddressFullName = null;
        com.zalvodor.paas.app.rest.dto.webapi.customeraddress.StateDTO customerAddressAddressState = null;
        java.lang.String customerAddressAddressPrimaryPhone = null;
        boolean customerAddressAddressFullNameJavaLangObjectNull = false;
        boolean customerAddressAddressPrimaryPhoneJavaLangObjectNull = false;

        // Texts are computed when either 0x1 (address changed) or 0x2 (full invalidation) is set;
        // otherwise the locals stay null and the text block below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null address skips both reads and leaves the name and the nested address null;
            // below, the name becomes "none".
            if (customerAddress != null) {
                // read customerAddress.transientAddressName
                customerAddressTransientAddressName = customerAddress.getTransientAddressName();
                // read customerAddress.address
                customerAddressAddress = customerAddress.getAddress();
            }


            // read customerAddress.transientAddressName == null
            customerAddressTransientAddressNameJavaLangObjectNull = (customerAddressTransientAddressName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(customerAddressTransientAddressNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read customerAddress.transientAddressName == null ? "none" : customerAddress.transientAddressName
                customerAddressTransientAddressName = ((customerAddressTransientAddressNameJavaLangObjectNull) ? ("none") : (customerAddressTransientAddressName));

            // With a null nested address, all six address fields stay null. For example, an
            // address object with no nested address shows "none" in the full address, name, phone,
            // suburb, state and postal code views.
            if (customerAddressAddress != null) {
                // read customerAddress.address.postalCode
                customerAddressAddressPostalCode = customerAddressAddress.getPostalCode();
                // read customerAddress.address.city
                customerAddressAddressCity = customerAddressAddress.getCity();
                // read customerAddress.address.primaryPhone
                customerAddressAddressPrimaryPhone = customerAddressAddress.getPrimaryPhone();
                // read customerAddress.address.fullAddress
                customerAddressAddressFullAddress = customerAddressAddress.getFullAddress();
                // read customerAddress.address.fullName
                customerAddressAddressFullName = customerAddressAddress.getFullName();
                // read customerAddress.address.state
                customerAddressAddressState = customerAddressAddress.getState();
            }


            // read customerAddress.address.postalCode == null
            customerAddressAddressPostalCodeJavaLangObjectNull = (customerAddressAddressPostalCode) == (null);
            // read customerAddress.address.city == null
            customerAddressAddressCityJavaLangObjectNull = (customerAddressAddressCity) == (null);
            // read customerAddress.address.primaryPhone == null
            customerAddressAddressPrimaryPhoneJavaLangObjectNull = (customerAddressAddressPrimaryPhone) == (null);
            // read customerAddress.address.fullAddress == null
            customerAddressAddressFullAddressJavaLangObjectNull = (customerAddressAddressFullAddress) == (null);
            // read customerAddress.address.fullName == null
            customerAddressAddressFullNameJavaLangObjectNull = (customerAddressAddressFullName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(customerAddressAddressPostalCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customerAddressAddressCityJavaLangObjectNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customerAddressAddressPrimaryPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customerAddressAddressFullAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customerAddressAddressFullNameJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read customerAddress.address.postalCode == null ? "none" : customerAddress.address.postalCode
                customerAddressAddressPostalCode = ((customerAddressAddressPostalCodeJavaLangObjectNull) ? ("none") : (customerAddressAddressPostalCode));


                // read customerAddress.address.city == null ? "none" : customerAddress.address.city
                customerAddressAddressCity = ((customerAddressAddressCityJavaLangObjectNull) ? ("none") : (customerAddressAddressCity));


                // read customerAddress.address.primaryPhone == null ? "none" : customerAddress.address.primaryPhone
                customerAddressAddressPrimaryPhone = ((customerAddressAddressPrimaryPhoneJavaLangObjectNull) ? ("none") : (customerAddressAddressPrimaryPhone));


                // read customerAddress.address.fullAddress == null ? "none" : customerAddress.address.fullAddress
                customerAddressAddressFullAddress = ((customerAddressAddressFullAddressJavaLangObjectNull) ? ("none") : (customerAddressAddressFullAddress));


                // read customerAddress.address.fullName == null ? "none" : customerAddress.address.fullName
                customerAddressAddressFullName = ((customerAddressAddressFullNameJavaLangObjectNull) ? ("none") : (customerAddressAddressFullName));

            // State is a further nested object, so a missing state and a state without an
            // abbreviation both end as "none".
            if (customerAddressAddressState != null) {
                // read customerAddress.address.state.abbreviation
                customerAddressAddressStateAbbreviation = customerAddressAddressState.getAbbreviation();
            }


            // read customerAddress.address.state.abbreviation == null
            customerAddressAddressStateAbbreviationJavaLangObjectNull = (customerAddressAddressStateAbbreviation) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(customerAddressAddressStateAbbreviationJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read customerAddress.address.state.abbreviation == null ? "none" : customerAddress.address.state.abbreviation
                customerAddressAddressStateAbbreviation = ((customerAddressAddressStateAbbreviationJavaLangObjectNull) ? ("none") : (customerAddressAddressStateAbbreviation));
        }

        // Card styling depends only on the theme, so it runs on a full invalidation and is skipped
        // when only the address changed (0x1).
        if ((dirtyFlags & 0x2L) != 0) {

                   this.cardView.setCardBackgroundColor(app.ui.theme.ThemeConfig.getCustomColors().getWhite());

                   this.cardView.setCardElevation(app.ui.theme.ThemeConfig.getCustomDimens().getViewDefaultElevation());

                   this.cardView.setStrokeColor(app.ui.theme.ThemeConfig.getCustomColors().getPrimaryBorder());
        }
        // City goes to the suburb view and full name to the name view. For example, city
        // "Springfield", a state with a null abbreviation and postal code "2000" show
        // "Springfield" in suburbText, "none" in stateText and "2000" in postalCodeText.
        if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.fullAddressText, customerAddressAddressFullAddress);

                    TextViewBindingAdapter.setText(this.nameText, customerAddressAddressFullName);

                    TextViewBindingAdapter.setText(this.phoneText, customerAddressAddressPrimaryPhone);

                    TextViewBindingAdapter.setText(this.postalCodeText, customerAddressAddressPostalCode);

                    TextViewBindingAdapter.setText(this.stateText, customerAddressAddressStateAbbreviation);

                    TextViewBindingAdapter.setText(this.suburbText, customerAddressAddressCity);

                    // The transient address name is a separate label from the nested address's
                    // full name shown in nameText.
                    TextViewBindingAdapter.setText(this.addressNameText, customerAddressTransientAddressName);
        }
    }
}
