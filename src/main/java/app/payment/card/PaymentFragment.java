/*
 * Screen listing the customer's payment cards in a horizontal, page-snapping carousel with dot
 * indicators, plus buttons to add a card and to allocate one to services. onCreateView builds a
 * PaymentViewModel scoped to this fragment and binds the layout to it. onViewCreated then sets up
 * the carousel around an adapter that shares the paymentMethods object, links the view model back
 * to this fragment and its error view, and starts loading.
 */
package app.payment.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.activation.BaseLoaderFragment;
import app.ui.binding.PaymentBinding;
import app.ui.pager.CenterScaleScrollListener;
import app.ui.pager.DotsDecoration;
import app.ui.pager.ErrorHelper;
import app.ui.theme.ThemeConfig;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethods;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardMultilineWidget;

public class PaymentFragment extends BaseLoaderFragment {

    public static final int DEFAULT_FLAG = 0;

    public PaymentViewModel paymentViewModel;
    /**
     * Starts empty; the adapter gets this same object, so filling it in place and notifying the
     * adapter updates the carousel.
     */
    public PaymentMethods paymentMethods = new PaymentMethods();
    public PaymentCardAdapter paymentCardAdapter;
    public LinearLayoutManager layoutManager;
    public int selectedIndex = -1;
    public Stripe stripe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider ties the view model to this fragment, so the same instance is returned
        // across configuration changes.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        PaymentBinding paymentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, null, false);
        View v = paymentBinding.getRoot();
        paymentBinding.bindPayment(paymentViewModel);
        // Without a lifecycle owner the binding does not observe LiveData values from the view
        // model.
        paymentBinding.setLifecycleOwner(this);
        CardMultilineWidget cardInputWidget = v.findViewById(R.id.cardInputWidget);
        ConstraintLayout recyclerView = v.findViewById(R.id.paymentListView);
        v.findViewById(R.id.addNewCardButton).setOnClickListener(new AddNewCardClickListener(this));
        v.findViewById(R.id.allocateCardButton).setOnClickListener(new AllocateCardClickListener(this));
        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootLayout = (ConstraintLayout) view;
        View v = getView();
        if (v != null) {
            RecyclerView myPaymentMethodRecyclerView = v.findViewById(R.id.payment_methods_recycler);
            myPaymentMethodRecyclerView.setFocusable(false);
            paymentCardAdapter = new PaymentCardAdapter(paymentMethods, this);
            myPaymentMethodRecyclerView.setAdapter(paymentCardAdapter);
            // setup recycler view with adapter
            myPaymentMethodRecyclerView.setLayoutManager(layoutManager = new CardLayoutManager(this, getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // snap scrolling for the card list
            SnapHelper helper = new PagerSnapHelper();
            // The dots need resources, so the decoration is added only while a context is
            // attached; its second argument is three times the dot radius, e.g. 18 px for a 6 px
            // radius.
            if (getContext() != null) {
                int radius = getResources().getDimensionPixelSize(R.dimen.dots_radius);
                int containerHeight = getResources().getDimensionPixelSize(R.dimen.dots_container_height);
                int dotColor = ThemeConfig.getCustomColors().getDotColor();
                myPaymentMethodRecyclerView.addItemDecoration(new DotsDecoration(radius, (3 * radius), containerHeight, dotColor, dotColor));
            }
            // PagerSnapHelper settles the list on one card per fling, like a pager.
            helper.attachToRecyclerView(myPaymentMethodRecyclerView);
            // Uses the layoutManager field assigned inline in setLayoutManager above, so that call
            // must come first.
            myPaymentMethodRecyclerView.addOnScrollListener(new CenterScaleScrollListener(layoutManager));
        }
        // Connects the view model to this fragment and its error view before loading
        PaymentViewModel viewModel = paymentViewModel;
        // fragment must be set first, because ErrorHelper is built from its view, and that view
        // must be a ConstraintLayout.
        viewModel.fragment = this;
        ErrorHelper errorHelper = new ErrorHelper(getContext(), (ConstraintLayout) viewModel.fragment.getView(), viewModel);
        viewModel.loaderFragment = viewModel.fragment;
        viewModel.errorHelper = errorHelper;
        // Called last so the view model is fully wired before its requests are sent and their
        // callbacks can reach it.
        paymentViewModel.showLoading();
    }
}
