/*
 * Binds the home layout, whose root holds a scroll view and a recycler view that are located by id
 * into slots 1 and 2. The only bound work is painting the root with the dashboard background
 * colour, triggered by dirty bit 2, which invalidateAll sets.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.theme.ThemeConfig;
import app.ui.home.HomeViewModel;
import com.zalvodor.paas.app.prod.R;

public class HomeScrollBinding extends HomeBinding {

    /**
     * Shared by every instance and filled once in the static block, before any constructor runs.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // The scroll view and the recycler are looked up by id. Slot 0 is the root.
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.homeRecyclerView, 2);
    }

    public HomeScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots in total, so slot 0 is left for the root layout, which is reached through
        // its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views resolved from the layout before handing them to the parent binding.
    private HomeScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (ScrollView) bindings[1]);

        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses, so assigning instead of ORing discards
            // nothing.
            dirtyFlags = 2L;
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
    public void setHomeState(HomeViewModel state) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Skipped when no invalidateAll has happened since the last pass, leaving the background
        // as it is.
        if ((dirtyFlags & 2L) != 0L) {
            View rootLayout = this.rootLayout;
            int _colorValue = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
            // A new ColorDrawable is built each time the bit is set, using whatever colour
            // ThemeConfig returns at that moment.
            rootLayout.setBackground(new ColorDrawable(_colorValue));
        }
    }
}
