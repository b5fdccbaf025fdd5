/*
 * Applies theme styling to the main layout and drives its included toolbar binding. The
 * constructor maps five slots: the root and tabs by tag, the toolbar by include, and the drawer
 * and pager by id. It then registers the toolbar as contained and invalidates everything.
 * executeBindings sets the root background and tab style when bit 2 is dirty, then always flushes
 * the toolbar.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;

public class MainLayoutBindingImpl extends MainLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes the toolbar layout, whose binding goes to slot 2. The drawer
        // and pager ids map to slots 3 and 4, which leaves slot 1 for the tagged TabLayout.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 3);
        sViewsWithIds.put(R.id.view_pager_2, 4);
    }

    public long mDirtyFlags = -1L;

    public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The view tree is mapped once and the resulting array is shared by all views
    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (DrawerLayout) bindings[3], (TabLayout) bindings[1], (ToolbarBaseBinding) bindings[2], (ViewPager2) bindings[4]);

        this.mainContainer.setTag(null);
        this.tabLayout.setTag(null);
        // Marks the toolbar binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // A full refresh also invalidates the toolbar, so both restyle together.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the toolbar count as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 2 is set only by invalidateAll, so new theme values show only after calling it.
        if ((dirtyFlags & 2L) != 0L) {
            // Change RootView Background
            View mainContainer = this.mainContainer;
            int bgColor = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
            mainContainer.setBackground(new ColorDrawable(bgColor));

            AmountFormatter.applyTabStyle(tabLayout, 1);
        }

        // Runs on every pass, even when this layout's own bit is clear, so toolbar changes are
        // always flushed.
        this.toolbarBinding.executePendingBindings();
    }
}
