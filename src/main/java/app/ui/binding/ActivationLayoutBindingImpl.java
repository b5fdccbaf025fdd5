/*
 * Styles the activation layout from theme values and keeps its included toolbar binding in step.
 * The constructor maps the inflated tree into an array once, hands the views to the base class,
 * clears their lookup tags and registers the toolbar as a contained binding. mDirtyFlags is
 * guarded by this object's lock. invalidateAll sets it and schedules a rebind. executeBindings
 * snapshots and clears it, restyles the views when the invalidate bit is set, then flushes the
 * toolbar binding. setVariable accepts no variable ids.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class ActivationLayoutBindingImpl extends ActivationLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Seven slots: index 0 is the root, indices 1 to 5 are the tagged views, and index 6
        // receives the included toolbar's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 contains the activation_toolbar include, whose binding mapBindings
        // stores in slot 6, matching the cast to StepperLayoutBinding below.
        sIncludes.setIncludes(0, new String[]{"activation_toolbar"}, new int[]{6}, new int[]{R.layout.activation_toolbar});
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public ActivationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    // The view tree is mapped once and the resulting array is shared by all views
    private ActivationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0], // root_layout

                (MaterialButton) bindings[5], // button_primary
                (MaterialButton) bindings[4], // button_secondary
                (ImageView) bindings[3], // icon_image

                (StepperLayoutBinding) bindings[6], // activation_toolbar

                (TextView) bindings[1], // title_text
                (TextView) bindings[2] // subtitle_text
        );

        // Tag the elements
        this.rootLayout.setTag(null);
        // Clears the layout tag each view carried so mapBindings could find it; the binding now
        // holds each reference directly.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.iconImage.setTag(null);

        // Marks the toolbar binding as contained, so its rebind requests are routed to this
        // binding and are carried out from executeBindings below.
        setContainedBinding(this.toolbarBinding);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);

        // No variable is ever set on this layout, so this call is what makes the first frame apply
        // the theme styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only flag this class reads; setting it makes the whole theme block in
            // executeBindings run again.
            mDirtyFlags = 4L;
        }
        // A full refresh also invalidates the included toolbar, so both restyle in the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar counts as pending here as well.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that the id is not bound by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Read and reset under the lock, so a bit set while binding runs is kept for a later pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Every value below comes from ThemeConfig, not from a variable, so changed theme values
        // appear only after invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            // Root view
            ConstraintLayout constraintLayout = this.rootLayout;
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), constraintLayout);

            AmountFormatter.applyButtonStyle(this.buttonPrimary, 2);
            this.buttonPrimary.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());

            AmountFormatter.applyButtonStyle(this.buttonSecondary, 2);
            this.buttonSecondary.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());

            // Icon image
            this.iconImage.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getDashboardActivitiesBg()));

            // Title & Subtitle
            BindingAdapters.applyTextStyle(this.titleText);
            BindingAdapters.applyTextStyle(this.subtitleText);
        }

        // Runs on every pass, after this layout's own views are styled, so pending toolbar changes
        // are flushed in the same frame.
        this.toolbarBinding.executePendingBindings();
    }

}
