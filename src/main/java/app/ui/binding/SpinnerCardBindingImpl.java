/*
 * Styles a spinner card with theme colours and has no variables. The constructor maps four slots,
 * clears the views' tags, tags the root with this binding and invalidates. Bit 0x1 is the only bit
 * invalidateAll sets and the only one executeBindings tests, so each full pass sets the card
 * background, the label colour and size, and the icon and spinner tints.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;

public class SpinnerCardBindingImpl extends SpinnerCardBinding  {

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1;


    public SpinnerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SpinnerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (MaterialCardView) bindings[0]
              , (ImageView) bindings[1]
              , (Spinner) bindings[3]
              , (TextView) bindings[2]
        );
        cardView.setTag(null);
        icon.setTag(null);
        spinner.setTag(null);
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        if ((j & 0x1L) != 0) {
            if ((j & 0x1L) != 0) {
                // safeUnbox of Boolean.FALSE is false, so only bit 0x2 is ever added. Bits 0x2 and
                // 0x4 exist only in the local copy j.
                if (ViewDataBinding.safeUnbox(Boolean.FALSE)) {
                        j |= 0x4L;
                }
                else {
                        j |= 0x2L;
                }
            }
        }


        if ((j & 0x1L) != 0) {
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            // The condition is the constant false, so the label always gets the dropdown colour
            // rather than the primary background colour.
            this.label.setTextColor(ViewDataBinding.safeUnbox(Boolean.FALSE) ? ThemeConfig.getCustomColors().getPrimaryBg() : ThemeConfig.getCustomColors().getDropdownColor());
            this.label.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeSmall());
            // Image and background tint lists need API 21. Below that, the icon and spinner keep
            // their default tint while the card and label are still styled.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.icon.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getTernaryBg()));
                this.spinner.setBackgroundTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getDropdownColor()));
            }
        }
    }
}
