/*
 * Shows one payment method's card number mask, card type, expiry and name on card in four text
 * views, and colours six views from ThemeConfig. setPaymentMethod() stores the method and sets bit
 * 0x1, and invalidateAll() sets bit 0x2. executeBindings() snapshots and clears both bits,
 * rewrites the texts if either bit is set, and restyles only when 0x2 is set. mPaymentMethod is
 * read once per pass, after the bits are cleared.
 */
package app.ui.binding;

import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentItemBindingImpl extends PaymentCardSmallBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // newPaymentView is found by id and takes slot 7, the last of the eight.
        sViewsWithIds.put(com.zalvodor.paas.app.prod.R.id.newPaymentView, 7);
    }
    // Pending rebind bits; 0x1 marks the payment method, 0x2 the theme styling as stale.
    public long dirtyFlags = 0xffffffffffffffffL;
    public PaymentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots are mapped, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PaymentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardLayout.setTag(null);
        this.fieldOne.setTag(null);
        this.fieldTwo.setTag(null);
        this.fieldThree.setTag(null);
        this.fieldFour.setTag(null);
        root.setTag(com.zalvodor.paas.app.prod.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. Nothing is lost, because executeBindings() rewrites
                // the texts whenever either bit is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The reference is stored before the bit is set, so a pass triggered by requestRebind() sees
     * the new object. Listeners are then notified and a rebind is scheduled. Passing null is
     * allowed: the next pass hands null for all four texts to the text views.
     */
    @Override
    public void setPaymentMethod(com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, right after construction 0x2 | 0x1 = 0x3, so
            // the next pass both fills the texts and restyles.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read into a local once per pass, after the bits are cleared.
        com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod paymentMethod = mPaymentMethod;
        java.lang.String paymentMethodNameOnCard = null;
        java.lang.String paymentMethodCardType = null;
        java.lang.String paymentMethodCardNumberMask = null;
        java.lang.String paymentMethodExpiry = null;

        // Example: a lone setPaymentMethod() call leaves 0x1. 0x1 & 0x3 is nonzero, so the texts
        // are read, but 0x1 & 0x2 is zero, so the styling block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // When there is no payment method, all four strings stay null and are still passed
                // to the text views.
                if (paymentMethod != null) {
                    // read paymentMethod.nameOnCard
                    paymentMethodNameOnCard = paymentMethod.getNameOnCard();
                    // read paymentMethod.cardType
                    paymentMethodCardType = paymentMethod.getCardType();
                    // read paymentMethod.cardNumberMask
                    paymentMethodCardNumberMask = paymentMethod.getCardNumberMask();
                    // read paymentMethod.expiry
                    paymentMethodExpiry = paymentMethod.getExpiry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only four views receive text: titleText gets the mask, subtitleText the card type,
            // fieldTwo the expiry and fieldFour the name on card. fieldOne and fieldThree are not
            // given text in this method.
            TextViewBindingAdapter.setText(this.titleText, paymentMethodCardNumberMask);
            TextViewBindingAdapter.setText(this.subtitleText, paymentMethodCardType);
            TextViewBindingAdapter.setText(this.fieldTwo, paymentMethodExpiry);
            TextViewBindingAdapter.setText(this.fieldFour, paymentMethodNameOnCard);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applySecondaryTextStyle(this.titleText);
            BindingAdapters.applySecondaryTextStyle(this.subtitleText);
            // fieldOne and fieldThree get a plain black text colour, while the other four get the
            // secondary text style.
            this.fieldOne.setTextColor(ThemeConfig.getCustomColors().getBlack());
            BindingAdapters.applySecondaryTextStyle(this.fieldTwo);
            this.fieldThree.setTextColor(ThemeConfig.getCustomColors().getBlack());
            BindingAdapters.applySecondaryTextStyle(this.fieldFour);
        }
    }
}
