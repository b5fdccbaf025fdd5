/*
 * Styles a screen built from a title, a subtitle, a recycler list, left and right move buttons and
 * an included toolbar layout, using ThemeConfig values. The static tables tell mapBindings where
 * each view lands in an eight-slot array, and the private constructor passes that array to
 * RecyclerActivityBinding in a fixed order. executeBindings applies the theme styling only when
 * bit 4 is set, then always flushes the toolbar binding. hasPendingBindings reports work pending
 * in either binding.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class DataExtrasBinding extends RecyclerActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root layout, 1 the title, 2 the subtitle, 3 the included toolbar, and 4 to
        // 7 the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside view 0, and its binding fills slot 3, found by the shared tag
        // and layout id.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityRootConstraintView, 4);
        sViewsWithIds.put(R.id.data_extras_recycler_view, 5);
        sViewsWithIds.put(R.id.moveLeftButton, 6);
        sViewsWithIds.put(R.id.moveRightButton, 7);
    }

    public DataExtrasBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, DataExtrasBinding.sIncludes, DataExtrasBinding.sViewsWithIds));
    }

    private DataExtrasBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 6 and 7, the move-left and move-right buttons, become the parent's previousButton
        // and nextButton fields.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (RecyclerView) bindings[5],
                (MaterialButton) bindings[6], (MaterialButton) bindings[7], (TextView) bindings[2],
                (ToolbarBaseBinding) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the layout root, and it is the view that receives the dashboard background
        // color.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Registering the toolbar binding as contained routes its rebind requests through this
        // binding.
        final ViewDataBinding containedBinding = toolbarBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 4. The subtitle also gets a white background and the default elevation
        // here.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);
            this.subtitleText.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getWhite()));
            this.subtitleText.setElevation(ThemeConfig.getCustomDimens().getViewDefaultElevation());
            BindingAdapters.applyTextStyle(this.subtitleText);
            this.subtitleText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraLarge());
        }
        // This runs on every pass, even when none of this binding's bits were set, so work pending
        // only in the toolbar is still applied.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending toolbar rebind alone is enough to report this binding as dirty.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. The toolbar include is flagged before requestRebind() is called.
            this.mDirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

}
