/*
 * Lists the customer's services and works out whether any of them is active. onCreate passes this
 * activity to the binding and takes the customer preferences from the shared device state. It sets
 * those preferences on both the view model's observable and the field, then shows each service
 * preference through ServicesAdapter with this activity as the selection listener. Finally it sets
 * noActiveServices when the list is empty or no entry has status active.
 */
package com.zalvodor.paas.app.ui.services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.ui.activation.ActivationActivity;

import app.activation.BaseActivity;
import app.activation.ToolbarActivity;
import app.api.callback.ApiErrorHelper;
import app.ui.binding.ServicesBinding;
import app.services.ui.ServicesActionListener;
import app.services.ui.ServicesAdapter;
import app.services.ui.ServicesDismissListener;
import app.services.ui.ServicesSelectionListener;
import app.services.ui.ServicesViewModel;

public class ServicesActivity extends ToolbarActivity implements ServicesSelectionListener {
    public CustomerPreferences customerPreferences;
    /**
     * This stays false unless onCreate finds no service whose status equals active, ignoring case.
     */
    public boolean noActiveServices = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ServicesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_services);
        setupToolbar();
        binding.setServicesActivity(this);
        // A lifecycle owner lets LiveData expressions in the layout update while this screen is
        // active.
        binding.setLifecycleOwner(this);

        ServicesViewModel viewModel = new ViewModelProvider(this).get(ServicesViewModel.class);

        bindToolbar(binding.toolbar.toolbar);

        viewModel.customerPreferences.setValue(ApiErrorHelper.instance.deviceState.getCustomerPreferences());
        customerPreferences = ApiErrorHelper.instance.deviceState.getCustomerPreferences();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        ServicesAdapter adapter = new ServicesAdapter(customerPreferences.getServicesPreferences(), this);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation()));

        if (customerPreferences.getServicesPreferences().size() == 0) {
            noActiveServices = true;
        } else {
            boolean active = false;
            // The loop stops at the first match: statuses SUSPENDED then Active set active to true
            // after two checks, while a list of only suspended services leaves it false.
            for (ServicePreferences service : customerPreferences.getServicesPreferences()) {
                if (service.getStatus().equalsIgnoreCase("active")) {
                    active = true;
                    break;
                }
            }
            if (!active) {
                noActiveServices = true;
            }
        }
    }

    /**
     * The buttons under the list: 1 starts the activation of a new SIM, 2 offers to load the
     * service list again.
     */
    public void onServiceAction(int sourceId, View view) {
        // Any sourceId other than 1, not only 2, opens the refresh dialog.
        if (sourceId == 1) {
            startActivity(new Intent(this, ActivationActivity.class));
        } else {
            // Refresh is handled by ServicesActionListener with this activity, and cancel uses the
            // shared ServicesDismissListener instance.
            BaseActivity.createNoticeDialog(this, "Load your services again?")
                    .setPositiveButton("Refresh", new ServicesActionListener(this))
                    .setNegativeButton(R.string.alert_dialog_button_default_cancel_text, ServicesDismissListener.INSTANCE)
                    .show();
        }
    }

}
