/*
 * Lets the user set auto recharge and pick a saved payment method for the pending activation, or
 * open NewPaymentMethodActivity to add a card. onCreate loads the saved methods through
 * PaymentMethodsCallback on the view model and wires the switch to AutoRechargeListener. In the
 * VERIFY_SIM stage it also hides the switch and sets isVerifySim. performPaymentVerification reads
 * pendingActivation's auto recharge flag and selectedPaymentMethod. It then either hands the
 * activation to checkPendingActivation or posts it to submitPaymentVerify, whose reply goes to
 * ActivationReviewCallback.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import app.activation.ActivationStepActivity;
import app.api.callback.ApiErrorHelper;
import app.api.callback.ActivationReviewCallback;
import app.api.callback.PaymentMethodsCallback;
import app.ui.binding.PaymentSelectionBindingBase;
import app.activation.ui.AutoRechargeListener;
import app.activation.ui.PaymentActivityViewModel;
import app.activation.ui.PaymentMethodAdapter;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;

public class PaymentActivity extends ActivationStepActivity {

    public PaymentActivityViewModel viewModel;
    public PaymentSelectionBindingBase binding;

    //View resources
    public Switch autoRechargeSwitch;
    public TextView autoRechargeLabel, rechargePreferencesLabel;
    public MaterialButton addPaymentButton;
    public PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Neither field is assigned in this class, but performPaymentVerification reads
     * selectedPaymentMethod.
     */
    public List<PaymentMethod> paymentMethods;
    public PaymentMethod selectedPaymentMethod;
    public boolean isVerifySim = false;

    /**
     * Mirrors pendingActivation's auto recharge flag into the switch and the visibility of the box
     * and button. A null flag counts as off. INVISIBLE keeps the space of the hidden views in the
     * layout, unlike GONE.
     */
    public final void updateAutoRechargeViews() {
        ConstraintLayout centerBox = findViewById(R.id.centerBox);
        if (Boolean.TRUE.equals(pendingActivation.getAutoRecharge())) {
            autoRechargeSwitch.setChecked(true);
            centerBox.setVisibility(View.VISIBLE);
            addPaymentButton.setVisibility(View.VISIBLE);
        } else {
            autoRechargeSwitch.setChecked(false);
            centerBox.setVisibility(View.INVISIBLE);
            addPaymentButton.setVisibility(View.INVISIBLE);
        }
    }

    //goto add new payment method activity
    public void gotoAddNewPaymentMethodActivity(View v) {
        Intent paymentPendingIntent = new Intent(this, NewPaymentMethodActivity.class);
        // This forwards the inherited pendingActivation, not the intent's DTO. In the verify-SIM
        // stage the new card pays for the chosen plan, which PLAN_PAYMENT tells the next screen.
        paymentPendingIntent.putExtra("PENDING_ACTIVATION_DTO", this.pendingActivation);
        paymentPendingIntent.putExtra("PLAN_PAYMENT", isVerifySim);
        startActivity(paymentPendingIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);

        bindRootLayout();
        bindViews(binding.toolbarBinding);
        viewModel = new ViewModelProvider(this).get(PaymentActivityViewModel.class);
        viewModel.activity = this;

        autoRechargeSwitch = findViewById(R.id.switchAutoRecharge);
        autoRechargeLabel = findViewById(R.id.lblAutoRecharge);
        rechargePreferencesLabel = findViewById(R.id.lblRechargePreferences);
        addPaymentButton = findViewById(R.id.addNewPaymentMethod);
        // show stage indicator
        Intent intent = getIntent();
        PendingActivationsDTO pendingActivationsDTO = (PendingActivationsDTO) intent.getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivationsDTO);

        // load the saved payment methods
        viewModel.activity.showLoader();
        // The loader is shown first, and the response is handled by the callback holding the view
        // model.
        EndPoint.getActivationApi().getPaymentMethods().enqueue(new PaymentMethodsCallback(ApiErrorHelper.instance, viewModel));

        //listen Switch
        autoRechargeSwitch.setOnCheckedChangeListener(new AutoRechargeListener(this));
        // Runs after the listener is attached, so a setChecked call that changes the switch state
        // also notifies AutoRechargeListener.
        updateAutoRechargeViews();
        // getStage must be non-null here, since equals is called on it.
        if (pendingActivation.getStage().equals("VERIFY_SIM")) {
            rechargePreferencesLabel.setText("Please input/verify your payment details");
            autoRechargeLabel.setVisibility(View.GONE);
            autoRechargeSwitch.setVisibility(View.GONE);
            isVerifySim = true;
        }
    }
    public void performPaymentVerification(View v) {
        // With auto recharge on, only the selected method's id is sent as the customer payment, so
        // selectedPaymentMethod must be set before this call. Otherwise autoRecharge is written as
        // false, which turns a null flag into an explicit false and leaves customerPayment
        // untouched.
        if (Boolean.TRUE.equals(pendingActivation.getAutoRecharge())) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setId(selectedPaymentMethod.getId());
            pendingActivation.setCustomerPayment(paymentMethod);
        }
        else {

            pendingActivation.setAutoRecharge(false);
        }
        // In the verify-SIM stage nothing is posted from here. The activation goes to
        // checkPendingActivation with the view model in the second slot.
        if (isVerifySim) {
            viewModel.activity.showLoader();
            ApiErrorHelper.instance.checkPendingActivation(this.pendingActivation, viewModel, null);
        } else {
            viewModel.activity.showLoader();
            Gson gson = new Gson();
            String activationJson = gson.toJson(this.pendingActivation);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), activationJson);
            System.out.println(activationJson);
            EndPoint.getActivationApi().submitPaymentVerify(requestBody).enqueue(new ActivationReviewCallback(ApiErrorHelper.instance, gson, viewModel));
        }
    }

}
