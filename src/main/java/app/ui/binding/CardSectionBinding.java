/*
 * Gives typed, final references to the views of a card section layout. The constructor hands the
 * component, root view and local field count to ViewDataBinding, then stores the action button,
 * root layout, card and three text views so that callers can reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardSectionBinding extends ViewDataBinding
{
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final MaterialCardView cardView;
    public final TextView bodyText;
    public final TextView footerText;

    /**
     * The ImageView argument has no field, so the icon cannot be reached through this binding.
     * Each field is final and is assigned exactly once in this constructor.
     */
    public CardSectionBinding(Object dataBindingComponent, View view, int i, MaterialButton btnForgotPasswordAction,
                                 ConstraintLayout forgotPasswordRootLayout, TextView forgotPasswordText, ImageView forgotPasswordIcon,
                                 MaterialCardView operationsWhiteContainer, TextView txtSnipe, TextView linkSnipeGoToLogin) {
        super(dataBindingComponent, view, i);
        this.actionButton = btnForgotPasswordAction;
        this.rootLayout = forgotPasswordRootLayout;
        this.titleText = forgotPasswordText;
        this.cardView = operationsWhiteContainer;
        this.bodyText = txtSnipe;
        this.footerText = linkSnipeGoToLogin;
    }
}
