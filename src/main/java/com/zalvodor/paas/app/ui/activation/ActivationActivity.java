/*
 * Entry screen of the activation flow. It shows the activation layout and binds its toolbar. When
 * the get-started handler runs, it shows a loader and asks the activation API for customer
 * verification without waiting for the reply.
 */
package com.zalvodor.paas.app.ui.activation;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.callback.ApiErrorHelper;
import app.api.callback.CustomerVerificationCallback;
import app.activation.ToolbarActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import app.ui.binding.CreditCardDebitBinding;
import common.util.EndPoint;

public class ActivationActivity extends ToolbarActivity {

  public boolean customerVerified = false;
  public PendingActivationsDTO pendingActivation;

  public void getStartedAction(View view) {

    showLoader();
    ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
    // enqueue returns at once. The reply is handled by CustomerVerificationCallback, which is
    // given the shared error helper and this activity.
    EndPoint.getActivationApi().getVerification().enqueue(new CustomerVerificationCallback(apiErrorHelper, ActivationActivity.this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CreditCardDebitBinding binding;
    binding = DataBindingUtil.setContentView(this, R.layout.activity_activation);
    bindRootLayout();
    super.setupToolbar(binding.toolbarInclude.toolbar);
  }
}
