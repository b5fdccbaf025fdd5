/*
 * Activation step for choosing a billing address. On creation it binds the toolbar and view model,
 * shows the stage for the pending activation from the intent, and fetches the customer's saved
 * addresses without waiting. The confirm handler copies the selected address onto the pending
 * activation, turns the whole DTO into JSON with Gson, and posts it to the address verification
 * endpoint; MsnVerifyCallback handles the reply. The other handler opens NewAddressActivity with
 * the same pending activation.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import app.activation.ui.AddressAdapter;
import app.activation.ui.AddressViewModel;
import app.api.callback.AddressListCallback;
import app.api.callback.ApiErrorHelper;
import app.api.callback.MsnVerifyCallback;
import app.activation.ActivationStepActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.CustomerAddressDTO;
import app.ui.binding.ButtonListBinding;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;

public class AddressActivity extends ActivationStepActivity {

    public AddressAdapter adapter;
    public AddressViewModel viewModel;
    public ButtonListBinding binding;
    public List<CustomerAddressDTO> addresses;
    public CustomerAddressDTO selectedAddress;

    public void gotoAddNewAddressActivity(View view) {
        Intent i = new Intent(this,NewAddressActivity.class);
        i.putExtra("PENDING_ACTIVATION_DTO", pendingActivation);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        bindRootLayout();

        super.bindViews(binding.activationToolbar);
        viewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        // Set before the loader call below, which goes through viewModel.activity.
        viewModel.activity = this;
        showStage((PendingActivationsDTO) getIntent().getSerializableExtra("PENDING_ACTIVATION_DTO"));

        // Load the customer's addresses
        viewModel.activity.showLoader();
        ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
        EndPoint.getActivationApi().getAddresses().enqueue(new AddressListCallback(apiErrorHelper, viewModel));
    }

    public void performAddressActivation(View view) {
        // selectedAddress must be set before this handler runs; if it is still null, this line
        // throws NullPointerException. The pending activation is changed in place, so the JSON
        // built below already carries this billing address.
        pendingActivation.setBillingAddress(selectedAddress.getAddress());
        PendingActivationsDTO dto = pendingActivation;
        viewModel.activity.showLoader();
        ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
        Gson gson = new Gson();
        String json = gson.toJson(dto);
        // The body is the full JSON of the pending activation, sent with the content type
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        System.out.println(json);
        EndPoint.getActivationApi().verifyAddress(body).enqueue(new MsnVerifyCallback(apiErrorHelper, gson, viewModel));
    }
}
