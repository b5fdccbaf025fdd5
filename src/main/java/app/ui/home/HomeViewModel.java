/*
 * Holds the home screen's balance and expiry state and loads the balance. showLoading requests it
 * with this model as the callback, and onBalance stores the result. That callback then pushes plan
 * name and price to the activity and rebuilds the allowance list in the fragment's RecyclerView.
 * It depends on the fragment having set fragment, loader and error helper first. The model is also
 * the target for error callbacks.
 */
package app.ui.home;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.MainActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.ProductAllowance;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;

import app.api.callback.ApiErrorHelper;
import app.activation.LoaderFragmentViewModel;
import app.dashboard.AllowanceItem;
import app.dashboard.DashboardAdapter;
import app.api.callback.BalanceCallback;
import app.ui.pager.Callback;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends LoaderFragmentViewModel implements Callback, BalanceCallback {

    public MutableLiveData<ServiceNetworkBalance> balance;
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public HomeFragment fragment;
    public MutableLiveData<String> expiryDate;
    public ApiErrorHelper repository = ApiErrorHelper.instance;

    public HomeViewModel() {
        balance = new MutableLiveData<>();
        // Seeded with an empty balance so bindings and getValue calls see an object before the
        // first fetch.
        balance.setValue(new ServiceNetworkBalance());
        // Starts as an empty string, which updateRechargeLabel treats as no expiry and so updates
        // the label.
        expiryDate = new MutableLiveData<>("");
    }

    @Override
    public void handleError(ErrorResponseWithStatusCode errorEle) {
        super.handleError(errorEle);
    }

    @Override
    public void showErrorDialog(ErrorResponseWithStatusCode errorResponse) {
        super.showErrorDialog(errorResponse);
        balance.getValue();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Fetch account balance
        repository.fetchBalance(this);
        ApiErrorHelper.initSession();

    }

    @Override
    public void onBalance(ServiceNetworkBalance serviceNetworkBalance) {
        hideLoading();
        balance.setValue(serviceNetworkBalance);
        HomeFragment homeFragment = fragment;
        Context context = homeFragment.getContext();
        int position = 0;
        if (context != null) {
            // The activity is cast to MainActivity, so this screen assumes that host.
            if (homeFragment.getActivity() != null) {
                ((MainActivity) homeFragment.getActivity())
                        .updatePlanDetails(homeFragment.viewModel.balance.getValue().getService().getProduct().getPlanDisplayName(),
                        homeFragment.viewModel.balance.getValue().getService().getProduct().getPrice().toString());
            }
            // The usage level drawables are loaded but not applied to any view
            ContextCompat.getDrawable(homeFragment.getContext(), R.drawable.circular);
            if (homeFragment.viewModel.balance.getValue() != null && homeFragment.viewModel.balance.getValue().getProductAllowances() != null && !homeFragment.viewModel.balance.getValue().getProductAllowances().isEmpty()
                    && homeFragment.viewModel.balance.getValue().getProductAllowances().get(0).getPercentageRemaining() != null) {
                // Only the first allowance decides the usage level; an empty list, or a first
                // allowance without percentage, skips the check.
                // Above 85 keeps circular, 50 to 85 inclusive gives warning, and below 50 gives
                // danger. For example, 85.0 gives warning, and 85.5 matches no branch.
                if (homeFragment.viewModel.balance.getValue().getProductAllowances().get(0).getPercentageRemaining() > 100.0) {
                    homeFragment.viewModel.balance.getValue().getProductAllowances().get(0).getPercentageRemaining();
                    ContextCompat.getDrawable(homeFragment.getContext(), R.drawable.circular);
                }
                if (homeFragment.viewModel.balance.getValue().getProductAllowances().get(0).getPercentageRemaining() <= 85.0
                        && homeFragment.viewModel.balance.getValue().getProductAllowances().get(0).getPercentageRemaining()
                        >= 50.0) {
                    ContextCompat.getDrawable(homeFragment.getContext(), R.drawable.circular_warning);
                } else if (homeFragment.viewModel.balance.getValue().getProductAllowances().get(0).getPercentageRemaining() < 50.0) {
                    ContextCompat.getDrawable(homeFragment.getContext(), R.drawable.circular_danger);
                }
            }
        }
        RecyclerView recyclerView = homeFragment.binding.getRoot().findViewById(R.id.homeRecyclerView);
        ArrayList<AllowanceItem> items = new ArrayList<>();
        LiveData<ServiceNetworkBalance> balanceData = homeFragment.viewModel.balance;
        // When the balance already has a list, the recharge entry below is appended to that same
        // list inside the stored balance.
        List<ProductAllowance> productAllowances = balanceData.getValue().getProductAllowances() != null
                ? balanceData.getValue().getProductAllowances() : new ArrayList<>();
        productAllowances.add(new ProductAllowance(ProductAllowance.AllowanceDisplayComponent.RECHARGE,
                balanceData.getValue().getStringRechargeDate()));
        for (ProductAllowance allowance : productAllowances) {
            // Counts every allowance, shown or not, so positions start at 1 and keep gaps. If the
            // second of three is hidden, items get positions 1 and 3.
            position++;
            // An allowance is shown when it has an app display component and either may show at
            // zero or has a positive remaining balance. With hideIfZero true, 0.0 or null is
            // skipped.
            if (allowance.getDisplayComponentApp() != null && (!allowance.getHideIfZero()
                    || allowance.getRemainingBalance() != null && !(allowance.getRemainingBalance() <= 0.0))) {
                items.add(new AllowanceItem(allowance, position, balanceData.getValue()));
            }
        }
        // A new adapter and layout manager are attached on each balance result, replacing the
        // previous list.
        recyclerView.setAdapter(new DashboardAdapter(items, homeFragment, homeFragment.getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
    }

    /**
     * Calls the parent dialog directly, skipping this class's showErrorDialog override.
     */
    public void showBaseErrorDialog(ErrorResponseWithStatusCode errorResponse) {
        super.showErrorDialog(errorResponse);
    }
}
