package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import app.activation.ActivationActivity2;
import app.api.callback.ActivationCompleteCallback;
import com.mobile.paas.app.api.ActivationRepository;
import app.ui.binding.AbstractActivationsBinding;
import app.activation.ui.ReviewViewModel;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;

import k.f0;
import k.x;

/**
 * Final review screen. performActivation posts the pending activation, and
 * ActivationCompleteCallback handles the reply.
 */
public class ReviewActivity extends ActivationActivity2 {

    public ReviewViewModel viewModel;

    public AbstractActivationsBinding binding9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e.u.a.a(this);
        binding9 = DataBindingUtil.setContentView(this, R.layout.activity_activation_review);

        bindRootLayout();
        bindViews(binding9.toolbarBinding);
        viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        viewModel.activity = this;

        // The second setPendingActivations call replaces this one. The layout shows the intent's
        // DTO, while performActivation serializes the inherited pendingActivation.
        binding9.setPendingActivations(pendingActivation);

        // show stage indicator
        Intent intent = getIntent();
        PendingActivationsDTO pendingActivationsDTO = (PendingActivationsDTO) intent.getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivationsDTO);
        binding9.setPendingActivations(pendingActivationsDTO);
    }

    public void performActivation(View v) {
        viewModel.activity.showLoader();
        Gson gson = new Gson();
        // The whole pending activation goes as the JSON body, with nothing added.
        String activationJson = gson.toJson(this.pendingActivation);
        f0 requestBody = f0.c(x.a("application/json"), activationJson);
        f.b.a.c.a.T3().f(requestBody).S(new ActivationCompleteCallback(ActivationRepository.instance, gson, viewModel));
    }

}
