/*
 * Shows the pending activation for review and, on confirm, posts it to simActivate, with
 * ActivationCompleteCallback handling the reply through the view model.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import app.activation.ActivationStepActivity;
import app.api.callback.ActivationCompleteCallback;
import app.api.callback.ApiErrorHelper;
import app.ui.binding.AbstractActivationsBinding;
import app.activation.ui.ReviewViewModel;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;

public class ReviewActivity extends ActivationStepActivity {

    public ReviewViewModel viewModel;

    public AbstractActivationsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activation_review);

        bindRootLayout();
        bindViews(binding.toolbarBinding);
        viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        viewModel.activity = this;

        // The binding is set twice, first with the inherited pendingActivation and then below with
        // the intent's DTO. As a result the screen shows the DTO's values, while performActivation
        // sends pendingActivation.
        binding.setPendingActivations(pendingActivation);

        // show stage indicator
        Intent intent = getIntent();
        PendingActivationsDTO pendingActivationsDTO = (PendingActivationsDTO) intent.getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivationsDTO);
        binding.setPendingActivations(pendingActivationsDTO);
    }

    public void performActivation(View v) {
        viewModel.activity.showLoader();
        Gson gson = new Gson();
        // The body is built from pendingActivation rather than the displayed DTO, and the same
        // gson instance is handed to the callback.
        String activationJson = gson.toJson(this.pendingActivation);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), activationJson);
        EndPoint.getActivationApi().simActivate(requestBody).enqueue(new ActivationCompleteCallback(ApiErrorHelper.instance, gson, viewModel));
    }

}
