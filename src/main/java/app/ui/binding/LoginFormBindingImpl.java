/*
 * Binds the sign-in form to theme values. mapBindings resolves 11 view slots; slots 7 to 10 are
 * found through sViewsWithIds by id rather than by binding tag. The constructor clears the view
 * tags, registers the binding and calls invalidateAll, which sets dirty bit 2. executeBindings
 * turns bit 2 into extra derived bits, 4 and 16 or 8 and 32 depending on a size flag. It reads the
 * matching ThemeConfig colour and then styles the content background, the submit button and both
 * input fields.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;

public class LoginFormBindingImpl extends LoginFormBinding {
    /**
     * Lists the views located by id only: two images, the forgot-password text and the sign-up
     * text, in slots 7 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.forgotPasswordButton, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.signUp, 10);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the super constructor positionally: main layout 0, content 1, password
        // layout 2, password input 3, email layout 4, email input 5, submit button 6, then the
        // id-only views 8, 9, 7 and 10.
        super(bindingComponent, view, 0,

                ((ConstraintLayout) bindings[0]),
                ((ConstraintLayout) bindings[1]),
                ((TextView) bindings[8]),
                ((ImageView) bindings[9]),
                ((ImageView) bindings[7]),
                ((MaterialButton) bindings[6]),

                ((TextInputEditText) bindings[5]),
                ((TextInputLayout) bindings[4]),
                ((TextView) bindings[10]),
                ((TextInputEditText) bindings[3]),
                ((TextInputLayout) bindings[2]));

        mainLayout.setTag(null);
        contentLayout.setTag(null);
        submitButton.setTag(null);
        emailInput.setTag(null);
        emailLayout.setTag(null);
        passwordInput.setTag(null);
        passwordLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int contentLayoutBackgroundPrimaryBgViewColorContentLayoutBackgroundWhiteViewColor = 0;
        int whiteFromWhiteViewColor = 0;
        boolean isLarge = false;
        // Worked case: invalidateAll leaves the flags at 2. isLarge unboxes Boolean.FALSE and is
        // false, so bits 4 and 16 are added. Bit 4 then loads the primary background colour, and
        // bit 8 stays clear, so the white colour is never read.
        if ((dirtyFlags & 2L) != 0L) {
            isLarge = ViewDataBinding.safeUnbox(Boolean.FALSE);
            if ((dirtyFlags & 2L) != 0L) {
                if (isLarge) {
                    dirtyFlags = dirtyFlags | 8L;
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 4L;
                    dirtyFlags = dirtyFlags | 16L;
                }
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Only the branch whose derived bit is set reads its colour from ThemeConfig. The
            // variable for the other branch stays 0.
            contentLayoutBackgroundPrimaryBgViewColorContentLayoutBackgroundWhiteViewColor = ThemeConfig.getCustomColors().getPrimaryBg();
        }
        if ((dirtyFlags & 8L) != 0L) {
            whiteFromWhiteViewColor = ThemeConfig.getCustomColors().getWhite();
        }
        int contentLayoutBackgroundViewColor = 0;
        // Chooses the content background from the branch picked above. With isLarge false this is
        // the primary background colour.
        if ((dirtyFlags & 2L) != 0L) {
            if (isLarge) {
                contentLayoutBackgroundViewColor = whiteFromWhiteViewColor;
            } else {
                contentLayoutBackgroundViewColor = contentLayoutBackgroundPrimaryBgViewColorContentLayoutBackgroundWhiteViewColor;
            }
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.contentLayout.setBackground(new ColorDrawable(contentLayoutBackgroundViewColor));
            AmountFormatter.applyButtonStyle(this.submitButton, 4);
            AmountFormatter.applyInputStyle(this.emailInput, 1);
            // The layout style argument follows the same flag: 3 when isLarge is true, 1
            // otherwise. Both input fields themselves always get style 1 and the submit button
            // style 4.
            AmountFormatter.applyInputLayoutStyle(this.emailLayout, ((isLarge)) ? 3 : 1);
            AmountFormatter.applyInputStyle(this.passwordInput, 1);
            AmountFormatter.applyInputLayoutStyle(this.passwordLayout, ((isLarge)) ? 3 : 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 2 alone, the bit every styling step in executeBindings
            // depends on, and then schedules a rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

}
