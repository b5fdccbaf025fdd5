/*
 * Declares the abstract data-binding base for a screen that shows a pending activation. It holds a
 * PendingActivationsDTO slot and public final references to the root layout, the action button,
 * the included stepper toolbar binding, and text views for plan, payment, SIM, phone and address
 * details. A concrete subclass resolves the views from the inflated layout and passes them to the
 * constructor by position. It also implements setPendingActivations to supply the data these views
 * show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;

public abstract class AbstractActivationsBinding extends ViewDataBinding {

    /**
     * Non-final and null until something assigns it. The view fields, by contrast, are final and
     * fixed at construction.
     */
    public PendingActivationsDTO pendingActivations;

    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Binding object for the stepper toolbar included in the layout, kept as a binding and not as
     * a plain view.
     */
    public final StepperLayoutBinding toolbarBinding;
    public final TextView addressText;
    public final TextView cardExpiryText;
    public final TextView cardNumberText;
    public final TextView cityText;
    public final TextView fullNameText;
    public final TextView numberTypeText;
    public final TextView autoRechargeText;
    public final TextView paymentNameText;
    public final TextView phoneText;
    public final TextView planAllowanceText;
    public final TextView planNameText;
    public final TextView planPriceText;
    public final TextView planValidityText;
    public final TextView postalCodeText;
    public final TextView simNumberText;
    public final TextView stateText;

    /**
     * Each field takes the parameter at its position, so a subclass must pass the views in exactly
     * this order. Parameter names do not follow field names. For example, labelView becomes
     * addressText, statusView becomes fullNameText, and itemViewA through itemViewK fill
     * numberTypeText through stateText in that order.
     */
    public AbstractActivationsBinding(Object bindingComponent, View root, int methodSelectionId, ConstraintLayout rootContainer, MaterialButton actionButton,
                                      ConstraintLayout activationDetailLayout, ConstraintLayout rowOneLayout, ConstraintLayout rowTwoLayout, ConstraintLayout rowThreeLayout,
                                      ConstraintLayout rowFourLayout, View dividerFourth, View dividerSecond, View dividerThird, View topDivider,
                                      LinearLayout itemLayout1, LinearLayout itemLayout2, LinearLayout itemLayout3, LinearLayout itemLayout4,
                                      LinearLayout itemLayout5, LinearLayout itemLayout6, LinearLayout itemLayout7, LinearLayout itemLayout8,
                                      LinearLayout itemLayout9, LinearLayout itemLayout10, LinearLayout itemLayout11, LinearLayout itemLayout12,
                                      LinearLayout itemLayout13, LinearLayout itemLayout14, LinearLayout itemLayout15, LinearLayout itemLayout16,
                                      LinearLayout itemLayout17, LinearLayout itemLayout18, LinearLayout itemLayout19, LinearLayout itemLayout20,
                                      LinearLayout itemLayout21, LinearLayout itemLayout22,
                                      TextView titleView, TextView textView2, TextView textView3, TextView textView4, TextView subtitleView,
                                      TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
                                      TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15,
                                      TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20,
                                      TextView textView21, TextView textView22,
                                      LinearLayout bottomLayout1, LinearLayout bottomLayout2, LinearLayout bottomLayout3, ScrollView contentLayout,
                                      StepperLayoutBinding activationToolbar, TextView labelView, TextView valueView, TextView detailView, TextView footerView, TextView statusView,
                                      TextView itemViewA, TextView itemViewB, TextView itemViewC, TextView itemViewD, TextView itemViewE, TextView itemViewF, TextView itemViewG,
                                      TextView itemViewH, TextView itemViewI, TextView itemViewJ, TextView itemViewK) {
        // The component, the root and the int third argument go straight to the ViewDataBinding
        // constructor. Every other argument stays in this class.
        super(bindingComponent, root, methodSelectionId);
        this.rootLayout = rootContainer;
        this.actionButton = actionButton;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.toolbarBinding = activationToolbar;
        this.addressText = labelView;
        this.cardExpiryText = valueView;
        this.cardNumberText = detailView;
        this.cityText = footerView;
        this.fullNameText = statusView;
        this.numberTypeText = itemViewA;
        this.autoRechargeText = itemViewB;
        this.paymentNameText = itemViewC;
        this.phoneText = itemViewD;
        this.planAllowanceText = itemViewE;
        this.planNameText = itemViewF;
        this.planPriceText = itemViewG;
        this.planValidityText = itemViewH;
        this.postalCodeText = itemViewI;
        this.simNumberText = itemViewJ;
        this.stateText = itemViewK;
    }

    /**
     * Abstract, so each concrete binding decides how a newly supplied DTO marks its views for
     * rebinding.
     */
    public abstract void setPendingActivations(PendingActivationsDTO pendingactivations);
}
