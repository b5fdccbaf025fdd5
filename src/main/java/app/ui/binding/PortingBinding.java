/*
 * Styles a form screen from ThemeConfig. The form has account-type radio buttons, a
 * service-provider autocomplete field, date-of-birth, account-id and one-time-code inputs, resend
 * and continue buttons, and an included activation_toolbar layout bound as a StepperLayoutBinding.
 * The constructor maps 23 views, passes them to FormFieldsBinding in a fixed order, clears their
 * tags and links the included binding. When bit 4 is set, executeBindings applies colors, text
 * sizes and styles through AmountFormatter and BindingAdapters, then always flushes the included
 * binding. hasPendingBindings and invalidateAll likewise cover both bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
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

import app.util.AmountFormatter;
import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class PortingBinding extends FormFieldsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // There are 23 slots: 0 is the root, 1 to 14 are views found by layout tag, 15 is the
        // included layout, and 16 to 22 are the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits inside view 0 and fills slot 15.
        sIncludes.setIncludes(0, new String[]{"activation_toolbar"}, new int[]{15}, new int[]{R.layout.activation_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newPaymentView, 16);
        sViewsWithIds.put(R.id.rbgAccountType, 17);
        sViewsWithIds.put(R.id.rbPrepaid, 18);
        sViewsWithIds.put(R.id.rbPostpaid, 19);
        sViewsWithIds.put(R.id.acPortServiceProvider, 20);
        sViewsWithIds.put(R.id.txtResendTimerMessage, 21);
        sViewsWithIds.put(R.id.txtPortMessage, 22);
    }

    public PortingBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23,
                PortingBinding.sIncludes, PortingBinding.sViewsWithIds));
    }

    private PortingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot numbers are fixed by the tables above, and the argument order must match
        // FormFieldsBinding's constructor. Where two neighbouring arguments share a type, a wrong
        // order compiles but binds the wrong view.
        super(bindingComponent, root, 1, (AutoCompleteTextView) bindings[20], (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[14], (MaterialButton) bindings[13], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8],
                (ConstraintLayout) bindings[16], (TextView) bindings[1], (RadioButton) bindings[19],
                (RadioButton) bindings[18], (RadioGroup) bindings[17], (StepperLayoutBinding) bindings[15],
                (TextInputLayout) bindings[3], (TextInputLayout) bindings[6], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[9], (TextInputEditText) bindings[4], (TextInputEditText) bindings[7],
                (TextView) bindings[22], (TextInputEditText) bindings[12], (TextView) bindings[21]);
        // invalidateAll() at the end of the constructor replaces this all-ones value with 4.
        this.mDirtyFlags = -1L;
        // Only views found through layout tags have their tags cleared here. The views found by
        // id, such as the radio group and radio buttons, keep theirs.
        this.rootLayout.setTag(null);
        this.resendButton.setTag(null);
        this.continueButton.setTag(null);
        this.portTitleText.setTag(null);
        this.dobLabel.setTag(null);
        this.accountTypeLabel.setTag(null);
        this.providerLabel.setTag(null);
        this.otpLabel.setTag(null);
        // Linking the included binding routes its rebind requests through this binding.
        final ViewDataBinding containedBinding = activationToolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.otpInputLayout.setTag(null);
        this.dobInputLayout.setTag(null);
        this.accountIdInputLayout.setTag(null);
        this.providerInputLayout.setTag(null);
        this.otpInput.setTag(null);
        this.dobInput.setTag(null);
        this.accountIdInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 4, so the theme values are applied once per full rebind,
        // not on every pass.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);
            // The style call runs before setTextSize, so the explicit small button size is the one
            // that stays, whatever size the style itself applies.
            AmountFormatter.applyButtonStyle(this.resendButton, 2);
            this.resendButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            AmountFormatter.applyButtonStyle(this.continueButton, 2);
            this.continueButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            BindingAdapters.applyTextStyle(this.portTitleText);
            BindingAdapters.applyTextStyle(this.dobLabel);
            BindingAdapters.applyTextStyle(this.accountTypeLabel);
            BindingAdapters.applyTextStyle(this.providerLabel);
            BindingAdapters.applyTextStyle(this.otpLabel);
            // The OTP, date-of-birth and account-id layouts all get variant 1, while the provider
            // layout below gets 3.
            AmountFormatter.applyInputLayoutStyle(this.otpInputLayout, 1);
            AmountFormatter.applyInputLayoutStyle(this.dobInputLayout, 1);
            AmountFormatter.applyInputLayoutStyle(this.accountIdInputLayout, 1);
            AmountFormatter.applyInputLayoutStyle(this.providerInputLayout, 3);
            AmountFormatter.applyInputStyle(this.otpInput, 1);
            AmountFormatter.applyInputStyle(this.dobInput, 1);
            AmountFormatter.applyInputStyle(this.accountIdInput, 1);
        }
        // This runs even when this binding had no bits set, so work pending only in the included
        // layout is still applied.
        this.activationToolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding's pending state also counts, so this can return true while
        // mDirtyFlags is 0.
        if (this.activationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any other pending bits are dropped. The included
            // binding is flagged before requestRebind() is called.
            this.mDirtyFlags = 4L;
        }
        this.activationToolbar.invalidateAll();
        this.requestRebind();
    }

}
