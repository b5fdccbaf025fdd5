/*
 * Binds a themed form screen. Its constructor maps eight views from the inflated layout, one slot
 * being an included toolbar layout whose binding it adopts, and ends with invalidateAll, which
 * marks everything dirty and schedules a rebind. executeBindings reads and clears the dirty bits
 * under the lock. When bit 4 is set, it applies colors and input, button and text styles from
 * ThemeConfig, and it always lets the included binding run its own pending work.
 * hasPendingBindings reports work pending in either this binding or the included one.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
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

public class ActivationFormBinding extends ActivationFormBaseBinding {
    /**
     * Tells mapBindings that slot 7 holds the binding of the activation_toolbar layout included
     * under the view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 4 is the only bit this class sets or tests; the initial -1 is replaced by invalidateAll
     * at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivationFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private ActivationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextInputEditText)bindings[5], (TextInputLayout)bindings[4], (MaterialButton)bindings[6], (StepperLayoutBinding)bindings[7], (TextView)bindings[2], (TextView)bindings[3]);
        // mapBindings locates views through their tags; clearing them afterward leaves each view's
        // tag free.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        ViewDataBinding toolbar = this.activationToolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets this binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means an invalidateAll arriving after the clear
        // sets bit 4 again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);
            this.iconView.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getDashboardActivitiesBg()));
            AmountFormatter.applyInputStyle(this.inputEditText, 1);
            AmountFormatter.applyInputLayoutStyle(this.inputLayout, 3);
            AmountFormatter.applyButtonStyle(this.submitButton, 2);
            this.submitButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            BindingAdapters.applyTextStyle(this.titleText);
            BindingAdapters.applyTextStyle(this.subtitleText);
        }

        // Runs on every pass, even when bit 4 is clear, so pending toolbar work is applied without
        // invalidating this binding.
        this.activationToolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.activationToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        // Invalidates the included binding too, so a full refresh also rebinds the toolbar.
        this.activationToolbar.invalidateAll();
        this.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"activation_toolbar"}, new int[]{7}, new int[]{R.layout.activation_toolbar});
    }
}
