/*
 * Maps a four-slot web screen: the root at slot 0, the included toolbar at slot 1,
 * activityRootConstraintView at slot 2 and the WebView at slot 3. On passes with bit 0x2 set, it
 * paints the slot-0 root with the dashboard background colour. The toolbar binding is linked as a
 * child and is invalidated, queried and executed together with this binding. The WebView gets no
 * styling in this class.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ui.theme.ThemeConfig;

public class WebViewBindingImpl extends WebViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the mapBindings count. Slot 0 contains one include, toolbar, whose
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.zalvodor.paas.app.prod.R.layout.toolbar});
        // activityRootConstraintView and webview are found by id and take slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvodor.paas.app.prod.R.id.activityRootConstraintView, 2);
        sViewsWithIds.put(com.zalvodor.paas.app.prod.R.id.webview, 3);
    }
    /**
     * Assigned in the constructor from slot 0 after super() returns, and used only for the
     * background colour.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Pending rebind bits; 0x2 marks the theme styling as stale.
    public long dirtyFlags = 0xffffffffffffffffL;
    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots are mapped, using both the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The superclass gets slot 2 (activityRootConstraintView) as its ConstraintLayout. The
        // background in executeBindings() goes on slot 0, which is held in this class's own
        // rootLayout field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.ui.binding.ToolbarBaseBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Link the included toolbar binding back to this one
        androidx.databinding.ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        root.setTag(com.zalvodor.paas.app.prod.R.id.dataBinding, this);
        // Runs last because invalidateAll() dereferences toolbarInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so the all-ones start value or any earlier bits become exactly
                // 0x2.
                dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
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
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while painting is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: right after construction the snapshot is 0x2, so the slot-0 root gets a new
        // ColorDrawable. With a snapshot of 0, only the toolbar is flushed.
        if ((dirtyFlags & 0x2L) != 0) {
                View rootLayout = this.rootLayout;
                int dashboardActivitiesBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
                rootLayout.setBackground(new ColorDrawable(dashboardActivitiesBg));
        }
        // Runs on every pass, whatever the local bits, so the toolbar's own pending changes are
        // applied.
        this.toolbarInclude.executePendingBindings();
    }
}
