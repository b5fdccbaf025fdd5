/*
 * Declares typed, non-null references to a balance card's views: a progress dial, label, value,
 * unit and percent texts, an action button, an icon, the card and two more texts. It also provides
 * the bindable mBalance slot for a BalanceWithTitle. BalanceDialLayoutBindingImpl supplies the
 * views by index and writes mBalance through setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.rest.dto.BalanceWithTitle;

public abstract class BalanceDialLayoutBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final ProgressBar dialProgress;

    @NonNull
    public final TextView dataLabel;

    @NonNull
    public final TextView dataValue;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Starts null and is written by BalanceDialLayoutBindingImpl.setVariable for variable id 11.
     */
    @Bindable
    public BalanceWithTitle mBalance;

    static {
        NONE = 0;
    }

    public BalanceDialLayoutBinding(
            Object dataBindingComponent, @NonNull View root, int localFieldCount,
            ProgressBar dial_progress,
            TextView data_label,
            ConstraintLayout constraint_offer_data,
            TextView data_value,
            TextView unit_text,
            TextView percent_text,
            MaterialButton pay_action_button,
            ImageView icon_image,
            ConstraintLayout layout_addon_dial,
            MaterialCardView card_view,
            TextView balance_text,
            TextView subtitle_text
    ) {
        // super runs first. Parameter and field names differ in places; for example,
        // pay_action_button is stored as actionButton.
        super(dataBindingComponent, root, localFieldCount);
        this.dialProgress = dial_progress;
        this.dataLabel = data_label;
        this.dataValue = data_value;
        this.unitText = unit_text;
        this.percentText = percent_text;
        this.actionButton = pay_action_button;
        this.iconImage = icon_image;
        this.cardView = card_view;
        this.balanceText = balance_text;
        this.subtitleText = subtitle_text;
    }
}
