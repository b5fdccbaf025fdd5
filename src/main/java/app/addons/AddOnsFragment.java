package app.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activation.BaseLoaderFragment;
import app.ui.binding.AddonsLayoutBinding;
import app.ui.pager.ErrorHelper;

import com.zalvodor.paas.app.prod.R;

import e.p.k0;

import java.util.ArrayList;

public class AddOnsFragment extends BaseLoaderFragment {

    public AddonsListFragment viewModel;
    public AddonsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model must exist before the binding below receives it.
        viewModel = new k0(this).a(AddonsListFragment.class);
        //inflate layout using dataBinding
        AddonsLayoutBinding binding = (AddonsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_addons, null, false, null);
        //Get the root view
        View root = binding.mRoot;
        ///Set view model in layout
        binding.setViewModel(viewModel);
        //Set lifeCycleOwner for data observing
        binding.setLifecycleOwner(this);

        return root;
    }

    @Override
    public void U() {
        // The flag is set before the view model is told to show its loading views.
        n2 = true;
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
        ErrorHelper errorHelper = new ErrorHelper(f(), (ConstraintLayout) p2, model);
        model.fragment = this;
        model.errorHelper = errorHelper;
    }

    public AddOnsFragment() {
        new ArrayList<>();
    }
}
