/*
 * Finds a row's two divider views, label and icon in a 5-slot mapping, and recolours them from
 * ThemeConfig whenever bit 0x1 of dirtyFlags is set. The binding has no includes and passes a
 * local field count of 0. invalidateAll(), hasPendingBindings() and executeBindings() therefore
 * deal only with this object's bits, guarded by its lock.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class DividerItemBindingImpl extends IndicatorBinding  {

    // Pending rebind bits; 0x1 marks the theme styling as stale.
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * This is slot 0, which is held here because the superclass constructor takes only slots 1 to
     * 4.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public DividerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots are mapped, with null for both the include table and the id-only table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private DividerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.zalvodor.paas.app.prod.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, or any pending bits, with 0x1, the only bit
                // executeBindings() checks.
                dirtyFlags = 0x1L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a bit set during the pass survives
        // to the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                // Each divider gets its own ColorDrawable, built from the theme's divider colour,
                // which is read separately for each view.
                View firstDivider = this.firstDivider;
                int divider = ThemeConfig.getCustomColors().getDivider();
                firstDivider.setBackground(new ColorDrawable(divider));
                View secondDivider = this.secondDivider;
                int secondDividerColor = ThemeConfig.getCustomColors().getDivider();
                secondDivider.setBackground(new ColorDrawable(secondDividerColor));
                BindingAdapters.applyTextStyle(this.labelText);
                // Applied after applyTextStyle, so this is the last text size set on the label in
                // this pass.
                this.labelText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            // Image tinting needs API 21
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 21) {
                this.iconImage.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText()));
            }
        }
    }
}
