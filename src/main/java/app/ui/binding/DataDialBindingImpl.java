/*
 * Binds the data dial layout, whose MaterialCardView root holds an icon, three texts, a progress
 * bar and a button. It has no included layouts and no observed fields. invalidateAll sets bit 0x2,
 * and executeBindings then blanks the percentage text and applies theme colors, text sizes and an
 * icon tint.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class DataDialBindingImpl extends DataDialBinding  {

    public static final SparseIntArray viewIds;

    static {
        // Only the progress bar is found by id, and it goes to slot 6, after the tagged views in
        // slots 0 to 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.data_dial_percentage,6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = -1;

    public DataDialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots and no include table, because this layout nests no other binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // The views are mapped once and handed over here
    private DataDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 progress bar, 3 percentage, 4 value, 5 button, 1 icon, 0 card root, 2
        // caption. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (ProgressBar) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[2]);
        this.percentageText.setTag(null);
        this.valueText.setTag(null);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.dialCard.setTag(null);
        this.captionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 drives the styling block. It also falls inside mask 3, so a full
            // invalidation resets the percentage text as well.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers bits 0x1 and 0x2. With flags 2, 2 & 3 = 2, so the text is reset; with
        // flags 0 it is skipped.
        long dirtyFlagsVariable2 = dirtyFlags & 3L;
        if (dirtyFlagsVariable2 != 0L) {
            // Sets the text to null, so after each full rebind the percentage text is blank until
            // other code fills it.
            TextViewBindingAdapter.setText(this.percentageText, null);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingAdapters.applyTextStyle(this.percentageText);
            this.percentageText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeSmall());
            this.valueText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeRareVerySmall());
            AmountFormatter.applyButtonStyle(this.actionButton, 4);
            int whiteColor = ThemeConfig.getCustomColors().getWhite();
            MaterialCardView dialCard = this.dialCard;
            dialCard.setCardBackgroundColor(whiteColor);
            this.captionText.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
            this.captionText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            // setImageTintList exists from API 21, so on older devices the icon keeps its own
            // colors.
            if (ViewDataBinding.SDK_INT >= 21) {
                ColorStateList brandingTernaryColor = ColorStateList.valueOf(ThemeConfig.getCustomColors().getTernaryBg());
                this.iconImage.setImageTintList(brandingTernaryColor);
            }
        }
    }

}
