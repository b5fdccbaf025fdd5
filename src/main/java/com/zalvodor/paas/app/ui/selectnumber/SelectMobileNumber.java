/*
 * Activation step where the user chooses how to supply the SIM number, either by scanning it or by
 * typing it in. onCreate shows the layout and the activation stage read from the intent extra. The
 * two public handlers each start the next screen and forward the inherited pendingActivation under
 * the PENDING_ACTIVATION_DTO key.
 */
package com.zalvodor.paas.app.ui.selectnumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.SimScanActivity;
import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;

import app.activation.ActivationStepActivity;
import app.ui.binding.ActivationLayoutBinding;
import app.recharge.model.BaseViewModel;

public class SelectMobileNumber extends ActivationStepActivity {
    public BaseViewModel activationViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivationLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_method);
        setupToolbar();
        bindViews(binding.toolbarBinding);


        //Get Activation ViewModel
        activationViewModel = new ViewModelProvider(this).get(BaseViewModel.class);


        PendingActivationsDTO pendingActivation = (PendingActivationsDTO) getIntent().getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivation);
    }

    /**
     * The View parameter is unused; it matches the signature Android requires for a click handler
     * named in a layout's onClick attribute.
     */
    public void scanSIMNumber(View view) {
        Intent simScanActivity = new Intent(this, SimScanActivity.class);
        // This forwards the inherited pendingActivation field; the value read in onCreate was only
        // passed to showStage.
        simScanActivity.putExtra("PENDING_ACTIVATION_DTO", pendingActivation);
        startActivity(simScanActivity);
    }

    public void manualSIMNumberVerification(View view) {
        Intent simVerificationActivity = new Intent(this, EvveBexActivity.class);
        // The same "PENDING_ACTIVATION_DTO" key is read back by EvveBexActivity.
        simVerificationActivity.putExtra("PENDING_ACTIVATION_DTO", pendingActivation);
        startActivity(simVerificationActivity);

    }
}
