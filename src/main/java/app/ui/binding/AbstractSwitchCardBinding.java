/*
 * Declares an abstract data-binding base for a card row with an icon, a title and a toggle switch,
 * holding a PaymentOptionItem as its bound model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import app.payment.card.PaymentOptionItem;

public abstract class AbstractSwitchCardBinding extends ViewDataBinding {

    public static final int ignoredConstant = 0;

    /**
     * Public and mutable, and null until something assigns it.
     */
    public PaymentOptionItem viewModel;

    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final TextView titleView;
    public final SwitchMaterial toggleSwitch;

    /**
     * The icon parameter is stored as iconView, and the other stored views keep their parameter
     * names. The first three arguments go to ViewDataBinding.
     */
    public AbstractSwitchCardBinding(Object bindingComponent, View root, int methodSelectionId, MaterialCardView cardView,
                                     ConstraintLayout itemsParent, ImageView icon, TextView titleView, SwitchMaterial toggleSwitch) {
        super(bindingComponent, root, methodSelectionId);

        this.cardView = cardView;
        this.iconView = icon;
        this.titleView = titleView;
        this.toggleSwitch = toggleSwitch;
    }
}
