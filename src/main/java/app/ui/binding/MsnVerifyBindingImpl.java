/*
 * Applies the theme to the activation form and drives its included toolbar binding alongside it.
 * The constructor maps eleven slots, casts them into the base class, clears tags, links the
 * toolbar as a contained binding and calls invalidateAll. invalidateAll sets bit 0x4, invalidates
 * the toolbar and requests a rebind. executeBindings then restyles the form once for each time
 * that bit is set, and always flushes the toolbar. hasPendingBindings reports pending work in
 * either binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Styles the activation form from ThemeConfig. It has no bound variables; its only dirty bit is
 * 0x4, which means restyle everything.
 */
public class MsnVerifyBindingImpl extends MsnVerifyBinding {

    /**
     * Both tables feed mapBindings: includes places the toolbar binding, and viewIds places
     * untagged views by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // There are 11 slots. Slots 0–6 are tagged views, slot 7 is the activation_toolbar include
        // inside the root (slot 0), and slots 8–10 are found by id.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"activation_toolbar"}, new int[]{7}, new int[]{R.layout.activation_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.centerBox,8);
        viewIds.put(R.id.imgMSNVerification,9);
        viewIds.put(R.id.rbgMsn,10);
    }

    /**
     * Starts at -1, so every bit reads as dirty until invalidateAll in the constructor sets it to
     * 4.
     */
    public long dirtyFlags = -1;

    public MsnVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 matches the IncludedLayouts size and covers slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    // The views are mapped once and handed over here
    private MsnVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-class parameter order, not slot order. For example, slot 8
        // becomes centerBox and slot 6 becomes the submit button.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioGroup) bindings[10], (MaterialButton) bindings[6], (StepperLayoutBinding) bindings[7], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5]);
        // Clears the tag that mapBindings used to find each view, which frees the view's tag.
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.radioOption1.setTag(null);
        this.radioOption2.setTag(null);
        this.submitButton.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        // Links the toolbar binding to this one, so a rebind the toolbar requests is forwarded
        // here.
        if (toolbarBinding != null)
            setContainedBinding(toolbarBinding);
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because invalidateAll reads toolbarInclude.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // Checked outside the lock. Pending work in the toolbar alone counts as pending here.
        if (this.toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing into them. Bit 0x4 is the only bit
            // executeBindings reads.
            this.dirtyFlags = 4L;
        }
        // The toolbar is invalidated here, so its own flags are set when executeBindings later
        // flushes it.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Flags are read and cleared under the lock, then applied outside it. A change that
            // arrives in the meantime sets new bits and is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: right after construction the flags are 4, and 4 & 0x4 is 4, so this block runs.
        // A later pass that reads 0 skips the block and only flushes the toolbar.
        if ((dirtyFlags & 0x4L) != 0L) {
            int primaryBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
            ConstraintLayout rootLayout = this.rootLayout;
            BindingAdapters.setBackgroundColor(primaryBg, rootLayout);
            BindingAdapters.applyTextStyle(this.statusText);
            // Both radio options take the same primary text color, read fresh from ThemeConfig on
            // each pass.
            this.radioOption1.setTextColor(ThemeConfig.getCustomColors().getPrimaryText());
            this.radioOption2.setTextColor(ThemeConfig.getCustomColors().getPrimaryText());
            AmountFormatter.applyButtonStyle(this.submitButton, 2);
            // Set after applyButtonStyle, so this size is kept over the one it sets.
            this.submitButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            AmountFormatter.applyInputLayoutStyle(this.inputLayout, 3);
            AmountFormatter.applyInputStyle(this.inputField, 1);
        }
        // Runs on every pass, whatever the flags, so the toolbar applies its own pending changes.
        toolbarInclude.executePendingBindings();
    }
}
