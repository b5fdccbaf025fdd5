/*
 * Drives the number-port step. onCreate binds the account type radios, an autocomplete list of
 * service providers and the OTP resend views, then calls viewModel.submitActivation with the
 * intent's DTO. performPortMSNVerification copies the OTP, the previous account id and the date of
 * birth onto pendingActivation and posts it to verifyMsn, whose reply goes to
 * PaymentPendingViewCallback. resendOTP hides the resend button, clears the status text and calls
 * submitActivation again, this time with pendingActivation.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import app.activation.ActivationStepActivity;
import app.api.callback.ApiErrorHelper;
import app.api.callback.PaymentPendingViewCallback;
import app.ui.binding.FormFieldsBinding;
import app.activation.ui.CarrierSelectListener;
import app.activation.ui.PlanTypeListener;
import app.activation.ui.PortOtpViewModel;
import app.activation.ui.PortSearchWatcher;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.rest.dto.webapi.activation.ServiceProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;

public class PortOTPActivity extends ActivationStepActivity {

    public PortOtpViewModel viewModel;
    public FormFieldsBinding binding;

    public RadioGroup accountTypeGroup;
    public TextView accountIdLabel, dobLabel, resendTimerMessage, resendStatusLabel;
    public TextInputLayout accountIdLayout, dobLayout;
    public MaterialButton resendOtpButton;
    public TextInputEditText accountIdInput, dobInput;
    public List<ServiceProvider> serviceProviders = new ArrayList<>();
    /**
     * serviceProviderNames is the list handed to the adapter in onCreate, so changes to it show in
     * the dropdown only after the adapter is notified.
     */
    public List<String> serviceProviderNames = new ArrayList<>();
    public ArrayAdapter<String> serviceProviderAdapter;
    public AutoCompleteTextView serviceProviderInput;

    /**
     * The birth date is read day first, then month, then four-digit year. SimpleDateFormat is
     * lenient by default, so a day of 32 rolls into the next month instead of failing. These
     * instances are not thread-safe and are used only from UI handlers here.
     */
    public DateFormat dobParseFormat = new SimpleDateFormat("dd/MM/yyyy");
    public DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_port_otp);

        bindRootLayout();
        bindViews(binding.activationToolbar);

        viewModel = new ViewModelProvider(this).get(PortOtpViewModel.class);
        viewModel.activity = this;

        // show stage indicator
        Intent intent = getIntent();
        PendingActivationsDTO pendingActivationsDTO = (PendingActivationsDTO) intent.getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivationsDTO);

        // extract view resources
        accountTypeGroup = findViewById(R.id.rbgAccountType);
        accountIdLabel = findViewById(R.id.lblAccountId);
        accountIdLayout = findViewById(R.id.txtLayoutPortAccountId);
        accountIdInput = findViewById(R.id.txtPortAccountId);
        dobLabel = findViewById(R.id.lblDOB);
        dobLayout = findViewById(R.id.txtLayoutPortDOB);
        dobInput = findViewById(R.id.txtPortDOB);
        resendTimerMessage = findViewById(R.id.txtResendTimerMessage);
        resendOtpButton = findViewById(R.id.btnResendOTP);
        resendStatusLabel = findViewById(R.id.txtPortMessage);

        //listen radios
        accountTypeGroup.setOnCheckedChangeListener(new PlanTypeListener(this));

        // autocomplete listener
        serviceProviderAdapter = new ArrayAdapter<String>(this, R.layout.layout_autocomplete_dropdown, serviceProviderNames);
        serviceProviderInput = findViewById(R.id.acPortServiceProvider);
        // Suggestions appear only after two characters have been typed.
        serviceProviderInput.setThreshold(2);
        serviceProviderInput.setAdapter(serviceProviderAdapter);
        serviceProviderInput.addTextChangedListener(new PortSearchWatcher(this));
        serviceProviderInput.setOnItemClickListener(new CarrierSelectListener(this));

        // The first submit uses the intent's DTO, while resendOTP later uses pendingActivation.
        viewModel.submitActivation(pendingActivationsDTO);
    }

    public void performPortMSNVerification(View v) {

        TextInputEditText portOtpEditText = findViewById(R.id.txtPortOTP);
        // The OTP and account id are sent as typed, even when empty, because nothing here
        // validates them.
        pendingActivation.setPortAuthCode(portOtpEditText.getText().toString());
        pendingActivation.setPreviousAccountId(accountIdInput.getText().toString());
        // Stays null when the birth date is empty or cannot be parsed. In that case the exception
        // is only printed and the request still goes out with a null date.
        String iso8601String = null;

        try {
            // Looks up the same view that is already held in dobInput.
            TextInputEditText dateOfBirth = findViewById(R.id.txtPortDOB);
            Date date = dobParseFormat.parse(dateOfBirth.getText().toString());
            iso8601String = isoDateFormat.format(date);
        }
        catch (Exception e) {
            System.out.println(e);
        }
        pendingActivation.setDateOfBirth(iso8601String);
        viewModel.activity.showLoader();
        Gson gson = new Gson();
        String activationJson = gson.toJson(this.pendingActivation);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), activationJson);
        EndPoint.getActivationApi().verifyMsn(requestBody).enqueue(new PaymentPendingViewCallback(ApiErrorHelper.instance, gson, viewModel));
    }

    public void resendOTP(View v) {
        // This method does not bring the button back; it stays hidden until other code shows it.
        resendOtpButton.setVisibility(View.INVISIBLE);
        resendStatusLabel.setText("");
        viewModel.submitActivation(this.pendingActivation);
    }
}
