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
import com.stripe.android.R;
import app.util.BindingAdapters;
import app.util.AmountFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.theme.ThemeConfig;

/**
 * Styles the form as a change-password screen. It has no variables, so every text, size and color
 * comes from the theme.
 */
public class LoginFormBindingImpl2 extends LoginFormBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 hold views without expressions, which the constructor casts as the
        // scroll view and the coordinator layout.
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(com.zalvodor.paas.app.prod.R.id.container_login2, 11);
    }


    public long dirtyFlags = -1;

    public LoginFormBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11. Slot 0 is the container layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LoginFormBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow layout order, not parameter order. For example, the submit button is
        // slot 9 and the subtitle is slot 1.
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
        this.submitButton.setTag(null);
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.containerLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.confirmLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(com.zalvodor.paas.app.prod.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            j = dirtyFlags;
            dirtyFlags = 0;
        }


        // The button text and subtitle come from the theme's change-password strings, so changing
        // them requires another full rebind.
        if ((j & 0x1L) != 0) {
            AmountFormatter.applyButtonStyle(this.submitButton, 4);
            TextViewBindingAdapter.setText(this.submitButton, ThemeConfig.getCustomStrings().getCustomStringsChangePassword().getChangePasswordButtonText());
            AmountFormatter.applyInputLayoutStyle(this.emailLayout, 2);
            AmountFormatter.applyInputStyle(this.emailInput, 1);
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.containerLayout);
            AmountFormatter.applyInputLayoutStyle(this.passwordLayout, 2);
            AmountFormatter.applyInputStyle(this.passwordInput, 1);
            AmountFormatter.applyInputStyle(this.confirmInput, 1);
            AmountFormatter.applyInputLayoutStyle(this.confirmLayout, 2);
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeLarge());
            TextViewBindingAdapter.setText(this.subtitleText, ThemeConfig.getCustomStrings().getCustomStringsChangePassword().getChangePasswordTitle());
            BindingAdapters.applyTextStyle(this.subtitleText);
            this.subtitleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
        }
    }
}
