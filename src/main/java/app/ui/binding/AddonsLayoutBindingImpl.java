/*
 * Paints the add-ons layout's root with the theme's dashboard background. The constructor maps the
 * tree into a two-slot array, finding the RecyclerView by id and the root by tag, then calls
 * invalidateAll. executeBindings later consumes bit 2 of mDirtyFlags to set the background. No
 * variables or observed fields are bound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;

import app.addons.AddonsListFragment;
import app.ui.theme.ThemeConfig;

public class AddonsLayoutBindingImpl extends AddonsLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id rather than by a binding tag; the RecyclerView goes to
        // slot 1 and the root stays in slot 0.
        sViewsWithIds.put(R.id.addonsRecyclerView, 1);
    }

    public long mDirtyFlags = -1L;

    public AddonsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The view tree is mapped once and the resulting array is shared by all views
    private AddonsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (ConstraintLayout) bindings[0]
        );

        // Only the tagged root has a tag to clear; the RecyclerView was located by id.
        this.addonsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshot and clear under the lock, so a concurrent invalidateAll leaves a fresh bit
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 is set only by invalidateAll, so the background color is re-read from the theme
        // only on a full refresh.
        if ((dirtyFlags & 2L) != 0L) {
            // Root view
            this.addonsLayout.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getDashboardActivitiesBg()));
        }
    }

    @Override
    public void setViewModel(@Nullable AddonsListFragment viewModel) {
    }
}
