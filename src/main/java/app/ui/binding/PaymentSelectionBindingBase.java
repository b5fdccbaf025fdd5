/*
 * Keeps, in public final fields, the views the payment selection subclass styles, plus the
 * recycler view and the included toolbar binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;

public abstract class PaymentSelectionBindingBase extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialButton continueButton;
    public final ActivationStepperBinding toolbarBinding;
    public final RecyclerView recyclerView;

    /**
     * Ten views come in, in the subclass's cast order. The center box, nested scroll host and
     * auto-recharge switch are not stored, so no field reaches them. The subclass reads
     * toolbarBinding right after this constructor returns, so it must be assigned here.
     */
    public PaymentSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, MaterialButton actionButton, ConstraintLayout centerBox
            , TextView subtitleText, TextView titleText, NestedScrollableHost nestedScrollableHost
            , RecyclerView recyclerView, MaterialButton continueButton, Switch switchAutoRecharge
            , ActivationStepperBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.continueButton = continueButton;
        this.toolbarBinding = toolbarBinding;
    }

}
