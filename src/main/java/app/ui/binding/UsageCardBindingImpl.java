/*
 * Styles a usage card from theme values. The constructor maps six slots, five tagged views plus a
 * progress bar found by id, then clears the tags and calls invalidateAll. setVariable stores a
 * BalanceWithTitle under id 11. When bit 2 is dirty, executeBindings sets the balance text size,
 * the button style, the card color and the subtitle color and size. It also tints the icon on API
 * 21 and up.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.BalanceWithTitle;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;

public class UsageCardBindingImpl extends BalanceCardBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by id and placed in slot 5, while slots 0 to 4 hold tagged
        // views.
        sViewsWithIds.put(R.id.dataPercentagePB, 5);
    }

    public long mDirtyFlags = -1L;

    public UsageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The view tree is mapped once and the resulting array is shared by all views
    private UsageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[5], (TextView) bindings[3], (MaterialButton) bindings[4], (ImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[2]);

        // The progress bar located by id has no binding tag, so it is left out of the clearing.
        this.balanceText.setTag(null);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets bit 2 so the first frame applies the theme styling.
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
        // For id 11, stores the value in mBalance and returns true without marking a dirty bit or
        // requesting a rebind. Other ids return false.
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
            // Taken and zeroed under the lock, so a bit raised during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll, so theme styling is reapplied only on a full
        // refresh.
        if ((dirtyFlags & 2L) != 0L) {
            this.balanceText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeRareVerySmall());
            AmountFormatter.applyButtonStyle(this.actionButton, 4);
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            this.subtitleText.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
            this.subtitleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());

            // Below API 21 the icon keeps its untinted image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.iconImage.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getTernaryBg()));
            }
        }
    }
}
