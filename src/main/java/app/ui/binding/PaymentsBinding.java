/*
 * Binds the payments layout through a three-slot array with no includes, storing the root, the
 * content layout and the payments RecyclerView through ServiceCardBaseBinding. Its only binding
 * work is painting the root background from ThemeConfig when dirty bit 0x2 is set. setViewModel
 * has an empty body, so a view model passed in is not stored or bound here.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;

import app.history.TransactionHistoryViewModel;
import app.ui.theme.ThemeConfig;

public class PaymentsBinding extends ServiceCardBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutContent, 1);
        viewIds.put(R.id.recyclerViewPayments, 2);
    }

    public PaymentsBinding(DataBindingComponent bindingComponent, View root) {
        // With null includes there are no included layouts. viewIds supplies slots 1 and 2 by id,
        // and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private PaymentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the bit invalidateAll sets, so the background is redrawn on the first pass and on
        // each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            int dashboardActivitiesBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
            this.rootLayout.setBackground(new ColorDrawable(dashboardActivitiesBg));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TransactionHistoryViewModel viewModel) {
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
