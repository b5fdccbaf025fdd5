/*
 * Finds the address form's views in the inflated layout, wires the included activation toolbar as
 * a child binding, and repaints all the form's views from ThemeConfig whenever the theme bit is
 * dirty. The constructor maps the views into a 20-slot array and hands them to AddressFormBinding.
 * It then clears their tags, tags the root with this binding, and finally calls invalidateAll().
 * invalidateAll(), hasPendingBindings() and executeBindings() share dirtyFlags under this object's
 * lock. Each of them also forwards to the toolbar binding, so the toolbar is marked, queried and
 * flushed together with this binding.
 */
package app.ui.binding;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class AddressFormBindingImpl extends AddressFormBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 must equal the slot count passed to mapBindings. setIncludes(0, ...) records
        // that the view in slot 0 contains one include of activation_toolbar, whose binding lands
        // in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"activation_toolbar"},
            new int[] {17},
            new int[] {com.zalvodor.paas.app.prod.R.layout.activation_toolbar});
        // These views have ids but no expressions, and they still get slots: centerBox takes 18
        // and acNewAddressStreet takes 19, the two highest indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvodor.paas.app.prod.R.id.centerBox, 18);
        sViewsWithIds.put(com.zalvodor.paas.app.prod.R.id.acNewAddressStreet, 19);
    }
    // Pending rebind bits; 0x4 marks the theme styling as stale.
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks root and returns the 20-element array that the private constructor
     * unpacks. The count 20 must stay in step with IncludedLayouts(20).
     */
    public AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The slot numbers do not follow the argument order. For example, titleLabel is slot 1,
        // detailLabel is slot 4 and submitButton is slot 16. The 1 passed here is the local field
        // count.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (app.ui.binding.StepperLayoutBinding) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.detailLabel.setTag(null);
        // Link the included toolbar binding back to this one
        androidx.databinding.ViewDataBinding activationToolbar = this.activationToolbar;
        if (activationToolbar != null) {
            setContainedBinding(activationToolbar);
        }
        this.streetLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.nameInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.postalInput.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be retrieved from the
        // root view later.
        root.setTag(com.zalvodor.paas.app.prod.R.id.dataBinding, this);
        // Runs last because invalidateAll() dereferences activationToolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces the all-ones start value, or any other
                // pending bits, with 0x4 alone, which is the only bit executeBindings() tests.
                dirtyFlags = 0x4L;
        }
        activationToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // The snapshot is taken and cleared under the lock. A bit set by another thread during the
        // styling below is therefore kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after invalidateAll() the snapshot is 0x4, and 0x4 & 0x4 is nonzero, so every
        // view is restyled. With a snapshot of 0 the block is skipped and only the toolbar is
        // executed. ThemeConfig is read afresh on each run, so a theme change shows only after
        // invalidateAll() sets 0x4 again.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);
                AmountFormatter.applyButtonStyle(this.submitButton, 2);
                // Applied after applyButtonStyle, so this is the last text size set on the button in
                // this pass.
                this.submitButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
                BindingAdapters.applyTextStyle(this.titleLabel);
                BindingAdapters.applyTextStyle(this.subtitleLabel);
                BindingAdapters.applyTextStyle(this.hintLabel);
                BindingAdapters.applyTextStyle(this.statusLabel);
                BindingAdapters.applyTextStyle(this.errorLabel);
                BindingAdapters.applyTextStyle(this.detailLabel);
                AmountFormatter.applyInputLayoutStyle(this.streetLayout, 3);
                AmountFormatter.applyInputLayoutStyle(this.cityLayout, 3);
                AmountFormatter.applyInputLayoutStyle(this.stateLayout, 3);
                AmountFormatter.applyInputLayoutStyle(this.zipLayout, 3);
                AmountFormatter.applyInputLayoutStyle(this.countryLayout, 3);
                AmountFormatter.applyInputStyle(this.nameInput, 1);
                AmountFormatter.applyInputStyle(this.addressInput, 1);
                AmountFormatter.applyInputStyle(this.cityInput, 1);
                AmountFormatter.applyInputStyle(this.postalInput, 1);
        }
        // Runs whether or not the local bit was set, so the toolbar's own pending state is flushed
        // on every pass.
        this.activationToolbar.executePendingBindings();
    }
}
