package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardInputWidget;

/**
 * Base for the card entry dialog. The field names do not always match the parameter names.
 */
public abstract class CardEntryBindingBase extends ViewDataBinding {
    public static final int NO_INCLUDE_FLAG = 0;
    public final MaterialCardView cardContainer;
    public final ConstraintLayout dialogLayout;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstInputLayout;
    public final TextView headerText;
    public final ConstraintLayout newPaymentLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondInputLayout;
    public final MaterialButton saveButton;
    public final ConstraintLayout formLayout;
    /**
     * Arguments are positional, and CardEntryBinding passes them by slot index. Reordering
     * parameters here without changing that call would swap views of the same type silently.
     */
    public CardEntryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardContainer, MaterialButton saveButton, CardInputWidget cardInputWidget
            , ConstraintLayout rootLayout, Button hiddenButtonToHideDialog, ConstraintLayout formLayout
            , ConstraintLayout dialogLayout, TextView message, TextInputEditText firstInput
            , TextInputEditText secondInput, TextInputLayout firstInputLayout
            , ConstraintLayout newPaymentView, TextView headerText, TextInputLayout secondInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.saveButton = saveButton;
        this.formLayout = formLayout;
        // Receives the rootLayout argument, which the subclass passes as slot 0.
        this.newPaymentLayout = rootLayout;
        this.dialogLayout = dialogLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.headerText = headerText;
        this.secondInputLayout = secondInputLayout;
    }

}
