/*
 * Binds a layout holding five stepper rows and a toolbar container, mapping them by view id into a
 * seven-slot array. No views are updated on rebind: executeBindings only clears the dirty bit that
 * invalidateAll sets, so hasPendingBindings is true only between an invalidateAll and the next
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;


public class ActivationStepperBinding extends StepperLayoutBinding {
    /**
     * Maps view ids to array slots for views without binding tags; slot 0, the root, is found by
     * its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivationStepperBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivationStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the toolbar container, is passed last to the base constructor, while slots 2 to
        // 6 fill the five stepper fields in order.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[5], (LinearLayout)bindings[6], (LinearLayout)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activationToolbarContainer, 1);
        sViewsWithIds.put(R.id.activationStepper1, 2);
        sViewsWithIds.put(R.id.activationStepper2, 3);
        sViewsWithIds.put(R.id.activationStepper3, 4);
        sViewsWithIds.put(R.id.activationStepper4, 5);
        sViewsWithIds.put(R.id.activationStepper5, 6);
    }
}
