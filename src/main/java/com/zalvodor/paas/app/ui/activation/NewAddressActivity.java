/*
 * Activation step for entering a new billing address with street suggestions. The street field is
 * an autocomplete fed from suggestionLabels through suggestionAdapter; AddressSearchWatcher reacts
 * to typing, and AddressSelectListener reacts to a picked suggestion. fillFromHarmonyAddress
 * copies a chosen HarmonyAddress into the street, suburb, state and postcode fields. addNewAddress
 * builds an Australian AddressDTO from those fields, sets it as the pending activation's billing
 * address, and posts the activation as JSON to address verification, handled by
 * MsnPendingCallback.
 */
package com.zalvodor.paas.app.ui.activation;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import app.activation.ui.AddressSearchWatcher;
import app.activation.ui.AddressSelectListener;
import app.activation.ui.NewAddressViewModel;
import app.api.callback.ApiErrorHelper;
import app.api.callback.MsnPendingCallback;
import app.activation.ActivationStepActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.AddressDTO;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.CountryDTO;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.StateDTO;
import com.zalvodor.paas.app.rest.dto.webapi.harmony.HarmonyAddress;
import app.ui.binding.AddressFormBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;

public class NewAddressActivity extends ActivationStepActivity {
  public List<HarmonyAddress> addressSuggestions = new ArrayList<HarmonyAddress>();
  public TextInputEditText suburbInput, stateInput, postcodeInput;
  public AddressFormBinding binding;
  public AutoCompleteTextView streetInput;
  /**
   * The adapter wraps this same list object. Replacing the list, instead of changing its contents,
   * would leave the adapter showing the old one.
   */
  public List<String> suggestionLabels = new ArrayList<String>();
  public ArrayAdapter<String> suggestionAdapter;
  public NewAddressViewModel viewModel;

  public static void fillFromHarmonyAddress(
      NewAddressActivity activity, HarmonyAddress address) {
    // setText on the street field runs its text watchers as typing does, so AddressSearchWatcher
    // also sees this change.
    activity.streetInput.setText(address.getStreetNumber() + " " + address.getStreet());
    // The three fields are looked up again on each call, which replaces the references from
    // onCreate with the same views.
    activity.suburbInput = activity.findViewById(R.id.txtNewAddressSuburb);
    activity.suburbInput.setText(address.getLocality());
    activity.stateInput = activity.findViewById(R.id.txtNewAddressState);
    activity.stateInput.setText(address.getState());
    activity.postcodeInput = activity.findViewById(R.id.txtNewAddressPostalCode);
    activity.postcodeInput.setText((address.getPostcode()));
  }

  public void addNewAddress(View view) {
    AddressDTO address = new AddressDTO();
    // Each null getText() becomes an empty string, so blank fields are sent as empty strings
    // instead of throwing.
    address.setAddressLine1(streetInput.getText() != null ? streetInput.getText().toString() : "");
    address.setCity(suburbInput.getText() != null ? suburbInput.getText().toString() : "");
    address.setPostalCode(postcodeInput.getText() != null ? postcodeInput.getText().toString() : "");
    CountryDTO country = new CountryDTO();
    // The country is always AU/Australia whatever the user typed. Only the state abbreviation
    // comes from the form.
    country.setAbbreviation("AU");
    country.setName("Australia");
    address.setCountry(country);
    StateDTO state = new StateDTO();
    state.setAbbreviation(stateInput.getText() != null ? stateInput.getText().toString() : "");
    address.setState(state);
    // Replaces any billing address already on the pending activation. dto is the same object, so
    // it is sent with this address.
    pendingActivation.setBillingAddress(address);
    PendingActivationsDTO dto = pendingActivation;
    viewModel.activity.showLoader();
    ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
    Gson gson = new Gson();
    String json = gson.toJson(dto);
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
    System.out.println(json);
    // Same verifyAddress endpoint as AddressActivity, but here MsnPendingCallback handles the
    // reply instead of MsnVerifyCallback.
    EndPoint.getActivationApi().verifyAddress(body).enqueue(new MsnPendingCallback(apiErrorHelper, gson, viewModel));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_new_address);
    bindRootLayout();

    //Bind the toolbar
    super.bindViews(binding.activationToolbar);

    ViewModelProvider vmp = new ViewModelProvider(NewAddressActivity.this);
    viewModel = vmp.get(NewAddressViewModel.class);
    viewModel.activity = this;

    showStage((PendingActivationsDTO) getIntent().getSerializableExtra("PENDING_ACTIVATION_DTO"));

    // Built over the suggestionLabels list before the views are found. Dropdown rows use the
    // layout_autocomplete_dropdown layout.
    suggestionAdapter =
        new ArrayAdapter<String>(this, R.layout.layout_autocomplete_dropdown, suggestionLabels);

    streetInput = findViewById(R.id.acNewAddressStreet);
    suburbInput = findViewById(R.id.txtNewAddressSuburb);
    stateInput = findViewById(R.id.txtNewAddressState);
    postcodeInput = findViewById(R.id.txtNewAddressPostalCode);

    // Suggestions drop down only once at least two characters are typed.
    streetInput.setThreshold(2);
    streetInput.setAdapter(suggestionAdapter);
    streetInput.addTextChangedListener(new AddressSearchWatcher(this));
    streetInput.setOnItemClickListener(new AddressSelectListener(this));
  }
}
