/*
 * Styles a balance card from theme values. The constructor maps twelve slots, nine found by tag
 * and three by id, passes them to the base class, clears the tags and calls invalidateAll.
 * setVariable accepts a BalanceWithTitle under id 11. When bit 2 of mDirtyFlags is set,
 * executeBindings applies text styles, sizes and colors, forces two texts visible and tints the
 * icon on API 21 and up.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.BalanceWithTitle;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class BalanceDialLayoutBindingImpl extends BalanceDialLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three ids map to slots 9 to 11; slot 10 becomes the dial ProgressBar and slots 9
        // and 11 become the two ConstraintLayouts.
        sViewsWithIds.put(R.id.constraintOfferData, 9);
        sViewsWithIds.put(R.id.addonBalanceDial, 10);
        sViewsWithIds.put(R.id.layoutAddonDial, 11);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public BalanceDialLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // The view tree is mapped once and the resulting array is shared by all views
    private BalanceDialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[10], // dial_progress
                (TextView) bindings[6], // data_label
                (ConstraintLayout) bindings[9], // constraint_offer_data
                (TextView) bindings[4], // data_value
                (TextView) bindings[3], // unit_text
                (TextView) bindings[7], // percent_text
                (MaterialButton) bindings[8], // pay_action_button
                (ImageView) bindings[1], // icon_image
                (ConstraintLayout) bindings[11], // layout_addon_dial
                (MaterialCardView) bindings[0], // card_view
                (TextView) bindings[5], // balance_text
                (TextView) bindings[2] // subtitle_text
        );

        // Only the tagged views in slots 0 to 8 have tags to clear; the three views located by id
        // are skipped.
        this.dataLabel.setTag(null);
        this.dataValue.setTag(null);
        this.unitText.setTag(null);
        this.percentText.setTag(null);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        this.balanceText.setTag(null);
        this.subtitleText.setTag(null);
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
        // For id 11, stores the value and returns true without setting a dirty bit or calling
        // requestRebind. Any other id returns false, so the caller knows it is not bound here.
        if (11 == variableId) {
            this.mBalance = (BalanceWithTitle) variable;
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
        synchronized (this) {
            // Taken and zeroed under the lock, so a bit raised during binding survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll, so this whole block reruns only on a full refresh.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.applyTextStyle(this.dataLabel);
            // Visibility is forced back to VISIBLE on each full refresh, undoing any hide made
            // elsewhere in between.
            this.dataLabel.setVisibility(View.VISIBLE); // visibility = VISIBLE

            BindingAdapters.applyTextStyle(this.dataValue);
            this.dataValue.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeExtraLarge());

            BindingAdapters.applyTextStyle(this.unitText);
            this.unitText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeLarge());

            this.percentText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeRareVerySmall());

            AmountFormatter.applyButtonStyle(this.actionButton, 4);

            // Card view
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite()); // card bg color

            BindingAdapters.applyTextStyle(this.balanceText);
            this.balanceText.setVisibility(View.VISIBLE); //visibility = VISIBLE

            this.subtitleText.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
            this.subtitleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());

            // setImageTintList exists only from API 21, so older devices show the icon untinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.iconImage.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getTernaryBg()));
            }
        }
    }
}
