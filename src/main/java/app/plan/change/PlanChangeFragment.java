/*
 * Fragment that lists the plans the active service can change to, as a horizontally paged
 * carousel. onViewCreated connects the RecyclerView to a PlanAdapter backed by filteredPlans. It
 * then refills filteredPlans from the active service's plan change paths. Matching plans are
 * sorted by ascending price with PlanPriceComparator and inserted one at a time. filteredPlans is
 * the adapter's own list, so it is cleared and appended to rather than replaced. The page buttons
 * are hidden when fewer than two plans remain.
 */
package app.plan.change;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;

import app.activation.BaseLoaderFragment;
import app.api.callback.ApiErrorHelper;
import app.ui.binding.AddressListBindingBase;
import app.ui.pager.PagerButtons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PlanChangeFragment extends BaseLoaderFragment {

    public AddressListBindingBase binding;
    public PlanAdapter planAdapter;
    /**
     * These are the unfiltered candidates, replaced from the device state on each onViewCreated
     * call.
     */
    public List<PlanDetails> planChangePaths = new ArrayList<>();
    public List<PlanDetails> filteredPlans = new ArrayList<>();
    /**
     * These are the filter limits. Plans above maxDataGb gigabytes or above maxPrice are dropped,
     * and a validityFilter of -1 turns the validity check off. maxPrice starts equal to maxDataGb,
     * so both limits begin at 1000.
     */
    public Integer maxDataGb = 1000;
    public Integer validityFilter = -1;
    public Integer maxPrice = maxDataGb;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_plan_change, null, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.rootLayout = (ConstraintLayout) view;
        int buttonVisibility = View.VISIBLE;
        if (getView() != null) {
            RecyclerView recyclerView = this.binding.planList;
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            // The adapter holds filteredPlans itself, so later changes to that list appear only
            // after a notify call.
            this.planAdapter = new PlanAdapter(this.filteredPlans);
            recyclerView.setAdapter(this.planAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // PagerSnapHelper makes each swipe settle on one card. PagerButtons receives the
            // layout manager and both arrow buttons to move the list.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
            new PagerButtons(recyclerView, linearLayoutManager, this.binding.moveLeftButton,
                    this.binding.moveRightButton);
        }
        this.planChangePaths = ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanChangePaths();
        // Cleared before rebuilding so repeated onViewCreated calls do not duplicate plans.
        this.filteredPlans.clear();
        this.planAdapter.notifyDataSetChanged();
        ArrayList arrayList = new ArrayList();
        // Keep plans matching the filters, except the currently active plan
        for (PlanDetails planDetails : this.planChangePaths) {
            // For example, 20480 MB divides to 20 GB and passes the default limit of 1000. Integer
            // division also rounds 20479 MB down to 19 GB. The plan whose key equals the active
            // plan's key is always skipped.
            if ((this.validityFilter == -1
                    || planDetails.getValidity().intValue() == this.validityFilter)
                    && planDetails.getStandardDataInMb().intValue() / 1024 <= this.maxDataGb
                    && planDetails.getPrice() <= this.maxPrice
                    && !ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails().getKey()
                            .equals(planDetails.getKey())) {
                arrayList.add(planDetails);
            }
        }
        // Sorting the temporary list before copying puts the cheapest plan first. Plans with equal
        // prices keep their path order because Collections.sort is stable.
        Collections.sort(arrayList, PlanPriceComparator.instance);
        this.planAdapter.notifyDataSetChanged();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            this.filteredPlans.add((PlanDetails) iterator.next());
            // Each append is announced at index size()-1, so the adapter animates the new card at
            // the end of the list.
            this.planAdapter.notifyItemInserted(this.filteredPlans.size() - 1);
        }
        // With fewer than two plans there is nothing to page. Both buttons go invisible, which
        // keeps their layout space.
        if (this.filteredPlans.size() < 2) {
            buttonVisibility = View.INVISIBLE;
            this.binding.moveLeftButton.setVisibility(View.INVISIBLE);
        }
        // With two or more plans, buttonVisibility stays VISIBLE and the right button is shown; in
        // that case the left button's visibility is not set here.
        this.binding.moveRightButton.setVisibility(buttonVisibility);
        new PlanLengthAdapter(this, requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                Arrays.asList(getResources().getStringArray(R.array.plan_length_dummy_array)));
    }
}
