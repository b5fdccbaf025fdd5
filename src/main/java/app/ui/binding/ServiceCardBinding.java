/*
 * Styles a card made of a title, body, footer, icon and action button from ThemeConfig. It maps
 * seven views, six by layout tag and the icon by id, and passes them to CardSectionBinding.
 * invalidateAll() and executeBindings() share a dirty long guarded by the object's monitor. The
 * former stores 1 and requests a rebind, and the latter takes and clears the value before styling.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;

import app.util.AmountFormatter;
import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class ServiceCardBinding extends CardSectionBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon in slot 6 is the only view found by id.
        sViewsWithIds.put(R.id.icon, 6);
    }

    public ServiceCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ((ViewDataBinding.IncludedLayouts) null), ServiceCardBinding.sViewsWithIds));
    }

    private ServiceCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the root layout, 1 the card, 2 to 4 the texts and 5 the action button. The
        // argument order must match CardSectionBinding's constructor.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (ImageView) bindings[6], (MaterialCardView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2]);
        // This all-ones value lasts only until invalidateAll() replaces it with 1.
        this.mDirtyFlags = -1L;
        // The icon is absent from these tag clears because it is located by id.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        this.cardView.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidation that arrives during
            // styling sets a fresh bit for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 1. This class has no variables, so styling runs only after
        // a full rebind.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // The action button uses style variant 3, where the porting form's buttons use 2.
            AmountFormatter.applyButtonStyle(this.actionButton, 3);
            BindingAdapters.applyTextStyle(this.bodyText);
            this.bodyText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            BindingAdapters.applyTextStyle(this.footerText);
            this.footerText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            // The title gets an explicit color and size but no applyTextStyle call, unlike the
            // body and footer.
            this.titleText.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
