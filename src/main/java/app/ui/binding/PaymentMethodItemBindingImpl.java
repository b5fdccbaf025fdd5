/*
 * Binds one saved payment method to a card-shaped row. setVariable() with id 20 stores the
 * PaymentMethod, sets bit 1 and asks for a rebind. executeBindings() takes and clears the flags
 * under a lock, reads six strings from the PaymentMethod, turns each null into "none", builds the
 * masked card number from the partial value and writes all six texts. The card's colours and
 * elevation are themed only on bit 2. hasPendingBindings() reports any set bit.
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

import app.ui.theme.ThemeConfig;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import app.util.BindingAdapters;

/**
 * Binds one PaymentMethod row. Bit 1 means the paymentMethod variable changed, and bit 2 means a
 * full rebind from invalidateAll(). Either bit rewrites every text, but only bit 2 restyles the
 * card.
 */
public class PaymentMethodItemBindingImpl extends PaymentMethodItemBindingBase {
    /**
     * Ids for slots 8 to 23, views with no expressions. Slots 0 to 7 hold the root, the card and
     * the six texts, read directly by the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll() sets it to 2 before any pass.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static
    {
        sViewsWithIds.put(R.id.credit_card_debit, 8);
        sViewsWithIds.put(R.id.selectedCheckbox, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.layoutPaymentMethodRow1, 11);
        sViewsWithIds.put(R.id.layoutPaymentMethodName, 12);
        sViewsWithIds.put(R.id.lblPaymentMethodName, 13);
        sViewsWithIds.put(R.id.layoutPaymentMethodExpiry, 14);
        sViewsWithIds.put(R.id.lblPaymentMethodExpiry, 15);
        sViewsWithIds.put(R.id.layoutPaymentMethodRow2, 16);
        sViewsWithIds.put(R.id.layoutPaymentMethodCardType, 17);
        sViewsWithIds.put(R.id.lblPaymentMethodCardType, 18);
        sViewsWithIds.put(R.id.layoutPaymentMethodProvider, 19);
        sViewsWithIds.put(R.id.lblPaymentMethodProvider, 20);
        sViewsWithIds.put(R.id.layoutPaymentMethodRow3, 21);
        sViewsWithIds.put(R.id.layoutPaymentMethodCardNumber, 22);
        sViewsWithIds.put(R.id.lblPaymentMethodCardNumber, 23);
    }

    public PaymentMethodItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        // 24 slots, and null because this layout includes no other layouts.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 24, null, sViewsWithIds));
    }

    // Receives the views found by a single mapBindings(...) pass over the layout.
    private PaymentMethodItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
    {
        // A local field count of 0 means the PaymentMethod is not observed. A change inside an
        // object that is already set shows only after setVariable() or invalidateAll() runs again.
        super(paramDataBindingComponent, paramView, 0, (ImageView) bindings[8], (View) bindings[10], (LinearLayout) bindings[22], (LinearLayout) bindings[17], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (LinearLayout) bindings[19], (LinearLayout) bindings[11], (LinearLayout) bindings[16], (LinearLayout) bindings[21], (TextView) bindings[23], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[20], (MaterialCardView) bindings[1], (CheckBox) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);

        cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        cardNumberText.setTag(null);
        cardTypeText.setTag(null);
        expiryText.setTag(null);
        nameText.setTag(null);
        providerText.setTag(null);
        friendlyNameText.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
        {
            long l1;
            synchronized (this)
            {
                l1 = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            // Read once after the flags are cleared. A later setVariable(...) call sets bit 1
            // again, so that value is picked up on the next pass.
            PaymentMethod localPaymentMethod = this.paymentMethod;

            String nameOnCard = null;
            String friendlyName = null;
            String cardType = null;
            String expiry = null;
            String partial = null;

            String tokenProvider = null;
            boolean hasNameOnCard = false;
            boolean hasCardType = false;
            boolean hasExpiry = false;
            boolean hasTokenProvider = false;
            boolean hasFriendlyName = false;
            boolean hasPartial = false;

            // l2 keeps only bits 1 and 2. For example, after setVariable() alone, l1 is 1, so l2
            // is 1 and the values are read.
            long l2 = l1 & 3L;

            if(l2 != 0L)
            {
                // With a null paymentMethod all six values stay null, so every has-flag is false
                // and each text later becomes "none".
                if (localPaymentMethod != null) {
                    nameOnCard = localPaymentMethod.getNameOnCard();
                    cardType = localPaymentMethod.getCardType();
                    expiry = localPaymentMethod.getExpiry();
                    tokenProvider = localPaymentMethod.getTokenProvider();
                    friendlyName = localPaymentMethod.getFriendlyName();
                    partial = localPaymentMethod.getPartial();
                }
                hasNameOnCard = nameOnCard != null;
                hasCardType = cardType != null;
                hasExpiry = expiry != null;
                hasTokenProvider = tokenProvider != null;
                hasFriendlyName = friendlyName != null;
                hasPartial = partial != null;
                // Mark in the flags which values are present; 0x80 means a card number is shown.
                if (l2 != 0L) {
                    // Each value sets one bit of a pair, the lower bit when the value is absent
                    // and the higher when present: name 0x4/0x8, expiry 0x10/0x20, partial
                    // 0x40/0x80, token provider 0x100/0x200, friendly name 0x400/0x800, card type
                    // 0x1000/0x2000. These bits live only in the local copy l1, never in
                    // dirtyFlags.
                    if (!hasNameOnCard) {
                        l1 |= 0x4;
                    } else {
                        l1 |= 0x8;
                    }
                }
                if ((l1 & 0x3) != 0L) {
                    if (hasCardType) {
                        l1 |= 0x2000L;
                    } else {
                        l1 |= 0x1000L;
                    }
                }
                if ((l1 & 0x3) != 0L) {
                    if (!hasExpiry) {
                        l1 |= 0x10L;
                    } else {
                        l1 |= 0x20L;
                    }
                }
                if ((l1 & 0x3) != 0L) {
                    if (!hasTokenProvider) {
                        l1 |= 0x100L;
                    } else {
                        l1 |= 0x200L;
                    }
                }
                if ((l1 & 0x3) != 0L) {
                    if (!hasFriendlyName) {
                        l1 |= 0x400L;
                    } else {
                        l1 |= 0x800L;
                    }
                }
                if ((l1 & 0x3) != 0L) {
                    if (!hasPartial) {
                        l1 |= 0x40L;
                    } else {
                        l1 |= 0x80L;
                    }
                }
            }
            // Example: nameOnCard "A" with a null expiry gives nameText "A" and expiryText "none".
            // Replacement happens only when bit 1 or 2 is set, the same condition under which the
            // texts are written.
            if((l1 & 3L) != 0L) {
                if (!hasNameOnCard) {
                    nameOnCard = "none";
                }
                if (!hasExpiry) {
                    expiry = "none";
                }
                if (!hasTokenProvider) {
                    tokenProvider = "none";
                }
                if (!hasFriendlyName) {
                    friendlyName = "none";
                }
                if (!hasCardType) {
                    cardType = "none";
                }
            }
            String cardNumber = null;
            // Example: a partial of "4321" is passed to concat after the "**** **** **** "
            // prefix.
            if ((l1 & 0x80) != 0L)
                cardNumber = BindingAdapters.concat("**** **** **** ", partial);
            // Example: a null partial sets 0x40 but not 0x80, so concat is skipped and the card
            // number text becomes "none".
            if ((l1 & 0x3) != 0L) {
                if (!hasPartial) {
                    cardNumber = "none";
                }
            }
        // Only bit 2 reaches this block, so replacing the PaymentMethod through setVariable()
        // leaves the card's colours and elevation as they were.
        if ((l1 & 0x2L) != 0L) {
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            this.cardView.setCardElevation(ThemeConfig.getCustomDimens().getViewDefaultElevation());
            this.cardView.setStrokeColor(ThemeConfig.getCustomColors().getPrimaryBorder());
        }
            // Runs on bit 1 or bit 2. This means invalidateAll() alone, with no paymentMethod set,
            // fills every text with "none".
            if ((l1 & 3L) != 0L) {
                TextViewBindingAdapter.setText(this.expiryText, expiry);
                TextViewBindingAdapter.setText(this.nameText, nameOnCard);
                TextViewBindingAdapter.setText(this.providerText, tokenProvider);
                TextViewBindingAdapter.setText(this.friendlyNameText, friendlyName);
                TextViewBindingAdapter.setText(this.cardTypeText, cardType);
                TextViewBindingAdapter.setText(this.cardNumberText, cardNumber);
        }

    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean paramBoolean;
        // Only variable id 20 is accepted; any other id returns false and changes nothing. The
        // value must be a PaymentMethod or null, or the cast throws ClassCastException.
        if (20 == paramInt) {
            this.paymentMethod = (PaymentMethod) paramObject;
            synchronized (this) {
                // ORs in bit 1 under the lock, so a pending bit 2 from invalidateAll() is kept and
                // the card is still restyled.
                dirtyFlags |= 1L;
            }
            // Listeners on this binding hear that variable 20 changed, then requestRebind()
            // schedules the pass that reads it.
            notifyPropertyChanged(20);
            requestRebind();
            paramBoolean = true;
        } else {
            paramBoolean = false;
        }
        return paramBoolean;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // The whole check runs under the lock, and no child binding is consulted.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets bit 2 only. Because executeBindings() tests bits 1 and 2 together for the texts,
            // this still refreshes every field.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
