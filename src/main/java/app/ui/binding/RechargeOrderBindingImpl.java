/*
 * Binds one RechargeOrder to a row made of status, logo and arrow icons, title, amount and date
 * texts, and a status button. setVariable with id 24 stores the order, sets bit 1 of mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots the flags and
 * reads the order when either bit is set. It applies theme tints and text sizes only for bit 2,
 * then pushes the order's texts, visibilities and status colors.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.RechargeOrder;

import app.util.BindingAdapters;
import app.ui.theme.ThemeConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RechargeOrderBindingImpl extends RechargeOrderBaseBinding {

    /**
     * Bit 1 means the order changed and bit 2 means a full refresh. The initial all-ones value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public RechargeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No include or id table is needed, because all eight views in slots 0 to 7 are found by
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    // The view tree is mapped once and the resulting array is shared by all views
    private RechargeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[7], (ImageView) bindings[3], (MaterialButton) bindings[6], (TextView) bindings[5]);

        // Clears the tag each view carried for mapBindings, since the binding now holds every
        // reference directly.
        this.statusIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.amountText.setTag(null);
        this.arrowImage.setTag(null);
        this.payButton.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For id 24: store the order, mark bit 1 under the lock, notify observers of property 24
        // and schedule a rebind. Any other id returns false.
        if (24 == variableId) {
            this.mOrder = (RechargeOrder) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(24);
            requestRebind();
        } else {
            return false;
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String asarUtilityString = null;
        int visibleCategoryIcon1 = 0;
        int visibleCategoryIcon2 = 0;
        int statusIconVisibility = 0;
        String trxStatusText = null;
        int trxStatusBackgroundTint = 0;
        String trxAllowance = null;
        String trxDescription = null;
        int trxStatusStrokeColor = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once so the whole pass works on one order; a replacement set meanwhile raises a new
        // bit and gets its own pass.
        RechargeOrder order = this.mOrder;

        // Either bit triggers recomputation, so a full refresh also re-reads the current order.
        if ((dirtyFlags & 3L) != 0L) {
            boolean isRecharge = false;
            boolean isPlanChange = false;
            boolean isAddOnChange = false;
            String amountPaidFormattedForDisplay = null;

            // With a null order every value keeps its default. For example, the status button gets
            // stroke and tint colors built from 0, which is fully transparent, and the three flags
            // stay false.
            if (order != null) {
                amountPaidFormattedForDisplay = order.getAmountPaidFormattedForDisplay();
                trxStatusBackgroundTint = order.getTrxStatusBackgroundTint();
                trxAllowance = order.getTrxAllowance();
                isRecharge = order.isRecharge();
                isPlanChange = order.isPlanChange();
                trxDescription = order.getTrxDescription();
                isAddOnChange = order.isAddOn();
                trxStatusText = order.getTrxStatusText();
                trxStatusStrokeColor = order.getTrxStatusStrokeColor();
            }

            if ((dirtyFlags & 3L) != 0) {
                if (isRecharge) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (isPlanChange) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (isAddOnChange) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Prefixes the formatted amount with a dollar sign; for example, "12.50" from the
            // order is shown as "$12.50".
            asarUtilityString = "$" + String.valueOf(amountPaidFormattedForDisplay);

            // Hidden icons give up their space.
            visibleCategoryIcon1 = isRecharge ? View.VISIBLE : View.GONE;
            // visibleCategoryIcon1 drives arrowImage and visibleCategoryIcon2 drives logoImage
            // below. For example, a recharge that is neither a plan change nor an add-on gives
            // arrow VISIBLE, logo GONE and status icon INVISIBLE.
            visibleCategoryIcon2 = isPlanChange ? View.VISIBLE : View.GONE;
            // The status icon keeps its space when hidden, unlike the other two icons.
            statusIconVisibility = isAddOnChange ? View.VISIBLE : View.INVISIBLE;
        }

        // Theme styling runs only for bit 2, so setting a new order leaves tints and text sizes
        // untouched.
        if ((dirtyFlags & 2L) != 0L) {
            // Apply theme tints and text styles
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.statusIcon.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText()));
                this.logoImage.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText()));
                this.arrowImage.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText()));
            }

            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getWhite(), this.rootLayout);
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            BindingAdapters.applyTextStyle(this.amountText);
            this.amountText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeSmall());
            this.payButton.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeSmall());
            BindingAdapters.applyTextStyle(this.dateText);
            this.dateText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeSmall());
        }

        // Order values are pushed for both bits, so a full refresh reapplies them right after the
        // theme block.
        if ((dirtyFlags & 3L) != 0L) {
            // Bind Status Icon
            this.statusIcon.setVisibility(statusIconVisibility);
            // Bind Title
            TextViewBindingAdapter.setText(this.titleText, trxDescription);
            // Bind Logo Image
            this.logoImage.setVisibility(visibleCategoryIcon2);
            // Bind Amount
            TextViewBindingAdapter.setText(this.amountText, asarUtilityString);
            // Bind Arrow Icon
            this.arrowImage.setVisibility(visibleCategoryIcon1);
            // Bind Status Text
            TextViewBindingAdapter.setText(this.payButton, trxStatusText);
            // Bind Button Stroke Color
            this.payButton.setStrokeColor(ColorStateList.valueOf(trxStatusStrokeColor));
            // Bind Allowance
            TextViewBindingAdapter.setText(this.dateText, trxAllowance);

            // setBackgroundTintList needs API 21, so on older devices the button keeps its own
            // background while the stroke color still applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.payButton.setBackgroundTintList(ColorStateList.valueOf(trxStatusBackgroundTint));
            }
        }
    }

}
