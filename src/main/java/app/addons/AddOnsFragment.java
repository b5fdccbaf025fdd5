package app.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.activation.BaseLoaderFragment;
import app.ui.binding.AddonsLayoutBinding;
import app.ui.pager.ErrorHelper;

import com.zalvodor.paas.app.prod.R;


public class AddOnsFragment extends BaseLoaderFragment {

    public AddonsListFragment viewModel;
    public AddonsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model must exist before the binding below receives it.
        viewModel = new ViewModelProvider(this).get(AddonsListFragment.class);
        //inflate layout using dataBinding
        AddonsLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_addons, null, false);
        //Get the root view
        View root = binding.getRoot();
        ///Set view model in layout
        binding.setViewModel(viewModel);
        //Set lifeCycleOwner for data observing
        binding.setLifecycleOwner(this);

        return root;
    }

    @Override
    public void onResume() {
        // super.onResume() runs before the view model is told to show its loading views.
        super.onResume();
        //Show loading views
        viewModel.showLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The root from onCreateView must be a ConstraintLayout, or this cast fails.
        rootLayout = (ConstraintLayout) view;

        //Bind error handler and loading layout with view model
        AddonsListFragment model = viewModel;
        // The view model keeps this fragment as both host and fragment, and owns the error helper
        // built here.
        model.host = this;
        ErrorHelper errorHelper = new ErrorHelper(getContext(), (ConstraintLayout) getView(), model);
        model.loaderFragment = this;
        model.errorHelper = errorHelper;
    }
}
