/*
 * Binds the payment method dialog: a card with a title, two card layouts, a confirm button and an
 * included small payment card. It uses two dirty bits, 0x2 from setPaymentMethod and 0x4 from
 * invalidateAll. executeBindings applies theme colors and the title style for 0x4. When either bit
 * is set it passes the current PaymentMethod to the small card, and it then runs the card's
 * pending bindings. The small card is invalidated and checked together with this binding, so the
 * dialog and its card rebind as one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

import app.util.BindingAdapters;
import app.util.AmountFormatter;
import app.ui.theme.ThemeConfig;

public class PaymentMethodDialogBindingImpl extends PaymentMethodDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public final ConstraintLayout mboundView2;

    static {
        // The view in slot 2 contains the small card include, and that include's binding maps to
        // slot 7.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(2, new String[]{"layout_payment_card_small"}, new int[]{7}, new int[]{R.layout.layout_payment_card_small});
        // The hidden button and the recycler view are found by id, into slots 8 and 9.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.hiddenButtonToHideDialog,8);
        viewIds.put(R.id.allocateCardRecyclerView,9);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x4.
     */
    public long dirtyFlags = -1;

    public PaymentMethodDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 6 are tagged views, 7 is the include, and 8 and 9 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    // The views are mapped once and handed over here
    private PaymentMethodDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 9 recycler, 4 confirm button, 0 root (stored as cardLayoutThird), 8 hidden
        // button, 5 and 6 the first and second card layouts, 7 small card, 1 card view, 3 title.
        super(bindingComponent, root, 1, (RecyclerView) bindings[9], (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (Button) bindings[8], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (PaymentCardSmallBinding) bindings[7], (MaterialCardView) bindings[1], (TextView) bindings[3]);
        this.confirmButton.setTag(null);
        this.cardLayoutFirst.setTag(null);
        this.cardLayoutSecond.setTag(null);
        this.cardLayoutThird.setTag(null);
        ViewDataBinding smallCardBinding = this.smallCardInclude;
        if (smallCardBinding != null)
            setContainedBinding(smallCardBinding);
        this.cardView.setTag(null);
        // Assigned after super because only this subclass keeps slot 2, the view holding the small
        // card include.
        this.mboundView2 = (ConstraintLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.smallCardInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This also wipes a pending 0x2. The 0x6 mask in executeBindings still passes the
            // PaymentMethod down, because 0x4 lies inside that mask.
            this.dirtyFlags = 4L;
        }
        this.smallCardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        // The value is stored first and the flag set after, so the next bind reads the new value.
        this.mPaymentMethod = paymentMethod;
        synchronized(this) {
            // ORs in 0x2 so that a pending 0x4 is kept.
            this.dirtyFlags |= 2L;
        }
        // Tells property listeners the variable changed before the rebind is scheduled.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a value set just before this pass is the one passed
        // down.
        PaymentMethod paymentMethod = this.mPaymentMethod;
        // Mask 0x6 covers 0x2 (new payment method) and 0x4 (full invalidation). For example, flags
        // 2 give 2 & 6 = 2, so only the card is updated. Flags 4 restyle the dialog and also push
        // the method.
        long  dirtyFlagsVariable2 = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x4L) != 0L) {
            AmountFormatter.applyButtonStyle(this.confirmButton, 4);
            int whiteColor = ThemeConfig.getCustomColors().getWhite();
            ConstraintLayout cardLayoutFirst = this.cardLayoutFirst;
            BindingAdapters.setBackgroundColor(whiteColor, cardLayoutFirst);
            // The white color is read again for each view, so ThemeConfig is asked three times in
            // one pass.
            whiteColor = ThemeConfig.getCustomColors().getWhite();
            ConstraintLayout cardLayoutSecond = this.cardLayoutSecond;
            BindingAdapters.setBackgroundColor(whiteColor, cardLayoutSecond);
            whiteColor = ThemeConfig.getCustomColors().getWhite();
            MaterialCardView cardView = this.cardView;
            cardView.setCardBackgroundColor(whiteColor);
            BindingAdapters.applyTextStyle(this.titleText);
            // Set after applyTextStyle, so this size is kept even if applyTextStyle sets one too.
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeExtraLarge());
        }
        if (dirtyFlagsVariable2 != 0L) {
            // This passes null if setPaymentMethod was never called.
            this.smallCardInclude.setPaymentMethod(paymentMethod);
        }
        // Runs on every pass, so the small card applies the method it has just been given.
        smallCardInclude.executePendingBindings();
    }
}
