/*
 * Collects a voucher code for the pending activation and sends it to applyVoucher, with
 * PendingActivationPlanCallback handling the reply through the view model. isVoucherValid guards
 * the submit and shows the field error. gotoSelectActivationPlan instead opens
 * ActivationPlansActivity with pendingActivation as its extra.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import app.activation.ActivationStepActivity;
import app.api.callback.ApiErrorHelper;
import app.api.callback.PendingActivationPlanCallback;
import app.ui.binding.ActivationFooterBinding;
import app.activation.ui.VoucherFocusListener;
import app.activation.ui.VoucherVerifyViewModel;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;
import app.util.AmountFormatter;

public class VoucherVerifyActivity extends ActivationStepActivity {
    public VoucherVerifyViewModel viewModel;
    public TextInputEditText voucherNumberInput;

    /**
     * Returns false and puts an error on the enclosing TextInputLayout when the text is empty, and
     * otherwise turns the error display off. TextUtils.isEmpty checks length only, so a code made
     * only of spaces passes.
     */
    public final boolean isVoucherValid() {
        String voucherNumber = voucherNumberInput.getText().toString();
        // Two getParent calls climb from the edit text past the inner frame to its
        // TextInputLayout, and the cast throws if the layout nests it differently.
        TextInputLayout parentContainer = (TextInputLayout) voucherNumberInput.getParent().getParent();

        if (voucherNumber == null || TextUtils.isEmpty(voucherNumber)) {
            parentContainer.setError("Please enter voucher code");
            return false;
        } else {
            // Turning error display off also removes error text left from an earlier failed
            // attempt.
            parentContainer.setErrorEnabled(false);
        }
        return true;
    }

    //goto activation plan selection
    public void gotoSelectActivationPlan(View v) {
        Intent paymentPendingIntent = new Intent(this, ActivationPlansActivity.class);
        paymentPendingIntent.putExtra("PENDING_ACTIVATION_DTO", this.pendingActivation);
        startActivity(paymentPendingIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivationFooterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_verify);

        bindRootLayout();
        bindViews(binding.toolbarInclude);
        viewModel = new ViewModelProvider(this).get(VoucherVerifyViewModel.class);
        viewModel.activity = this;

        // show stage indicator
        Intent intent = getIntent();
        PendingActivationsDTO pendingActivationsDTO = (PendingActivationsDTO) intent.getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivationsDTO);

        //extract input and set style
        voucherNumberInput = findViewById(R.id.voucherNumberEditText);
        // Plain text input, so the code may contain letters as well as digits.
        voucherNumberInput.setInputType(InputType.TYPE_CLASS_TEXT);
        voucherNumberInput.setOnFocusChangeListener(new VoucherFocusListener(this));
        AmountFormatter.applyInputFormat(voucherNumberInput);
        AmountFormatter.setupErrorClear(voucherNumberInput);
    }

    public void verifyVoucher(View v) {
        if (!isVoucherValid())
            return;
        // The code travels as a separate argument, not inside the activation JSON.
        String voucherCode = voucherNumberInput.getText().toString();
        viewModel.activity.showLoader();
        Gson gson = new Gson();
        // The JSON carries pendingActivation as it stands, and the same gson instance is handed to
        // the callback.
        String activationJson = gson.toJson(this.pendingActivation);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), activationJson);
        System.out.println(activationJson);
        EndPoint.getActivationApi().applyVoucher(requestBody, voucherCode).enqueue(new PendingActivationPlanCallback(ApiErrorHelper.instance, gson, viewModel));
    }
}
