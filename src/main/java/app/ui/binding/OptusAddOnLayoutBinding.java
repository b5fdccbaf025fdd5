/*
 * Declares typed, non-null references to an add-on offer card's views: an action button, the card,
 * the root layout and the title, price and validity texts. It also provides a bindable mAddOn slot
 * for the offer being shown. Subclasses supply the views through the constructor, which stores
 * add_button as actionButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;

public abstract class OptusAddOnLayoutBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView validityText;

    /**
     * Starts null; nothing in this type assigns it, so a subclass must set it.
     */
    @Bindable
    public OptusAddOn mAddOn;

    static {
        NONE = 0;
    }

    public OptusAddOnLayoutBinding(
            Object dataBindingComponent, @NonNull View root, int localFieldCount,
            MaterialButton add_button,
            MaterialCardView cardView,
            ConstraintLayout root_layout,
            TextView title_text,
            TextView price_text,
            TextView validity_text
    ) {
        // super runs first; each view argument is then stored unchanged.
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = add_button;
        this.cardView = cardView;
        this.rootLayout = root_layout;
        this.titleText = title_text;
        this.priceText = price_text;
        this.validityText = validity_text;
    }
}
