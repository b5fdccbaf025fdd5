/*
 * Binds an eight-slot layout with an included stepper toolbar binding. On a full invalidation it
 * sets the root background and styles two buttons and the title from the theme, and on every pass
 * it then executes the toolbar's bindings. Its view fields come from ButtonListBinding, which this
 * class fills through its constructor. Dirty tracking uses bit 0x4 in mDirtyFlags under the
 * binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;

public class SelectAddressBinding extends ButtonListBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include tagged "activation_toolbar" is inflated from R.layout.activation_toolbar and
        // fills slot 4, cast to StepperLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"activation_toolbar"}, new int[] {4}, new int[] {R.layout.activation_toolbar});
        // Id-only views take slots 5 to 7; slots 0 to 3 are the root and the three bound views
        // whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerBox, 5);
        sViewsWithIds.put(R.id.nestedScrollableHost, 6);
        sViewsWithIds.put(R.id.recyclerViewSelectAddress, 7);
    }
    
    public long mDirtyFlags = -1L;

    public SelectAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectAddressBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.zalvodor.paas.app.helpers.NestedScrollableHost) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (app.ui.binding.StepperLayoutBinding) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        setContainedBinding(this.activationToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding flags a full invalidation with 0x4, and executeBindings tests the
                // same bit, so the two must change together.
                mDirtyFlags = 0x4L;
        }
        activationToolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                    app.util.BindingAdapters.setBackgroundColor(app.ui.theme.ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);

                    // Each button gets style code 2 and then the theme's small button text size;
                    // because the size call comes second, it replaces any size the style sets.
                    app.util.AmountFormatter.applyButtonStyle(this.actionButton, 2);

                   this.actionButton.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getButtonTextSizeSmall());

                    // The title gets the shared text style but no size override, unlike the
                    // buttons.
                    app.util.BindingAdapters.applyTextStyle(this.titleText);

                    app.util.AmountFormatter.applyButtonStyle(this.secondaryButton, 2);

                   this.secondaryButton.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
        }
        // Runs every pass, so stepper toolbar changes apply even when this binding had no dirty
        // bits.
        executeBindingsOn(activationToolbar);
    }
}
