package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for a porting screen binding. It holds submit, cancel, retry and close buttons, a card, an
 * included toolbar binding and several texts, all final and set once here.
 */
public abstract class PortingBaseBinding extends ViewDataBinding {

    // widgets

    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final MaterialButton retryButton;
    public final ConstraintLayout rootLayout;
    public final MaterialButton closeButton;
    public final MaterialCardView cardView;
    public final ToolbarBaseBinding toolbarBinding;

    // views for binding
    public final TextView nameText;
    public final TextView messageText;
    public final TextView timerText;
    public final TextView portMessageText;
    public final TextView resendTimerText;

    /**
     * Subclasses pass views in this parameter order. Swapping two arguments of the same type still
     * compiles but binds the wrong field.
     */
    public PortingBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialButton submitButton, final ConstraintLayout contentLayout,
                              final MaterialButton cancelButton, final MaterialButton retryButton, final ConstraintLayout rootLayout,
                              final ConstraintLayout constraintLayout3, final ConstraintLayout constraintLayout4, final MaterialButton closeButton,
                              final MaterialCardView cardView, final RecyclerView serviceCardRecyclerView,
                              final ToolbarBaseBinding toolbarBinding, final TextView nameText, final TextView messageText,
                              final TextView detailText, final TextView timerText, final TextView portMessageText, final TextView resendTimerText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.toolbarBinding = toolbarBinding;
        this.nameText = nameText;
        this.messageText = messageText;
        this.timerText = timerText;
        this.portMessageText = portMessageText;
        this.resendTimerText = resendTimerText;
    }

}
