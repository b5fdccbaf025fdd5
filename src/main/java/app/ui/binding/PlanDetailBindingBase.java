/*
 * Abstract binding base that stores the plan detail screen's two buttons, container, card, four
 * price and detail texts, a text view named white and the included toolbar binding as public final
 * fields; it binds nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class PlanDetailBindingBase extends ViewDataBinding {

    public final MaterialButton cisButton;
    public final MaterialButton confirmButton;
    public final ConstraintLayout container;
    public final MaterialCardView planDetailCard;
    /**
     * Binding of the included toolbar, not a view; PlanDetailBinding invalidates, checks and
     * executes it along with its own passes.
     */
    public final ToolbarBaseBinding toolbarBinding;
    public final TextView white;
    public final TextView tvPlanDetailPrice;
    public final TextView tvPlanDetailPeriod;
    public final TextView tvPlanDetailPrice2;
    public final TextView txtPlanDetail;

    /**
     * Fifteen arguments arrive in the order PlanDetailBinding casts them. The root constraint
     * view, both content layouts, the recycler view and textView4 get no field, which leaves ten
     * stored.
     */
    public PlanDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton cisButton, ConstraintLayout activityRootConstraintView, MaterialButton confirmButton,
        ConstraintLayout container, ConstraintLayout content, ConstraintLayout content2,
        MaterialCardView planDetailCard, RecyclerView planDetailRecyclerView, TextView textView4,
        ToolbarBaseBinding toolbarBinding, TextView white, TextView tvPlanDetailPrice, TextView tvPlanDetailPeriod,
        TextView tvPlanDetailPrice2, TextView txtPlanDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cisButton = cisButton;
        this.confirmButton = confirmButton;
        this.container = container;
        this.planDetailCard = planDetailCard;
        this.toolbarBinding = toolbarBinding;
        this.white = white;
        this.tvPlanDetailPrice = tvPlanDetailPrice;
        this.tvPlanDetailPeriod = tvPlanDetailPeriod;
        this.tvPlanDetailPrice2 = tvPlanDetailPrice2;
        this.txtPlanDetail = txtPlanDetail;
    }
}
