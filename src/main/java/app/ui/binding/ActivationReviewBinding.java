/*
 * Binds the activation review screen: it fills the billing, payment, SIM, plan and number text
 * views from one PendingActivationsDTO, and styles the root, the action button and the headings
 * from ThemeConfig. The public constructor has mapBindings collect 76 views into an array. The
 * private one casts each slot into the base class fields and embeds the included toolbar binding.
 * setPendingActivations stores the DTO and sets bit 0x2, invalidateAll sets 0x8, and both request
 * a rebind. executeBindings then takes and clears the flags under the object lock. It recomputes
 * every text when 0x2 or 0x8 is set, restyles only on 0x8, and flushes the toolbar binding last.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PaymentAdditionalFields;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Product;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.AddressDTO;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.StateDTO;
import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class ActivationReviewBinding extends AbstractActivationsBinding {
    /**
     * Sized for 76 bindings, the same count passed to mapBindings. A new slot must raise both,
     * since slot 75 is already the highest in use.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(76);
    /**
     * Maps view ids to array slots for views reached only by id. These entries fill slots 21 to
     * 75, while the constructor also reads slots 0 to 20.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    /**
     * Starts with every bit set, until invalidateAll() at the end of the constructor replaces it
     * with the full-rebind flag.
     */
    public long dirtyFlags = -1L;

    static {
        // The toolbar include occupies slot 20, which the constructor casts to
        // ActivationStepperBinding.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"activation_toolbar"}, new int[]{20}, new int[]{R.layout.activation_toolbar});
        VIEWS_BY_ID.put(R.id.scrollViewActivationReview, 21);
        VIEWS_BY_ID.put(R.id.centerBoxMain, 22);
        VIEWS_BY_ID.put(R.id.centerBox, 23);
        VIEWS_BY_ID.put(R.id.lblBillingInformation, 24);
        VIEWS_BY_ID.put(R.id.dividerBillingInformation, 25);
        VIEWS_BY_ID.put(R.id.linearLayout2, 26);
        VIEWS_BY_ID.put(R.id.layoutReviewName, 27);
        VIEWS_BY_ID.put(R.id.lblReviewFullName, 28);
        VIEWS_BY_ID.put(R.id.layoutReviewPhone, 29);
        VIEWS_BY_ID.put(R.id.lblReviewPhone, 30);
        VIEWS_BY_ID.put(R.id.linearLayout3, 31);
        VIEWS_BY_ID.put(R.id.layoutReviewAddress, 32);
        VIEWS_BY_ID.put(R.id.lblReviewAddress, 33);
        VIEWS_BY_ID.put(R.id.linearLayout4, 34);
        VIEWS_BY_ID.put(R.id.layoutReviewCity, 35);
        VIEWS_BY_ID.put(R.id.lblReviewCity, 36);
        VIEWS_BY_ID.put(R.id.layoutReviewState, 37);
        VIEWS_BY_ID.put(R.id.lblReviewState, 38);
        VIEWS_BY_ID.put(R.id.layoutReviewPostalCode, 39);
        VIEWS_BY_ID.put(R.id.lblReviewPostalCode, 40);
        VIEWS_BY_ID.put(R.id.centerBox2, 41);
        VIEWS_BY_ID.put(R.id.lblPaymentInformation, 42);
        VIEWS_BY_ID.put(R.id.dividerPaymentInformation, 43);
        VIEWS_BY_ID.put(R.id.layoutPaymentCardContainer, 44);
        VIEWS_BY_ID.put(R.id.layoutReviewCardNumber, 45);
        VIEWS_BY_ID.put(R.id.lblReviewCardNumber, 46);
        VIEWS_BY_ID.put(R.id.layoutReviewCardExpiry, 47);
        VIEWS_BY_ID.put(R.id.lblReviewCard, 48);
        VIEWS_BY_ID.put(R.id.layoutPaymentNameContainer, 49);
        VIEWS_BY_ID.put(R.id.layoutPaymentName, 50);
        VIEWS_BY_ID.put(R.id.lblReviewPaymentName, 51);
        VIEWS_BY_ID.put(R.id.centerBox3, 52);
        VIEWS_BY_ID.put(R.id.lblSIMInformation, 53);
        VIEWS_BY_ID.put(R.id.dividerSIMInformation, 54);
        VIEWS_BY_ID.put(R.id.layoutReviewSIMInformation, 55);
        VIEWS_BY_ID.put(R.id.layoutReviewSIMNumber, 56);
        VIEWS_BY_ID.put(R.id.lblReviewSIMNumber, 57);
        VIEWS_BY_ID.put(R.id.layoutReviewPlan, 58);
        VIEWS_BY_ID.put(R.id.layoutReviewPlanName, 59);
        VIEWS_BY_ID.put(R.id.lblReviewPlanName, 60);
        VIEWS_BY_ID.put(R.id.layoutReviewPlan2, 61);
        VIEWS_BY_ID.put(R.id.layoutReviewPlanAllowance, 62);
        VIEWS_BY_ID.put(R.id.lblReviewPlanAllowance, 63);
        VIEWS_BY_ID.put(R.id.layoutReviewPlanPrice, 64);
        VIEWS_BY_ID.put(R.id.lblReviewPlanPric, 65);
        VIEWS_BY_ID.put(R.id.layoutReviewPlanValidity, 66);
        VIEWS_BY_ID.put(R.id.lblReviewPlanValidity, 67);
        VIEWS_BY_ID.put(R.id.centerBox4, 68);
        VIEWS_BY_ID.put(R.id.lblMobileNumberInformation, 69);
        VIEWS_BY_ID.put(R.id.dividerMobileNumberInformation, 70);
        VIEWS_BY_ID.put(R.id.layoutReviewMobileNumberInformation, 71);
        VIEWS_BY_ID.put(R.id.layoutReviewMobileNumberInformationType, 72);
        VIEWS_BY_ID.put(R.id.lblReviewMobileNumberInformation, 73);
        VIEWS_BY_ID.put(R.id.layoutReviewMobileNumberInformationAR, 74);
        VIEWS_BY_ID.put(R.id.lblReviewMobileNumberInformationAR, 75);
    }

    /**
     * Walks the inflated view tree once through mapBindings, which returns the 76-slot array the
     * private constructor casts from.
     */
    public ActivationReviewBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 76, INCLUDED_LAYOUTS, VIEWS_BY_ID));
    }
    /**
     * Each cast must sit at the position of the matching AbstractActivationsBinding parameter. A
     * slot cast to a view of another type throws ClassCastException as soon as the screen is
     * inflated. The 1 passed to super is the local field count.
     */
    private ActivationReviewBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
                , (ConstraintLayout) _bindings[0]
                , (MaterialButton) _bindings[19]
                , (ConstraintLayout) _bindings[23]
                , (ConstraintLayout) _bindings[41]
                , (ConstraintLayout) _bindings[52]
                , (ConstraintLayout) _bindings[68]
                , (ConstraintLayout) _bindings[22]
                , (View) _bindings[25]
                , (View) _bindings[70]
                , (View) _bindings[43]
                , (View) _bindings[54]
                , (LinearLayout) _bindings[44]
                , (LinearLayout) _bindings[50]
                , (LinearLayout) _bindings[49]
                , (LinearLayout) _bindings[32]
                , (LinearLayout) _bindings[47]
                , (LinearLayout) _bindings[45]
                , (LinearLayout) _bindings[35]
                , (LinearLayout) _bindings[71]
                , (LinearLayout) _bindings[74]
                , (LinearLayout) _bindings[72]
                , (LinearLayout) _bindings[27]
                , (LinearLayout) _bindings[29]
                , (LinearLayout) _bindings[58]
                , (LinearLayout) _bindings[61]
                , (LinearLayout) _bindings[62]
                , (LinearLayout) _bindings[59]
                , (LinearLayout) _bindings[64]
                , (LinearLayout) _bindings[66]
                , (LinearLayout) _bindings[39]
                , (LinearLayout) _bindings[55]
                , (LinearLayout) _bindings[56]
                , (LinearLayout) _bindings[37]
                , (TextView) _bindings[2]
                , (TextView) _bindings[24]
                , (TextView) _bindings[69]
                , (TextView) _bindings[42]
                , (TextView) _bindings[1]
                , (TextView) _bindings[33]
                , (TextView) _bindings[48]
                , (TextView) _bindings[46]
                , (TextView) _bindings[36]
                , (TextView) _bindings[28]
                , (TextView) _bindings[73]
                , (TextView) _bindings[75]
                , (TextView) _bindings[51]
                , (TextView) _bindings[30]
                , (TextView) _bindings[63]
                , (TextView) _bindings[60]
                , (TextView) _bindings[65]
                , (TextView) _bindings[67]
                , (TextView) _bindings[40]
                , (TextView) _bindings[57]
                , (TextView) _bindings[38]
                , (TextView) _bindings[53]
                , (LinearLayout) _bindings[26]
                , (LinearLayout) _bindings[31]
                , (LinearLayout) _bindings[34]
                , (ScrollView) _bindings[21]
                , (ActivationStepperBinding) _bindings[20]
                , (TextView) _bindings[5]
                , (TextView) _bindings[10]
                , (TextView) _bindings[9]
                , (TextView) _bindings[6]
                , (TextView) _bindings[3]
                , (TextView) _bindings[17]
                , (TextView) _bindings[18]
                , (TextView) _bindings[11]
                , (TextView) _bindings[4]
                , (TextView) _bindings[14]
                , (TextView) _bindings[13]
                , (TextView) _bindings[15]
                , (TextView) _bindings[16]
                , (TextView) _bindings[8]
                , (TextView) _bindings[12]
                , (TextView) _bindings[7]
        );
        // Resets the tag of each bound view to null, so code calling getTag() on them gets null
        // rather than a value left by the layout.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // The include is checked before use. When it is present, setContainedBinding ties it to
        // this binding, so its rebind requests run through this one.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.addressText.setTag(null);
        this.cardExpiryText.setTag(null);
        this.cardNumberText.setTag(null);
        this.cityText.setTag(null);
        this.fullNameText.setTag(null);
        this.numberTypeText.setTag(null);
        this.autoRechargeText.setTag(null);
        this.paymentNameText.setTag(null);
        this.phoneText.setTag(null);
        this.planAllowanceText.setTag(null);
        this.planNameText.setTag(null);
        this.planPriceText.setTag(null);
        this.planValidityText.setTag(null);
        this.postalCodeText.setTag(null);
        this.simNumberText.setTag(null);
        this.stateText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks it up from the view.
        _root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting flags with 0x8, so the first executeBindings both styles
        // the views and fills every text. It also invalidates the toolbar binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen in one locked step. A setter that runs afterwards sets its bit
        // on the cleared value and triggers a later pass, so no change is lost between the read
        // and the reset.
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PendingActivationsDTO _pendingActivations = this.pendingActivations;
        // 0x2 is set by a new pending activation, 0x8 by a full rebind
        long activationDirty = 0xaL & _dirtyFlags;
        String fullName = null;
        String postalCode = null;
        String maskedCardNumber = null;
        String addressLine1 = null;
        String price = null;
        String autoRecharge = null;
        String type = null;
        String validity = null;
        String primaryPhone = null;
        String iccid = null;
        String stateAbbreviation = null;
        String allowance = null;
        String city = null;
        String productName = null;
        String nameOnCard = null;
        String expiryDate = null;
        // The DTO is read through a null check at every level. A null DTO or a null nested object
        // leaves the directly copied strings, such as city, iccid and type, null instead of
        // throwing.
        if (activationDirty != 0L) {
            Customer customer = null;
            AddressDTO billingAddress = null;
            PaymentMethod customerPayment = null;
            Product product = null;
            Boolean autoRechargeValue = null;
            if (_pendingActivations != null) {
                customer = _pendingActivations.getCustomer();
                billingAddress = _pendingActivations.getBillingAddress();
                customerPayment = _pendingActivations.getCustomerPayment();
                type = _pendingActivations.getType();
                product = _pendingActivations.getProduct();
                autoRechargeValue = _pendingActivations.getAutoRecharge();
                iccid = _pendingActivations.getIccid();
            }
            String firstName = null;
            String lastName = null;
            if (customer != null) {
                firstName = customer.getFirstName();
                lastName = customer.getLastName();
            }
            StateDTO state = null;
            if (billingAddress != null) {
                addressLine1 = billingAddress.getAddressLine1();
                city = billingAddress.getCity();
                postalCode = billingAddress.getPostalCode();
                state = billingAddress.getState();
                primaryPhone = billingAddress.getPrimaryPhone();
            }
            PaymentAdditionalFields additionalFields = null;
            if (customerPayment != null) {
                additionalFields = customerPayment.getAdditionalFields();
            }
            Double priceValue = null;
            Integer allowanceMb = null;
            Integer validityDays = null;
            if (product != null) {
                priceValue = product.getPrice();
                allowanceMb = product.getAllowanceMb();
                validityDays = product.getValidity();
                productName = product.getName();
            }
            // String concatenation turns a null flag into the text "null"; Boolean.TRUE gives
            // "true".
            autoRecharge = "" + autoRechargeValue;
            fullName = BindingAdapters.concat(firstName, lastName);
            // Concatenation uses Double.toString, so a price of 15.0 shows as "$15.0" and 9.99 as
            // "$9.99". A null price or a null product shows "$null".
            price = "$" + priceValue;
            // The Integer prints as is: an allowance of 500 gives "500MB" and a validity of 30
            // gives "30 days". A null value gives "nullMB" or "null days".
            allowance = allowanceMb + "MB";
            validity = validityDays + " days";
            // Unlike the derived strings above, stateAbbreviation stays null when the billing
            // address or its state is absent.
            stateAbbreviation = state != null ? state.getAbbreviation() : null;
            String lastFour = null;
            if (additionalFields != null) {
                nameOnCard = additionalFields.getNAME_ON_CARD();
                expiryDate = additionalFields.getEXP_DATE();
                lastFour = additionalFields.getLAST_FOUR();
            }
            // lastFour is still null here whenever the payment method or its additional fields are
            // absent, and that null is passed on to concat.
            maskedCardNumber = BindingAdapters.concat("**** **** **** ", lastFour);
        }
        // Styling depends only on ThemeConfig, so it runs on the full-rebind bit 0x8 and is
        // skipped when only the DTO changed.
        if ((_dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), rootLayout);
            AmountFormatter.applyButtonStyle(actionButton, 2);
            // The size is set after applyButtonStyle, so this is the size left on the button
            // whatever that style call applies.
            actionButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            BindingAdapters.applyTextStyle(subtitleText);
            BindingAdapters.applyTextStyle(titleText);
        }
        // All sixteen texts are set together whenever either data bit is set, and null values are
        // passed through to the views unchanged.
        if (activationDirty != 0L) {
            TextViewBindingAdapter.setText(addressText, addressLine1);
            TextViewBindingAdapter.setText(cardExpiryText, expiryDate);
            TextViewBindingAdapter.setText(cardNumberText, maskedCardNumber);
            TextViewBindingAdapter.setText(cityText, city);
            TextViewBindingAdapter.setText(fullNameText, fullName);
            TextViewBindingAdapter.setText(numberTypeText, type);
            TextViewBindingAdapter.setText(autoRechargeText, autoRecharge);
            TextViewBindingAdapter.setText(paymentNameText, nameOnCard);
            TextViewBindingAdapter.setText(phoneText, primaryPhone);
            TextViewBindingAdapter.setText(planAllowanceText, allowance);
            TextViewBindingAdapter.setText(planNameText, productName);
            TextViewBindingAdapter.setText(planPriceText, price);
            TextViewBindingAdapter.setText(planValidityText, validity);
            TextViewBindingAdapter.setText(postalCodeText, postalCode);
            TextViewBindingAdapter.setText(simNumberText, iccid);
            TextViewBindingAdapter.setText(stateText, stateAbbreviation);
        }
        // Runs on every pass, whatever flags were set here, so pending toolbar changes are applied
        // as well.
        toolbarBinding.executePendingBindings();
    }

    /**
     * Work counts as pending if this binding has any dirty bit or if the included toolbar reports
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, which drops a pending 0x2. Nothing is lost, because the 0xa mask in
     * executeBindings makes 0x8 refill the DTO texts too. The toolbar is invalidated alongside, so
     * one full rebind covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The steps run in order: field, bit, notify, rebind, so the pass that requestRebind schedules
     * sees the new DTO. For example, calling this before the first pass turns the constructor's
     * 0x8 into 0xa, and that single pass both styles and fills the views. Passing null is
     * accepted, and the next pass clears the directly copied texts.
     */
    @Override
    public void setPendingActivations(PendingActivationsDTO PendingActivations) {
        this.pendingActivations = PendingActivations;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells registered listeners that property id 2 changed.
        notifyPropertyChanged(2);
        requestRebind();
    }

}
