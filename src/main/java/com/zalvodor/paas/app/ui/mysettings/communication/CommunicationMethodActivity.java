/*
 * Loads and edits the customer's communication settings. onCreate shows a loader and asks
 * ApiErrorHelper for the preference, which comes back through onPreference or onLoadError.
 * onPreference and onSaved both store the returned CustomerPreference and copy its email, phone
 * and communication flags into the views, and onSaved also shows a success dialog. Save failures
 * arrive in onError, and showLoading repeats the first fetch.
 */
package com.zalvodor.paas.app.ui.mysettings.communication;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreference;

import app.api.callback.ApiErrorHelper;
import app.activation.BaseActivity;
import app.activation.ToolbarActivity;
import app.ui.binding.CommunicationPreferencesBinding;
import app.ui.pager.ErrorHelper;
import app.ui.pager.Callback;
import app.api.callback.PreferenceCallback;
import app.api.callback.PreferenceSaveCallback;
import app.ui.mysettings.communication.listeners.ChangeEmailOpenListener;
import app.ui.mysettings.communication.listeners.CommunicationMethodNoOpDialogListener;
import app.ui.mysettings.communication.listeners.CommunicationSaveListener;
import app.ui.mysettings.communication.listeners.EmailNotificationCheckedListener;

public class CommunicationMethodActivity extends ToolbarActivity implements
        Callback, PreferenceCallback, PreferenceSaveCallback {

  public ErrorHelper errorHelper;
  public TextView emailText;
  public TextView phoneText;
  public SwitchMaterial emailSwitch;
  public SwitchMaterial smsSwitch;
  /**
   * Holds the latest preference from a load or a save, and stays null until the first response
   * reaches onPreference or onSaved.
   */
  public CustomerPreference preference;

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      CommunicationPreferencesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_communication_method);

    bindRootLayout();

    this.emailText = findViewById(R.id.emailText);
    this.phoneText = findViewById(R.id.phoneText);
    this.emailSwitch = findViewById(R.id.emailSwitch);
    this.smsSwitch = findViewById(R.id.smsSwitch);

    setupToolbar(binding.toolbarBinding.toolbar);

    // The error helper reports load failures inside the root constraint view.
    this.errorHelper = new ErrorHelper(this, (ConstraintLayout)findViewById(R.id.activityRootConstraintView), this);

    MaterialCardView emailAddressCardView = findViewById(R.id.emailAddressCardView);
    emailAddressCardView.setOnClickListener(new ChangeEmailOpenListener(this));

    findViewById(R.id.savePreferenceButton).setOnClickListener(new CommunicationSaveListener(this));

    // The loader is shown before the request, so it covers the screen until a result callback
    // calls dismissLoader, which all four of them do.
    ErrorHelper.hideErrorAndShowLoader(this, this.errorHelper);
    ApiErrorHelper.instance.fetchPreference(this);


    ((SwitchMaterial) findViewById(R.id.emailSwitch)).setOnCheckedChangeListener(new EmailNotificationCheckedListener(this));
  }

  @Override
  public void showLoading() {
      // Repeats the two steps from onCreate, hiding any error view first so the repeated fetch
      // starts from the loading state.
      ErrorHelper.hideErrorAndShowLoader(this, this.errorHelper);
    ApiErrorHelper.instance.fetchPreference(this);
  }

  @Override
  public void onPreference(CustomerPreference preference) {
      dismissLoader();

    this.preference = preference;

    this.emailText.setText((preference.getEmailAddress() != null && !preference.getEmailAddress().isEmpty() ? preference.getEmailAddress() : "not provided"));
    this.phoneText.setText((preference.getPhoneNumber() != null && !preference.getPhoneNumber().isEmpty() ? preference.getPhoneNumber() : "not provided"));

    // setChecked notifies the email switch's checked listener, once attached, whenever it changes
    // the switch state, so applying loaded values can trigger that listener.
    this.emailSwitch.setChecked(preference.isCommunicationEmail());
    this.smsSwitch.setChecked(preference.isCommunicationSms());
  }

  @Override
  public void onSaved(CustomerPreference preference) {
      // The loader closes before the views update, and the saved preference replaces the one kept
      // from the load.
      dismissLoader();

    this.preference = preference;

    // Both null and empty contact values show "not provided", as after a load.
    this.emailText.setText((preference.getEmailAddress() != null && !preference.getEmailAddress().isEmpty() ? preference.getEmailAddress() : "not provided"));
    this.phoneText.setText((preference.getPhoneNumber() != null && !preference.getPhoneNumber().isEmpty() ? preference.getPhoneNumber() : "not provided"));

    this.emailSwitch.setChecked(preference.isCommunicationEmail());
    this.smsSwitch.setChecked(preference.isCommunicationSms());

      // The notice is only built after the texts and switches show the saved values.
      AlertDialog.Builder dialog = BaseActivity.createNoticeDialog(this, "Preferences Change Successful!");
      dialog.setPositiveButton(getString(R.string.alert_dialog_button_default_ok_text), CommunicationMethodNoOpDialogListener.INSTANCE);
      dialog.create().show();
  }

  /**
   * Save failures close the loader with dismissLoader and show a dialog. Load failures use
   * dismissLoader and the error helper's error view instead.
   */
  @Override
  public void onError(ErrorResponseWithStatusCode errorResponse) {
      dismissLoader();
      ErrorHelper.showErrorDialog(errorResponse, this);
  }

  @Override
  public void onLoadError(ErrorResponseWithStatusCode errorResponse) {
      dismissLoader();
      this.errorHelper.showError(errorResponse);
  }

}
