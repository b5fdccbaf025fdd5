/*
 * Declares the abstract data-binding base for the add-payment screen. It keeps public final
 * references to the root container, the card view, the save button, the default and save option
 * rows with their labels, the method-name input and its layouts, and the included stepper toolbar
 * binding. A concrete subclass maps the inflated layout into the constructor's parameter order and
 * styles these views when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardInputWidget;

public abstract class AbstractAddPaymentBinding extends ViewDataBinding {
    public final ConstraintLayout rootContainer;
    public final MaterialCardView cardView;
    public final MaterialButton saveButton;
    public final ConstraintLayout defaultLayout;
    public final ConstraintLayout saveLayout;
    public final TextInputEditText methodNameInput;
    public final TextInputLayout nameInputLayout;
    public final TextView defaultLabel;
    public final TextView saveLabel;
    public final TextInputLayout methodNameLayout;
    /**
     * Binding of the included toolbar. AddPaymentBinding registers it with setContainedBinding and
     * forwards invalidation, pending checks and execution to it.
     */
    public final StepperLayoutBinding addPaymentIncludedBinding;

    /**
     * The int after root is forwarded unchanged to ViewDataBinding. Each stored field is copied
     * from the parameter with the same name, so callers must match this positional order.
     */
    public AbstractAddPaymentBinding(Object bindingComponent, View root, int ignoredConstant,
                                     ConstraintLayout rootContainer, MaterialCardView cardView, MaterialButton saveButton, CardInputWidget cardInputWidget,
                                     CheckBox chkNewPaymentMethodDefault, CheckBox chkNewPaymentMethodSave, ConstraintLayout defaultLayout, ConstraintLayout saveLayout,
                                     TextView messageView, TextInputEditText methodNameInput, TextInputEditText nameOnCardInput, TextInputLayout nameInputLayout,
                                     TextView defaultLabel, ConstraintLayout newPaymentLayout, TextView saveLabel, TextInputLayout methodNameLayout, StepperLayoutBinding addPaymentIncludedBinding) {
        super(bindingComponent, root, ignoredConstant);
        this.rootContainer = rootContainer;
        this.cardView = cardView;
        this.saveButton = saveButton;
        this.defaultLayout = defaultLayout;
        this.saveLayout = saveLayout;
        this.methodNameInput = methodNameInput;
        this.nameInputLayout = nameInputLayout;
        this.defaultLabel = defaultLabel;
        this.saveLabel = saveLabel;
        this.methodNameLayout = methodNameLayout;
        this.addPaymentIncludedBinding = addPaymentIncludedBinding;
    }
}
