/*
 * Declares an abstract data-binding base for a plan entry. It has a mutable PlanDetails slot for
 * the bound data and final references to the select button, the content layout, and the name,
 * price, period, feature and badge text views. A subclass supplies all the views through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;

public abstract class AbstractPlanDetailsBinding extends ViewDataBinding {
    /**
     * Non-final and null until assigned, while every view field is fixed at construction.
     */
    public PlanDetails planDetails;
    public final MaterialButton selectButton;
    public final ConstraintLayout contentLayout;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView periodView;
    public final TextView featureView;
    public final TextView badgeView;

    public static final int ignoredConstant = 0;

    /**
     * Forwards the first three arguments to ViewDataBinding and copies each remaining view into
     * the field with the same name.
     */
    public AbstractPlanDetailsBinding(Object bindingComponent, View root, int ignoredConstant, MaterialButton selectButton,
                                      ConstraintLayout contentLayout, TextView nameView, TextView priceView, TextView periodView, TextView featureView, TextView badgeView) {
        super(bindingComponent, root, ignoredConstant);
        this.selectButton = selectButton;
        this.contentLayout = contentLayout;
        this.nameView = nameView;
        this.priceView = priceView;
        this.periodView = periodView;
        this.featureView = featureView;
        this.badgeView = badgeView;
    }
}
