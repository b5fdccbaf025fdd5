/*
 * Applies theme styling to the change-password form. The constructor maps twelve views, casts them
 * into the base class fields and clears their layout tags, then invalidateAll marks the single
 * dirty bit and asks for a rebind. When the rebind runs, executeBindings takes and clears the
 * flags under the lock and, if bit 0x1 was set, pushes theme colors, sizes and strings onto every
 * view. hasPendingBindings reports whether that pass is still owed. Nothing is observed, so the
 * views change again only after another invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;
import app.util.BindingAdapters;
import app.util.AmountFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.theme.ThemeConfig;

/**
 * Styles the form as a change-password screen. It has no variables, so every text, size and color
 * comes from the theme.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding  {

    /**
     * Maps layout ids to slot numbers for views that carry no binding tag; mapBindings uses it to
     * place those views in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 hold views without expressions, which the constructor casts as the
        // scroll view and the coordinator layout.
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.container_login2, 11);
    }


    /**
     * Starts as -1 with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11. Slot 0 is the container layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow layout order, not parameter order. For example, the submit button is
        // slot 9 and the title is slot 1.
        super(bindingComponent, root, 0
              , (MaterialButton) bindings[9]
              , (TextInputLayout) bindings[7]
              , (TextInputEditText) bindings[8]
              , (ConstraintLayout) bindings[0]
              , (ConstraintLayout) bindings[11]
              , (TextInputLayout) bindings[3]
              , (TextInputEditText) bindings[6]
              , (TextInputEditText) bindings[4]
              , (TextInputLayout) bindings[5]
              , (ScrollView) bindings[10]
              , (TextView) bindings[2]
              , (TextView) bindings[1]
        );
        // mapBindings finds tagged views through their tags, so each tag is cleared after the
        // cast. Slots 10 and 11 are found by id and are not cleared here.
        this.submitButton.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.containerLayout.setTag(null);
        this.oldPasswordLayout.setTag(null);
        this.newPasswordInput.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.noteText.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root, so the binding can be looked up from that view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only reads the flag, under the same lock that executeBindings uses when it clears
            // it.
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. With no variables, a full rebind is the only way these
            // views get updated.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long j = 0;
        synchronized (this) {
            // Example: after invalidateAll, j is 1 and dirtyFlags becomes 0, so the block below
            // runs once. A second call without another invalidateAll sees j as 0 and changes
            // nothing.
            j = dirtyFlags;
            dirtyFlags = 0;
        }


        // The button text and title come from the theme's change-password strings, so changing
        // them requires another full rebind.
        if ((j & 0x1L) != 0) {
            AmountFormatter.applyButtonStyle(this.submitButton, 4);
            TextViewBindingAdapter.setText(this.submitButton, ThemeConfig.getCustomStrings().getCustomStringsChangePassword().getChangePasswordButtonText());
            AmountFormatter.applyInputLayoutStyle(this.confirmPasswordLayout, 2);
            AmountFormatter.applyInputStyle(this.confirmPasswordInput, 1);
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.containerLayout);
            AmountFormatter.applyInputLayoutStyle(this.oldPasswordLayout, 2);
            AmountFormatter.applyInputStyle(this.newPasswordInput, 1);
            AmountFormatter.applyInputStyle(this.oldPasswordInput, 1);
            AmountFormatter.applyInputLayoutStyle(this.newPasswordLayout, 2);
            BindingAdapters.applyTextStyle(this.noteText);
            // Called after applyTextStyle, so this size takes effect over any size that call sets.
            this.noteText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeLarge());
            TextViewBindingAdapter.setText(this.titleText, ThemeConfig.getCustomStrings().getCustomStringsChangePassword().getChangePasswordTitle());
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
        }
    }
}
