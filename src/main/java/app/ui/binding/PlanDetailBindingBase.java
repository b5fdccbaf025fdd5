package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the plan detail screen. Only the ten stored arguments become fields. The parameter
 * order must match the casts in PlanDetailBinding.
 */
public abstract class PlanDetailBindingBase extends ViewDataBinding {

    public final MaterialButton continueBtn;
    public final MaterialButton buttonSkip;
    public final ConstraintLayout container;
    public final MaterialCardView planDetailCard;
    /**
     * This field holds the included toolbar binding. Its subclass registers it as a contained
     * binding.
     */
    public final ToolbarBaseBinding view;
    public final TextView white;
    public final TextView tvPlanDetailPrice;
    public final TextView tvPlanDetailPeriod;
    public final TextView tvPlanDetailPrice2;
    public final TextView txtPlanDetail;

    public PlanDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton continueBtn, ConstraintLayout activityRootConstraintView, MaterialButton buttonSkip,
        ConstraintLayout container, ConstraintLayout content, ConstraintLayout content2,
        MaterialCardView planDetailCard, RecyclerView planDetailRecyclerView, TextView textView4,
        ToolbarBaseBinding view, TextView white, TextView tvPlanDetailPrice, TextView tvPlanDetailPeriod,
        TextView tvPlanDetailPrice2, TextView txtPlanDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.buttonSkip = buttonSkip;
        this.container = container;
        this.planDetailCard = planDetailCard;
        this.view = view;
        this.white = white;
        this.tvPlanDetailPrice = tvPlanDetailPrice;
        this.tvPlanDetailPeriod = tvPlanDetailPeriod;
        this.tvPlanDetailPrice2 = tvPlanDetailPrice2;
        this.txtPlanDetail = txtPlanDetail;
    }
}
