/*
 * Binds the change-email layout: it maps the inflated views into an 11-slot array, then on each
 * full invalidation applies theme colors, sizes, input styles and two theme strings, and forwards
 * each binding pass to the included toolbar binding. Invalidation, the pending check and execution
 * share mDirtyFlags inside synchronized blocks. executeBindings copies and clears the flags under
 * the lock, so flags set while views are being updated trigger a later pass instead of being lost.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvodor.paas.app.prod.R;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class ChangeEmailBinding extends ChangeEmailBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) contains one include tagged "toolbar", inflated from R.layout.toolbar,
        // whose binding lands in slot 7 of the mapped array.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {7}, new int[] {R.layout.toolbar});
        // Views with an id but no binding expression get slots 8 to 10, after the root, the six
        // bound views in slots 1 to 6 and the toolbar include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityRootConstraintView, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.container_login2, 10);
    }

    /**
     * Bit 0x2 means reapply the whole theme. The -1 start marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ChangeEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeEmailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: for example the
        // sign-up button is slot 6 and the hint text is slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ScrollView) bindings[9]
            , (app.ui.binding.ToolbarBaseBinding) bindings[7]
            );
        this.buttonSignUp.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailTextInput.setTag(null);
        this.passwordInput.setTag(null);
        this.textViewHint.setTag(null);
        this.textfieldPassword.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag; 0x2 is the only bit executeBindings reads, so
                // no pending work is dropped.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it in the next pass.
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    AmountFormatter.applyButtonStyle(this.buttonSignUp, 4);

                    // The button label and the hint note are read from the theme's change-email
                    // strings each time the 0x2 block runs.
                    TextViewBindingAdapter.setText(this.buttonSignUp, app.ui.theme.ThemeConfig.getCustomStrings().getCustomStringsChangeEmail().getChangeEmailButtonText());

                    AmountFormatter.applyInputLayoutStyle(this.emailLayout, 1);

                    BindingAdapters.setBackgroundColor(app.ui.theme.ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.mboundView0);

                    AmountFormatter.applyInputStyle(this.emailTextInput, 1);

                    AmountFormatter.applyInputStyle(this.passwordInput, 1);

                    TextViewBindingAdapter.setText(this.textViewHint, app.ui.theme.ThemeConfig.getCustomStrings().getCustomStringsChangeEmail().getChangeEmailNote());

                    BindingAdapters.applyTextStyle(this.textViewHint);

                   // This runs after applyTextStyle, so if that style also sets a size, this theme
                   // size is the one that stays.
                   this.textViewHint.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getTextTitleSizeLarge());

                    AmountFormatter.applyInputLayoutStyle(this.textfieldPassword, 1);
        }
        // Runs on every pass, even when this binding had no dirty bits, so pending toolbar changes
        // are still applied.
        executeBindingsOn(toolbar);
    }
}
