package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalvodor.paas.app.MainActivity;
import app.activation.ui.ActivationViewModel;
import app.activation.ToolbarActivity;
import app.api.callback.ApiErrorHelper;
import com.zalvodor.paas.app.prod.R;
import app.ui.binding.ToolbarLayoutBinding;

public class ActivationCompleteActivity extends ToolbarActivity {

  public ActivationViewModel viewModel;
  public ToolbarLayoutBinding binding;

  /**
   * Does not call super; MainActivity is started in place of this screen, which then finishes.
   */
  @Override
  public void onBackPressed() {
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout is set before bindRootLayout and setupToolbar, since both rely on the inflated
    // views.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_activation_complete);
    bindRootLayout();

    super.setupToolbar(binding.toolbar.toolbar);
    viewModel = new ViewModelProvider(this).get(ActivationViewModel.class);
    // the new service is the customer's now: the stored customer is fetched again, so that
    // service selection lists it
    ApiErrorHelper.refreshCustomer();
  }

  /**
   * Goes to the same place as the back button.
   */
  public void viewServices(View view) {
    startActivity(new Intent(this, MainActivity.class));
  }
}
