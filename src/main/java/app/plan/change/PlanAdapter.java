/*
 * Recycler adapter that shows one card per PlanDetails by inflating R.layout.layout_plan through
 * data binding. Each card's change button starts PlanDetailActivity with that card's plan in the
 * "targetPlan" extra. The adapter keeps the caller's list by reference rather than copying it. The
 * caller therefore changes that list and calls the notify methods itself, as PlanChangeFragment
 * does.
 */
package app.plan.change;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.MainActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;
import com.zalvodor.paas.app.ui.planchange.PlanDetailActivity;

import app.ui.binding.AbstractPlanDetailsBinding;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter {
    public List<PlanDetails> plans;

    /**
     * The holder owns the binding, and its click handler reads the plan back from
     * binding.planDetails, so a recycled holder always sends the plan it was last bound to.
     */
    public static class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AbstractPlanDetailsBinding binding;

        public PlanViewHolder(AbstractPlanDetailsBinding abstractPlanDetailsBinding) {
            super(abstractPlanDetailsBinding.getRoot());
            this.binding = abstractPlanDetailsBinding;
            abstractPlanDetailsBinding.getRoot().findViewById(R.id.buttonChangeToThis).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), PlanDetailActivity.class);
            // The view's context must be a MainActivity, or the cast on the next line throws
            // ClassCastException.
            intent.putExtra("targetPlan", this.binding.planDetails);
            ((MainActivity) view.getContext()).startActivity(intent);
        }
    }

    public PlanAdapter(List<PlanDetails> list) {
        this.plans = list;
    }

    @Override
    public int getItemCount() {
        return this.plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        PlanDetails planDetails = this.plans.get(i);
        // Binding variable 22 receives the plan. executePendingBindings applies it now instead of
        // on the next frame, so a recycled card never briefly shows the previous plan.
        planViewHolder.binding.setVariable(22, planDetails);
        planViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new PlanViewHolder((AbstractPlanDetailsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_plan, viewGroup, false));
    }
}
