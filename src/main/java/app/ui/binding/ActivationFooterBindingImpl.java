/*
 * Binds the activation footer layout. It maps eight views, one of them a nested toolbar binding,
 * and on a full rebind applies theme colors, text sizes and button and input styles from
 * ThemeConfig. One long of dirty bits is set by invalidateAll, read and cleared under a lock in
 * executeBindings, and checked in hasPendingBindings. The toolbar binding is invalidated, checked
 * and executed together with this one, so the two rebind as a pair. Only bit 0x4 does work here,
 * and it is the bit invalidateAll sets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class ActivationFooterBindingImpl extends ActivationFooterBinding {

    /**
     * Include table for mapBindings. The view at index 0 holds an include of activation_toolbar,
     * whose binding lands in slot 7 and is inflated from R.layout.activation_toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"activation_toolbar"}, new int[]{7}, new int[]{R.layout.activation_toolbar});
    }

    /**
     * Bits of work waiting for executeBindings. The starting value of -1 marks every bit, and the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ActivationFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills an 8-slot array (indices 0 to 7) using the
        // include table. No id table is passed, so every slot comes from a tag or the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, null));
    }

    // The views are mapped once and handed over here
    private ActivationFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: 0 root, 6 primary button, 5 secondary button, 7
        // toolbar binding, 1 title, 2 subtitle, 4 input field, 3 input layout.
        super(
                bindingComponent,
                root,
                1,
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[5],
                (StepperLayoutBinding) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3]
        );
        // Clears the tag mapBindings used to find each view, now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        // Links the toolbar binding to this one as its containing binding.
        if (toolbarBinding != null)
            setContainedBinding(toolbarBinding);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the data binding library can
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks all work dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that invalidateAll and executeBindings use, so the flag is read
        // whole.
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // Pending toolbar work counts as pending here, because executeBindings runs it.
        if (this.toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x4 is the only bit this class acts on.
            this.dirtyFlags = 4L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. An invalidation that arrives during
            // the bind then sets bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, flags 4 give 4 & 4 = 4, so every view is restyled. Flags 0 skip straight to
        // the toolbar.
        if ((dirtyFlags & 0x4L) != 0L) {
            int primaryBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
            ConstraintLayout rootLayout = this.rootLayout;
            BindingAdapters.setBackgroundColor(primaryBg, rootLayout);
            AmountFormatter.applyButtonStyle(this.primaryButton,2);
            // Set after applyButtonStyle, so this size is kept over the one it sets.
            this.primaryButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            AmountFormatter.applyButtonStyle(this.secondaryButton,2);
            this.secondaryButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            BindingAdapters.applyTextStyle(this.titleText);
            BindingAdapters.applyTextStyle(this.subtitleText);
            AmountFormatter.applyInputStyle(this.inputField,1);
            AmountFormatter.applyInputLayoutStyle(this.inputLayout,3);
        }
        // Runs on every pass, even when this block was skipped, so the toolbar's own pending
        // changes still apply.
        this.toolbarInclude.executePendingBindings();
    }
}
