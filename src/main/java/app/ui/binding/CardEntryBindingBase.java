/*
 * Holds, in public final fields, the ten views of the card entry dialog that its subclass styles.
 * The constructor takes fourteen views in the subclass's cast order. The card input widget, hidden
 * button, message text and new payment view are accepted but not stored, so no field of this class
 * reaches them.
 */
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
 * Base for the card entry dialog.
 */
public abstract class CardEntryBindingBase extends ViewDataBinding {
    public static final int NO_INCLUDE_FLAG = 0;
    public final MaterialCardView cardContainer;
    public final ConstraintLayout dialogLayout;
    public final TextInputEditText methodNameInput;
    public final TextInputLayout nameOnCardLayout;
    public final TextView headerText;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText nameOnCardInput;
    public final TextInputLayout methodNameLayout;
    public final MaterialButton saveButton;
    public final ConstraintLayout formLayout;
    /**
     * Parameters and assignments run in different orders, and only the parameter order matters to
     * callers. Swapping two parameters of the same type, such as two ConstraintLayouts or the two
     * TextInputEditTexts, still compiles but binds the wrong views.
     */
    public CardEntryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardContainer, MaterialButton saveButton, CardInputWidget cardInputWidget
            , ConstraintLayout rootLayout, Button hiddenButtonToHideDialog, ConstraintLayout formLayout
            , ConstraintLayout dialogLayout, TextView message, TextInputEditText methodNameInput
            , TextInputEditText nameOnCardInput, TextInputLayout nameOnCardLayout
            , ConstraintLayout newPaymentView, TextView headerText, TextInputLayout methodNameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.saveButton = saveButton;
        this.formLayout = formLayout;
        this.rootLayout = rootLayout;
        this.dialogLayout = dialogLayout;
        this.methodNameInput = methodNameInput;
        this.nameOnCardInput = nameOnCardInput;
        this.nameOnCardLayout = nameOnCardLayout;
        this.headerText = headerText;
        this.methodNameLayout = methodNameLayout;
    }

}
