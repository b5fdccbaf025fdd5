/*
 * Binds the plan-selection screen: root layout, title, submit and voucher buttons, a centre box, a
 * nested scroll host holding the plan recycler, and an included stepper toolbar. The public
 * constructor maps eight slots, with the toolbar binding in slot 4 and three views found by id in
 * slots 5 to 7. Dirty bit 4, set by invalidateAll, makes executeBindings apply the background
 * colour, button styles and sizes, and title style from ThemeConfig. The toolbar binding is
 * invalidated, polled and executed alongside this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class SelectPlanBinding extends CardListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes activation_toolbar, and that binding is placed in slot 4 of
        // the eight.
        includedLayouts.setIncludes(0, new String[] { "activation_toolbar" }, new int[] { 4 }, new int[] { R.layout.activation_toolbar });

        viewIdMap = new SparseIntArray();
        // Views without binding tags are found by id and placed in slots 5 to 7.
        viewIdMap.put(R.id.centerBox, 5);
        viewIdMap.put(R.id.nestedScrollableHost, 6);
        viewIdMap.put(R.id.recyclerViewSelectPlan, 7);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 4.
     */
    public long dirtyFlags = -1L;

    public SelectPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    // Receives the views resolved from the layout before handing them to the parent binding.
    private SelectPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is passed before slot 5, and the toolbar
        // binding from slot 4 comes last.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[5], (TextView) bindings[1], (NestedScrollableHost) bindings[6],
                (RecyclerView) bindings[7], (MaterialButton) bindings[2], (StepperLayoutBinding) bindings[4]);

        rootLayout.setTag(null);
        submitButton.setTag(null);
        titleText.setTag(null);
        voucherButton.setTag(null);
        // Makes the toolbar binding a child of this binding.
        setContainedBinding(activationToolbar);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidating the toolbar here means one invalidateAll restyles both layouts.
        activationToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. A toolbar with pending work makes this binding report pending
        // work too.
        if (activationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Skipped when no invalidateAll has happened since the last pass.
        if ((dirtyFlags & 4L) != 0L) {
            ConstraintLayout rootLayout = this.rootLayout;
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), rootLayout);

            AmountFormatter.applyButtonStyle(submitButton, 2);
            submitButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());

            BindingAdapters.applyTextStyle(titleText);

            AmountFormatter.applyButtonStyle(voucherButton, 2);
            voucherButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
        }

        // Runs regardless of this binding's flags, so toolbar changes apply even when nothing here
        // was dirty.
        activationToolbar.executePendingBindings();
    }
}
