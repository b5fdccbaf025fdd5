/*
 * Binds a three-view row that shows a note taken from the history strings: a title text, an icon
 * and the root layout. All three are found through binding tags, since no id map or includes are
 * given. invalidateAll sets dirty bit 1 and requests a rebind. executeBindings then sets the
 * localized text with secondary styling, paints the root with the primary background colour and
 * tints the icon white.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class HistoryNoteBinding extends IconRowBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public HistoryNoteBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, as the private constructor's casts show: 0 is the root layout, 1 the icon
        // and 2 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views resolved from the layout before handing them to the parent binding.
    private HistoryNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);

        titleText.setTag(null);
        iconView.setTag(null);
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Swapped to zero under the lock, so an invalidation that arrives during this pass
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            TextViewBindingAdapter.setText(titleText, ThemeConfig.getCustomStrings().getCustomStringsHistory().getThisScreenShowsYourNote());
            BindingAdapters.applySecondaryTextStyle(titleText);

            ConstraintLayout rootLayout = this.rootLayout;
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getPrimaryBg(), rootLayout);

            // setImageTintList exists only from API 21, so older devices keep the icon's own
            // colours.
            if (getBuildSdkInt() >= 21) {
                iconView.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getWhite()));
            }
        }
    }
}
