/*
 * Holds the seven views of a balance card plus the balance value that the concrete binding reads;
 * subclasses pass the views in through the constructor and set balance through setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.rest.dto.BalanceWithTitle;

public abstract class BalanceBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;

    public final TextView titleText;
    public final MaterialButton rechargeButton;
    public final ImageView iconView;
    public final MaterialCardView cardView;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView statusText;
    /**
     * Not final: the subclass replaces it whenever variable 11 is set and reads it at the start of
     * each binding pass.
     */
    public BalanceWithTitle balance;

    public BalanceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText, MaterialButton rechargeButton, ImageView iconView,
                              MaterialCardView cardView, TextView subtitleText,
                              TextView amountText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rechargeButton = rechargeButton;
        this.iconView = iconView;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }
}
