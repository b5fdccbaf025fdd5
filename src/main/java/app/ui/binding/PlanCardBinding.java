/*
 * Applies fixed theme styling to a card with an action button, title, subtitle, footer and icon.
 * It binds no data variable, so every value comes from ThemeConfig. The constructor maps seven
 * views, clears their tags and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings later consumes that bit and applies all colors, sizes and styles in one pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.theme.ThemeConfig;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import app.util.BindingAdapters;
import com.zalvodor.paas.app.prod.R;

import app.util.AmountFormatter;

public class PlanCardBinding extends AbstractCardActionBinding  {

    public long dirtyFlags = -1L;

    public PlanCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a seven-slot array from the layout's tagged views, and the private
        // constructor casts each slot to the type the superclass expects, so slot order must match
        // the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private PlanCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (MaterialCardView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        // Clearing each tag removes the marker mapBindings used to find the view; the root then
        // stores this binding under R.id.dataBinding so it can be looked up from the view.
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a bit set by another thread after this
        // point triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            // Mode 4 is the default button style.
            AmountFormatter.applyButtonStyle(this.actionButton, 4);
            BindingAdapters.applyTextStyle(this.titleView);
            this.titleView.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            BindingAdapters.applyTextStyle(this.subtitleView);
            this.subtitleView.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            this.footerView.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
            this.footerView.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            // setImageTintList exists only from API 21, so on older devices the icon stays
            // untinted.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryBg()));
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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

}
