/*
 * Abstract data-binding holder for a sign-in form. It exposes the main and content layouts, the
 * submit button, and the email and password fields with their TextInputLayout wrappers as public
 * final fields. A concrete subclass looks up the views and hands them to the constructor in its
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;

    /**
     * The parameter order is fixed, and subclasses pass views positionally by this order. Swapping
     * two parameters of the same type, such as the two ImageViews or the two edit texts, would
     * compile but bind the wrong views.
     */
    public LoginFormBinding(Object bindingComponent, View root,
                            int localFieldCount, ConstraintLayout mainLayout, ConstraintLayout contentLayout,
                            TextView forgotPasswordButton, ImageView imageView3, ImageView imageView4,
                            MaterialButton submitButton, TextInputEditText emailInput, TextInputLayout emailLayout,
                            TextView signUp, TextInputEditText passwordInput, TextInputLayout passwordLayout) {
        // The superclass receives the binding component, root and observable field count before
        // the form views are assigned.
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }
}
