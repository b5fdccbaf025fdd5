/*
 * Activation step where the customer chooses between a new number and porting an existing one. On
 * creation it binds the view model and shows the stage. It then attaches a check listener to the
 * radio group and a text watcher to the ported-number field, and pre-checks the button matching
 * the pending activation's type. The verify handler branches on that type: NEW posts the
 * activation as JSON to the number verification endpoint, handled by PaymentPendingCallback, while
 * any other value opens PortOTPActivity with the activation.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import app.activation.ui.MsnTypeCheckListener;
import app.activation.ui.MsnVerifyViewModel;
import app.activation.ui.PortedMsnTextWatcher;
import app.api.callback.ApiErrorHelper;
import app.api.callback.PaymentPendingCallback;
import app.activation.ActivationStepActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import app.ui.binding.MsnVerifyBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;

public class MSNVerifyActivity extends ActivationStepActivity {

  public MsnVerifyBinding binding;
  public MsnVerifyViewModel viewModel;
  public RadioGroup msnTypeGroup;

  public TextInputEditText portedMsnInput;
  public TextInputLayout portedMsnLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_msn_verify);
    bindRootLayout();

    //Bind the toolbar
    super.bindViews(binding.toolbarInclude);

    viewModel = new ViewModelProvider(this).get(MsnVerifyViewModel.class);
    viewModel.activity = this;

    showStage((PendingActivationsDTO) getIntent().getSerializableExtra("PENDING_ACTIVATION_DTO"));

    msnTypeGroup = findViewById(R.id.rbgMsn);
    portedMsnLayout = findViewById(R.id.txtPortedMSN);
    portedMsnInput = findViewById(R.id.txtPortedMSNEditText);
    //Add listeners
    msnTypeGroup.setOnCheckedChangeListener(new MsnTypeCheckListener(this));

    // Only the exact values NEW and PORT pre-select a button. Null, empty, or any other type
    // leaves both buttons unchecked.
    String srvcType = pendingActivation.getType();
    if (srvcType != null && !srvcType.equals("")) {
      if (srvcType.equals("NEW")) {
        msnTypeGroup.check(R.id.rbNew);
      } else if (srvcType.equals("PORT")) {
        msnTypeGroup.check(R.id.rbPort);
      }
    }

    // Added after the pre-check, so it reacts only to later edits of the ported number.
    portedMsnInput.addTextChangedListener(new PortedMsnTextWatcher(this));
  }

  public void performMSNVerification(View view) {

    // getType() must be non-null here, or equals throws NullPointerException. Any value other than
    // NEW, including PORT, takes the porting branch.
    if (pendingActivation.getType().equals("NEW")) {
      PendingActivationsDTO dto = pendingActivation;
      viewModel.activity.showLoader();
      ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
      Gson gson = new Gson();
      String json = gson.toJson(dto);
      RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
      System.out.println(json);
      EndPoint.getActivationApi().verifyMsn(body).enqueue(new PaymentPendingCallback(apiErrorHelper, gson, viewModel));
    } else {
      Intent i = new Intent(this, PortOTPActivity.class);
      i.putExtra("PENDING_ACTIVATION_DTO", pendingActivation);
      startActivity(i);
    }
  }
}
