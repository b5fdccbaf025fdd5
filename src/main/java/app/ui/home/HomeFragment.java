/*
 * Hosts the home screen. It binds the layout to a fragment-scoped HomeViewModel and hands itself
 * to that model as fragment, loader and error-helper owner, which the model's balance and error
 * callbacks then use. Each resume asks the model to reload, which refetches the balance. It also
 * decides the wording of the recharge date label.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalvodor.paas.app.prod.R;

import app.activation.BaseLoaderFragment;
import app.ui.binding.HomeBinding;
import app.ui.binding.RechargeBinding;
import app.ui.pager.ErrorHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HomeFragment extends BaseLoaderFragment {
    public HomeBinding binding;


    public HomeViewModel viewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Scoped to this fragment, so the same model survives configuration changes while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        // Binds the model before returning the root view, so layout expressions read it from the
        // first draw.
        binding.setHomeState(viewModel);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning to the screen refetches the
        // balance.
        viewModel.showLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.rootLayout = (ConstraintLayout) view;
        HomeViewModel homeViewModel = viewModel;
        // These references must be set before any request callback reaches the model. onBalance
        // reads fragment, and the loader and errorHelper serve showLoading and errors.
        homeViewModel.fragment = this;
        ErrorHelper errorHelper = new ErrorHelper(getContext(), (ConstraintLayout) getView(), homeViewModel);
        homeViewModel.loaderFragment = this;
        homeViewModel.errorHelper = errorHelper;
        // Observe LiveData with ViewLifecycleOwner as owner
        viewModel.toastMessage.observe(getViewLifecycleOwner(), new ToastMessageObserver(HomeFragment.this));
    }

    /**
     * Leaves the label untouched when the expiry date has passed or cannot be parsed. A null or
     * empty date still updates it.
     */
    public final void updateRechargeLabel(boolean isAutoRecharge, RechargeBinding rechargeBinding) {
        if (viewModel.expiryDate.getValue() != null && !viewModel.expiryDate.getValue().isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

                // Parses day/month/year. For example, "05/03/2024" means 5 March 2024 at midnight
                // local time.
                Date expiryDate = sdf.parse(viewModel.expiryDate.getValue());
                Date today = Calendar.getInstance().getTime();

                // An expiry equal to the current instant also counts as passed.
                if (expiryDate.getTime() <= today.getTime()) {
                    return;
                }
            } catch (ParseException e) {
                return;
            }
        }

        rechargeBinding.discountedPriceText.setText(isAutoRecharge ? "Next recharge" : "Expires on");
    }
}
