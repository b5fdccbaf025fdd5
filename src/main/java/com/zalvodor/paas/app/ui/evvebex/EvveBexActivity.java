/*
 * Screen where a SIM number is typed in by hand during activation. onCreate inflates the form and
 * registers this activity on the view model. It then shows the activation stage from the intent
 * extra, attaches a submit listener and a focus listener to the SIM field, and prefills that field
 * with the ICCID. validateSimNumber reads the field through its enclosing TextInputLayout, shows
 * any error on that layout and returns whether the value may be submitted.
 */
package com.zalvodor.paas.app.ui.evvebex;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;

import app.activation.ActivationStepActivity;
import app.ui.binding.ActivationFormBaseBinding;
import app.ui.theme.ThemeConfig;
import app.evvebex.ui.EvveBexFocusListener;
import app.evvebex.ui.EvveBexSubmitListener;
import app.evvebex.ui.EvveBexViewModel;
import app.util.AmountFormatter;

public class EvveBexActivity extends ActivationStepActivity{
    public TextInputEditText simNumberEditText;

    public EvveBexViewModel evveBexViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivationFormBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sim_verify);
        setupToolbar();
        bindViews(binding.activationToolbar);

        //Get MobileVerify ViewModel
        evveBexViewModel = new ViewModelProvider(this).get(EvveBexViewModel.class);
        evveBexViewModel.activity = this;

        PendingActivationsDTO pendingActivation = (PendingActivationsDTO) getIntent().getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivation);

        simNumberEditText = findViewById(R.id.simNumberEditText);
        // The plain text input class means the keyboard is not limited to digits.
        simNumberEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        findViewById(R.id.sim_verify_button).setOnClickListener(new EvveBexSubmitListener(this));
        findViewById(R.id.catch_help_image).setBackgroundColor(ThemeConfig.getCustomColors().getPrimaryBg());

        this.simNumberEditText.setOnFocusChangeListener(new EvveBexFocusListener(this));
        // The input handlers are attached before the ICCID is prefilled, so the prefilled value
        // goes through them like typed input.
        AmountFormatter.applyInputFormat(simNumberEditText);
        AmountFormatter.setupErrorClear(simNumberEditText);
        // This reads the inherited pendingActivation field; the local value read from the intent
        // above was only passed to showStage.
        this.simNumberEditText.setText(this.pendingActivation.getIccid());
    }


    public boolean validateSimNumber() {
        // The two getParent calls assume the field's grandparent is the TextInputLayout, and
        // errors are set on that layout rather than on the field itself.
        TextInputLayout parent = (TextInputLayout) this.simNumberEditText.getParent().getParent();
        String simNumber = AmountFormatter.getInputText(parent);

        if (simNumber == null || TextUtils.isEmpty(simNumber)) {
            parent.setError("Please enter sim number");
            return false;
        } else if (simNumber.length() != 13 && simNumber.length() != 19) {
            parent.setError("Please enter valid sim number");
            return false;
        } else {
            // Disabling the error hides any message left by an earlier failed check.
            parent.setErrorEnabled(false);
            return true;
        }
    }
}
