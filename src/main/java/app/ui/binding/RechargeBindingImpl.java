/*
 * Binds the auto-recharge section to theme strings and text styles. mapBindings resolves 18 slots:
 * 0 to 9 are tagged views, and 10 to 17 are found by id through sViewsWithIds. The constructor
 * clears the tags on the stored views, registers the binding on the root and calls invalidateAll
 * to set dirty bit 2. executeBindings then sets the title and button texts from ThemeConfig
 * strings, makes the recharge and discount blocks visible and styles the texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvodor.paas.app.prod.R;

public class RechargeBindingImpl extends RechargeBinding {
    /**
     * Maps the id-only views, such as the next-recharge layouts, their texts, the dividers, an
     * inner layout and the switch, to slots 10 to 17.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNextRecharge, 10);
        sViewsWithIds.put(R.id.layoutNextRechargeDiscount, 11);
        sViewsWithIds.put(R.id.txtNextRechargeDescription, 12);
        sViewsWithIds.put(R.id.txtNextRechargeDiscountedPrice, 13);
        sViewsWithIds.put(R.id.divider8, 14);
        sViewsWithIds.put(R.id.constraintLayout17, 15);
        sViewsWithIds.put(R.id.switchAR, 16);
        sViewsWithIds.put(R.id.divider3, 17);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public RechargeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private RechargeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot mapping in constructor order: title 8, recharge layout 7, button 9, then id-only
        // 15, 17, 14, 10 and 11. Discount layout 0 is the root slot, discount title 4, container
        // 1, description 3, discounted price 2, switch 16, next-recharge description 12, discount
        // 5, next-recharge discounted price 13 and price 6.
        super(bindingComponent, view, 0,

                ((TextView) bindings[8]),
                ((ConstraintLayout) bindings[7]),
                ((MaterialButton) bindings[9]),
                ((ConstraintLayout) bindings[15]),
                ((View) bindings[17]),
                ((View) bindings[14]),
                ((ConstraintLayout) bindings[10]),
                ((ConstraintLayout) bindings[11]),
                ((ConstraintLayout) bindings[0]),
                ((TextView) bindings[4]),
                ((ConstraintLayout) bindings[1]),
                ((TextView) bindings[3]),
                ((TextView) bindings[2]),
                ((SwitchMaterial) bindings[16]),
                ((TextView) bindings[12]),

                ((TextView) bindings[5]),
                ((TextView) bindings[13]),
                ((TextView) bindings[6]));

        rechargeTitle.setTag(null);
        rechargeLayout.setTag(null);
        rechargeButton.setTag(null);
        discountLayout.setTag(null);
        discountTitle.setTag(null);
        discountContainer.setTag(null);
        descriptionText.setTag(null);
        discountedPriceText.setTag(null);
        discountText.setTag(null);
        priceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only when bit 2 is set, which invalidateAll guarantees. All text, visibility and
        // style updates are applied together on every rebind.
        if (((dirtyFlags & 2L) != 0L)) {
            // Text is read from the home section of the custom strings at bind time, so a later
            // change to ThemeConfig shows only after another invalidateAll.
            TextViewBindingAdapter.setText(this.rechargeTitle, ThemeConfig.getCustomStrings().getCustomStringsHome().getAutoRecharge());
            BindingAdapters.applyTextStyle(this.rechargeTitle);
            // Visibility is forced to VISIBLE on each pass, overriding any hiding done elsewhere
            // once the binding runs again.
            this.rechargeLayout.setVisibility(View.VISIBLE);
            AmountFormatter.applyButtonStyle(this.rechargeButton, 4);
            TextViewBindingAdapter.setText(this.rechargeButton, ThemeConfig.getCustomStrings().getCustomStringsHome().getButtonTextRechargeNow());
            BindingAdapters.applyTextStyle(this.discountTitle);
            this.discountContainer.setVisibility(View.VISIBLE);
            BindingAdapters.applyTextStyle(this.descriptionText);
            BindingAdapters.applyTextStyle(this.discountedPriceText);
            BindingAdapters.applyTextStyle(this.discountText);
            BindingAdapters.applyTextStyle(this.priceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to bit 2 alone and schedules the rebind that applies the texts and
            // styles.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
