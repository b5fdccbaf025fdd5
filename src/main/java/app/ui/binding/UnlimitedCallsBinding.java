/*
 * Fills a tile with two call-allowance strings from ThemeConfig's home strings and applies the
 * text style to the title and both text rows. It has no data variable: invalidateAll sets bit 0x2
 * and executeBindings acts only on that bit, so texts and styles are written once per
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.theme.ThemeConfig;

import app.util.BindingAdapters;
import com.zalvodor.paas.app.prod.R;

public class UnlimitedCallsBinding extends AbstractTileBinding {
    /**
     * Maps five views that have ids but no binding tag, the dividers and images, into slots 4–8 of
     * the nine-slot array; slots 0–3 hold the tagged views.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.divider6, 4);
        indexByViewId.put(R.id.imageView8, 5);
        indexByViewId.put(R.id.imageView10, 6);
        indexByViewId.put(R.id.divider2, 7);
        indexByViewId.put(R.id.divider7, 8);
    }

    public long dirtyFlags = -1L;

    public UnlimitedCallsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, indexByViewId));
    }

    private UnlimitedCallsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[7], (View) bindings[4], (View) bindings[8],
                (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        // Only the four tagged views have their tags cleared; the id-mapped dividers and images go
        // to the superclass as found.
        titleView.setTag(null);
        tileLayout.setTag(null);
        subtitleView.setTag(null);
        valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title only gets its style here; this binding never sets its text.
        if ((dirtyFlags & 0x2) != 0) {
            BindingAdapters.applyTextStyle(this.titleView);
            TextViewBindingAdapter.setText(this.subtitleView, ThemeConfig.getCustomStrings().getCustomStringsHome().getUnlimitedStandardNationalCalls());
            BindingAdapters.applyTextStyle(this.subtitleView);
            TextViewBindingAdapter.setText(this.valueView, ThemeConfig.getCustomStrings().getCustomStringsHome().getUnlimitedInternationalCalls());
            BindingAdapters.applyTextStyle(this.valueView);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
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
