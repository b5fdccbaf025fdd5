/*
 * Binds a one-line caption item whose text comes from the SpannedText held in imageSource.
 * setVariable stores that value under variable id 23 and marks dirty bit 1. invalidateAll marks
 * bit 2. executeBindings copies and clears the flags, then updates the caption text when either
 * bit is set. It reapplies the text style only for bit 2, so a new variable value changes the text
 * without restyling.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.plan.change.SpannedText;
import app.util.BindingAdapters;
import com.zalvodor.paas.app.prod.R;

/** Simple item that holds one label */
public class ItemTextBinding extends ProfileImageBindingBase {
    /**
     * Maps the untagged R.id.imageView2 view to binding slot 2, so mapBindings can place it
     * alongside the tagged slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is passed as the root layout, 1 as the caption text and 2 as the image
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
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
        // Example: after setVariable the flags are 1, and 1 & 3 is non-zero, so the text is read
        // and set. 1 & 2 is zero, so the style is skipped. When imageSource is null, charSequence
        // stays null and null is passed as the text.
        SpannedText imageSourceSpannedTextText = this.imageSource;
        SpannableString charSequence = null;
        if (((3L & dirtyFlags) != 0L) && (imageSourceSpannedTextText != null)) {
            charSequence = imageSourceSpannedTextText.text;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, charSequence);
        }
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.applyTextStyle(this.captionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled = false;
        if (23 == i) {
            this.imageSource = (SpannedText) obj;
            synchronized (this) {
                // Bit 1 is OR-ed in, so a pending bit 2 from invalidateAll survives and both the
                // text and the style run on the next pass.
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
