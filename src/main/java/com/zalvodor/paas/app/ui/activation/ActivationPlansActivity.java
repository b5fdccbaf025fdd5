/*
 * Activation step where the customer picks a plan. On creation it binds the toolbar and a view
 * model that points back to this activity. It then shows the stage for the pending activation
 * passed in the intent and requests the virtual plans without waiting. The handlers go on to
 * voucher redemption or, once a plan is selected, to payment, passing the pending activation under
 * the same extra key.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.activation.ui.ActivationPlansViewModel;
import app.activation.ui.ProductAdapter;
import app.api.callback.ActivationPlansCallback;
import app.api.callback.ApiErrorHelper;
import app.activation.ActivationStepActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Product;
import app.ui.binding.CardListBinding;

import java.util.List;
import common.util.EndPoint;

public class ActivationPlansActivity extends ActivationStepActivity {

  public boolean planSelected = false;
  public ProductAdapter adapter;
  public CardListBinding binding;
  public Product selectedProduct;
  public ActivationPlansViewModel viewModel;
  public TextView activationPlansLabel;
  public List<Product> products;

  public void gotoRedeemVoucherActivity(View view) {
    Intent i = new Intent(this, VoucherVerifyActivity.class);
    i.putExtra("PENDING_ACTIVATION_DTO", pendingActivation);
    startActivity(i);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_activation_plans);
    bindRootLayout();

    super.bindViews(binding.activationToolbar);
    viewModel = new ViewModelProvider(this).get(ActivationPlansViewModel.class);
    // Must be set before the loader call below, which reaches this activity through
    // viewModel.activity.
    viewModel.activity = this;

    activationPlansLabel = findViewById(R.id.lblActivationPlans);

    // A missing extra reaches showStage as null. An extra holding some other Serializable type
    // makes this cast throw ClassCastException.
    showStage((PendingActivationsDTO) getIntent().getSerializableExtra("PENDING_ACTIVATION_DTO"));

    // Load the available plans
    viewModel.activity.showLoader();
    ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
    EndPoint.getActivationApi().getVirtualPlans().enqueue(new ActivationPlansCallback(apiErrorHelper, viewModel));
  }

  public void performPlanVerification(View view) {

    // Nothing happens until planSelected is true. This class only reads the flag, so whatever
    // records a plan choice must set it.
    if (planSelected) {
      Intent i = new Intent(this, PaymentActivity.class);
      i.putExtra("PENDING_ACTIVATION_DTO", pendingActivation);
      startActivity(i);
    }
  }

  public void redeemVoucher(View view) {

  }
}
