/*
 * Collects a new card through the Stripe card widget, turns it into a Stripe token and submits it
 * as the customer payment of the pending activation. onCreate binds the layout, views and
 * listeners, reads the PLAN_PAYMENT extra and sets isVerifySim from the inherited
 * pendingActivation's stage. It also requests a setup intent whose callback holds the view model.
 * addNewPaymentMethod goes ahead only when the stripe field is set. Once a token arrives,
 * isPlanPayment and isVerifySim decide which of three requests goes out, and each reply reaches a
 * callback that holds the shared view model, whose activity field points back here.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import app.activation.ActivationStepActivity;
import app.api.callback.ApiErrorHelper;
import app.api.callback.PaymentMethodActivationCallback;
import app.api.callback.NewPaymentMethodSetupCallback;
import app.api.callback.SimNumberCallback;
import app.ui.binding.AbstractAddPaymentBinding;
import app.activation.ui.NewPaymentFocusListener;
import app.activation.ui.NewPaymentFocusWatcher;
import app.activation.ui.PaymentCardListener;
import app.activation.ui.NewPaymentMethodViewModel;
import app.ui.pager.ErrorHelper;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PaymentAdditionalFields;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;
import app.util.AmountFormatter;

public class NewPaymentMethodActivity extends ActivationStepActivity {
    /**
     * isPlanPayment comes from the PLAN_PAYMENT extra and isVerifySim from the stage, and together
     * they pick the request that onSuccess sends. Both start as false, so the boxed values unbox
     * without a null.
     */
    public Boolean isPlanPayment = false, isVerifySim = false;
    /**
     * Never assigned in this class; addNewPaymentMethod tests it for null before creating a token.
     */
    public Stripe stripe;
    //view model
    public NewPaymentMethodViewModel viewModel;
    public AbstractAddPaymentBinding binding;
    //UI View resources
    public TextInputEditText methodNameInput, nameOnCardInput;
    public CardInputWidget cardInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before bindRootLayout, bindViews and every findViewById,
        // because those look up views in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_payment_method);

        bindRootLayout();
        bindViews(binding.addPaymentIncludedBinding);
        viewModel = new ViewModelProvider(this).get(NewPaymentMethodViewModel.class);
        // onSuccess reaches showLoader through viewModel.activity, so this back reference must be
        // set before any submit.
        viewModel.activity = this;

        // show stage indicator
        Intent intent = getIntent();
        // The intent's DTO only feeds the stage indicator; every later read and write uses the
        // inherited pendingActivation.
        PendingActivationsDTO pendingActivationsDTO = (PendingActivationsDTO) intent.getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivationsDTO);
        isPlanPayment = intent.getBooleanExtra("PLAN_PAYMENT", false);

        //getUIResources
        cardInput = findViewById(R.id.cardInputWidget);
        // The widget is shown without its postal code field.
        cardInput.setPostalCodeEnabled(false);
        methodNameInput = findViewById(R.id.methodName);
        nameOnCardInput = findViewById(R.id.nameOnCard);

        //view listener binding
        cardInput.setCardInputListener(new PaymentCardListener(this));
        methodNameInput.setOnFocusChangeListener(new NewPaymentFocusListener(this));
        nameOnCardInput.setOnFocusChangeListener(new NewPaymentFocusWatcher(this));

        AmountFormatter.setupErrorClear(methodNameInput);
        AmountFormatter.setupErrorClear(nameOnCardInput);

        // request made with the current access token
        String accessToken = ApiErrorHelper.instance.deviceState.getAccessToken().getToken();
        // Its result arrives through NewPaymentMethodSetupCallback on the view model, independent
        // of the stage check below.
        EndPoint.getActivationApi().getSetupIntent(accessToken).enqueue(new NewPaymentMethodSetupCallback(ApiErrorHelper.instance, viewModel));
        // The stage is read from pendingActivation, not from the intent's DTO, and it must be
        // non-null because equals is called on it. The flag only matters when isPlanPayment is
        // false.
        if (pendingActivation.getStage().equals("VERIFY_SIM")) {
            isVerifySim = true;
        }
    }

    /**
     * true when none of the input fields has focus
     **/
    public final Boolean noFieldsFocused() {
        return !methodNameInput.hasFocus() && !nameOnCardInput.hasFocus() && !cardInput.hasFocus();
    }

    public void addNewPaymentMethod(View v) {
        final boolean[] hasErrors = {false};
        // Two getParent calls climb from the edit text past the inner frame to its
        // TextInputLayout. A different nesting in the layout would make this cast throw.
        TextInputLayout methodParentContainer = (TextInputLayout) methodNameInput.getParent().getParent();
        TextInputLayout nameParentContainer = (TextInputLayout) nameOnCardInput.getParent().getParent();

        // validateInputLayout returns true for a valid layout, so its negation marks an error.
        hasErrors[0] = !AmountFormatter.validateInputLayout(methodParentContainer);
        // The right side is evaluated before the OR, so validateInputLayout runs on both layouts
        // even when the first already failed.
        hasErrors[0] |= !AmountFormatter.validateInputLayout(nameParentContainer);

        Card card = cardInput.getCard();
        // getCard returns null while the widget's input is incomplete or invalid, and stripe is
        // null until the setup intent has arrived. Then no loader is shown and nothing is sent.
        if (!hasErrors[0] && null != card && null != stripe) {
            showLoader();
            stripe.createCardToken(
                    card, new ApiResultCallback<Token>() {
                        @Override
                        public void onSuccess(@NonNull Token token) {
                            // For example, a checked default box and an unchecked save box give
                            // setDefault(true) and leave savePayment at its initial value.
                            PaymentMethod paymentMethod = new PaymentMethod();
                            paymentMethod.setPaymentToken(token.getId());
                            paymentMethod.setFriendlyName(methodNameInput.getText().toString());
                            // The lookup goes through the outer activity because this code runs
                            // inside the anonymous callback.
                            if (((CheckBox) NewPaymentMethodActivity.this.findViewById(R.id.chkNewPaymentMethodDefault)).isChecked())
                                paymentMethod.setDefault(true);

                            if (((CheckBox) NewPaymentMethodActivity.this.findViewById(R.id.chkNewPaymentMethodSave)).isChecked())
                                paymentMethod.setSavePayment(true);

                            // additional card details taken from the token
                            Card card = token.getCard();
                            PaymentAdditionalFields paymentAdditionalFields = new PaymentAdditionalFields();
                            paymentAdditionalFields.setCARD_TYPE(card.getBrand().getDisplayName());

                            Calendar c = Calendar.getInstance();
                            // The month is shifted to Calendar's zero-based count, so expiry month
                            // 7 becomes Calendar month 6, day 1 at 00:00. Seconds and milliseconds
                            // keep the values of the current time because set does not clear them.
                            c.set(card.getExpYear(), card.getExpMonth() - 1, 1, 0, 0);
                            Date date = c.getTime();
                            // The trailing Z is a quoted literal, and the time is formatted in the
                            // device's default time zone.
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            paymentAdditionalFields.setEXP_DATE(df.format(date));

                            paymentAdditionalFields.setLAST_FOUR(card.getLast4());
                            paymentAdditionalFields.setNAME_ON_CARD(nameOnCardInput.getText().toString());

                            //add the card details to activation request
                            paymentMethod.setAdditionalFields(paymentAdditionalFields);
                            // The same values are also copied onto top-level PaymentMethod fields,
                            // and the friendly name is reused as the card name.
                            paymentMethod.setCardName(methodNameInput.getText().toString());
                            paymentMethod.setLastFour(card.getLast4());
                            paymentMethod.setExpirationDate(df.format(date));
                            paymentMethod.setCardType(card.getBrand().getDisplayName());
                            // Set before branching, so both the activation path and the
                            // plan-payment path carry this payment inside pendingActivation.
                            pendingActivation.setCustomerPayment(paymentMethod);

                            // submit the request to backend
                            if (!isPlanPayment) {
                                if (isVerifySim) {
                                    // This also clears the fields on the object already attached
                                    // to pendingActivation, since both refer to the same instance.
                                    paymentMethod.setAdditionalFields(null);
                                    viewModel.activity.showLoader();
                                    String paymentJson = new Gson().toJson(paymentMethod);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), paymentJson);
                                    // The save flag is passed as a separate argument next to the
                                    // JSON body.
                                    EndPoint.getActivationApi().verifyPayment(requestBody, paymentMethod.isSavePayment())
                                            .enqueue(new SimNumberCallback(ApiErrorHelper.instance, viewModel));
                                } else {
                                    viewModel.activity.showLoader();
                                    Gson gson = new Gson();
                                    String activationJson = gson.toJson(pendingActivation);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), activationJson);
                                    EndPoint.getActivationApi().submitPaymentVerify(requestBody)
                                            .enqueue(new PaymentMethodActivationCallback(ApiErrorHelper.instance, gson, viewModel));
                                }
                            } else {
                                viewModel.activity.showLoader();
                                // In the plan-payment case nothing is posted here.
                                // pendingActivation goes to checkPendingActivation with the view
                                // model in the third slot.
                                ApiErrorHelper.instance.checkPendingActivation(pendingActivation, null, viewModel);
                            }
                        }

                        @Override
                        public void onError(@NonNull Exception error) {
                            System.out.println(error.getMessage());
                            // The loader was shown before createCardToken, so it is dismissed
                            // before the error dialog opens.
                            dismissLoader();
                            ErrorHelper.showErrorDialog(ApiErrorHelper.errorFromThrowable(ApiErrorHelper.instance, error), NewPaymentMethodActivity.this);
                        }
                    });
        }
    }
}
