/*
 * Declares an abstract data-binding base for a card with an icon, a title, subtitle and footer
 * text, and an action button. It stores the views a subclass resolves and passes in. The fields
 * are final and set only in the constructor, so the view set is fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractCardActionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public final MaterialCardView cardView;
    public final TextView subtitleView;
    public final TextView footerView;

    public static final int ignoredConstant = 0;

    /**
     * The int after root goes to ViewDataBinding unchanged, separate from the static
     * ignoredConstant. Each view is copied into the field with the same name.
     */
    public AbstractCardActionBinding(Object bindingComponent, View root, int ignoredConstant,
                                     MaterialButton actionButton, ConstraintLayout contentLayout, TextView titleView, ImageView iconView, MaterialCardView cardView,
                                     TextView subtitleView, TextView footerView) {
        super(bindingComponent, root, ignoredConstant);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
