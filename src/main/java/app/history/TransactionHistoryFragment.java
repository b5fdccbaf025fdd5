/*
 * Hosts the transaction history list. onCreateView gets the view model and inflates a layout bound
 * to it. onViewCreated attaches a HistoryListAdapter over this fragment's sections map and gives
 * the view model references to the fragment and a new ErrorHelper. Each onResume then starts
 * loading through the view model, which comes after those references are set.
 */
package app.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activation.BaseLoaderFragment;
import app.ui.binding.ServiceCardBaseBinding;
import app.ui.pager.ErrorHelper;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ListViewSectionTransactionHistory;

import java.util.Date;
import java.util.LinkedHashMap;

public class TransactionHistoryFragment extends BaseLoaderFragment {

    public TransactionHistoryViewModel viewModel;
    public HistoryListAdapter adapter;
    /**
     * The adapter reads this same map object, so it must be updated in place rather than replaced.
     */
    public LinkedHashMap<Date, ListViewSectionTransactionHistory> sections = new LinkedHashMap<>();


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        viewModel = new ViewModelProvider(this).get(TransactionHistoryViewModel.class);
        // Inflated without a parent; the fragment framework attaches the returned root view.
        ServiceCardBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_transaction_history, null, false);
        View view = binding.getRoot();
        binding.setViewModel(viewModel);
        // Lets LiveData used in the layout bindings update while this fragment is active.
        binding.setLifecycleOwner(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads again on every resume, including when the user returns to this screen.
        viewModel.showLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {



        // The layout root must be a ConstraintLayout or this cast throws.
        rootLayout =  (ConstraintLayout) view;
        View v = this.getView();
        // The list is only wired up when the view is non-null. Otherwise adapter stays null.
        if (v != null) {
            RecyclerView recyclerView =  v.findViewById(R.id.recyclerViewPayments);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            adapter = new HistoryListAdapter(sections);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        }
        viewModel.fragment = this;
        // The error helper gets the root layout to show errors in and the view model it reports
        // to.
        ErrorHelper errorViewModel = new ErrorHelper(getContext(), (ConstraintLayout)getView(), viewModel);
        viewModel.loaderFragment = this;
        viewModel.errorHelper = errorViewModel;
    }
}
