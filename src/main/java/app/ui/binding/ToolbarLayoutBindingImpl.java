/*
 * Maps a six-slot layout in which slot 0 includes the toolbar layout at slot 5, and links that
 * toolbar binding as a child. On passes with bit 0x2 set, it paints the root background and styles
 * three text views and the action button from ThemeConfig. invalidateAll() and
 * hasPendingBindings() also reach into the toolbar binding, and each executeBindings() ends by
 * flushing it.
 */
package app.ui.binding;

import app.util.AmountFormatter;
import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The size 6 matches the mapBindings count. The single include, toolbar, sits inside slot
        // 0 and gets slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.zalvodor.paas.app.prod.R.layout.toolbar});
    }
    // Pending rebind bits; 0x2 marks the theme styling as stale.
    public long dirtyFlags = 0xffffffffffffffffL;
    public ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The id-only table is null. Slots 0 to 4 are the views passed below, and slot 5 is the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The slot order is not the field order: thirdText is slot 1, firstText is slot 2 and
        // secondText is slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (app.ui.binding.ToolbarBaseBinding) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.actionButton.setTag(null);
        // Link the included toolbar binding back to this one
        androidx.databinding.ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(com.zalvodor.paas.app.prod.R.id.dataBinding, this);
        // Runs last because invalidateAll() dereferences toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so the all-ones start value or any pending bits become exactly
                // 0x2.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if a local bit is set or the toolbar binding has its own. Only the
        // local check runs under the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during styling is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after invalidateAll() the snapshot is 0x2, so the root, the three texts and the
        // button are all restyled. If the snapshot is 0, this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);
                BindingAdapters.applyTextStyle(this.firstText);
                BindingAdapters.applyTextStyle(this.secondText);
                BindingAdapters.applyTextStyle(this.thirdText);
                AmountFormatter.applyButtonStyle(this.actionButton, 4);
        }
        // Runs on every pass, whatever the local bits, so the toolbar's own pending changes are
        // applied.
        this.toolbar.executePendingBindings();
    }
}
