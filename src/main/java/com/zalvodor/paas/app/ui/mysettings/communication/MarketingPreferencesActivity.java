/*
 * Loads and saves the customer's marketing email and SMS flags, using the same callback flow as
 * the communication screen. onCreate shows a loader and fetches the preference. onPreference and
 * onSaved keep the preference and copy the marketing flags into the two switches, and onSaved adds
 * a success dialog. onError reports save failures, onLoadError reports load failures, and
 * showLoading repeats the fetch.
 */
package com.zalvodor.paas.app.ui.mysettings.communication;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreference;

import app.api.callback.ApiErrorHelper;
import app.activation.BaseActivity;
import app.activation.ToolbarActivity;
import app.ui.binding.SwitchPreferencesBinding;
import app.ui.pager.ErrorHelper;
import app.ui.pager.Callback;
import app.api.callback.PreferenceCallback;
import app.api.callback.PreferenceSaveCallback;
import app.ui.mysettings.communication.listeners.MarketingPreferencesNoOpDialogListener;
import app.ui.mysettings.communication.listeners.MarketingPreferencesSaveListener;

public class MarketingPreferencesActivity extends ToolbarActivity implements
        Callback, PreferenceCallback, PreferenceSaveCallback {

  public ErrorHelper errorHelper;
  public SwitchMaterial emailSwitch;
  public SwitchMaterial smsSwitch;
  /**
   * Holds the most recent preference from a load or a save, and is null before the first response
   * arrives.
   */
  public CustomerPreference preference;

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      SwitchPreferencesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_preferences);

    bindRootLayout();

    setupToolbar(binding.toolbarBinding.toolbar);

    emailSwitch = findViewById(R.id.emailSwitch);
    smsSwitch = findViewById(R.id.smsSwitch);

    // The error helper reports load failures in the root constraint view and is given this
    // activity as its Callback.
    this.errorHelper = new ErrorHelper(this, (ConstraintLayout)findViewById(R.id.activityRootConstraintView), this);

    findViewById(R.id.savePreferenceButton).setOnClickListener(new MarketingPreferencesSaveListener(this));

    // The loader goes up before the request, and every result callback closes it with
    // dismissLoader.
    ErrorHelper.hideErrorAndShowLoader(this, this.errorHelper);
    ApiErrorHelper.instance.fetchPreference(this);
  }

  @Override
  public void showLoading() {
      // Repeats the startup fetch, clearing any error view first.
      ErrorHelper.hideErrorAndShowLoader(this, this.errorHelper);
    ApiErrorHelper.instance.fetchPreference(this);
  }

  @Override
  public void onPreference(CustomerPreference preference) {
      dismissLoader();

    this.preference = preference;

    // Only the marketing email and SMS flags are read here, because this screen has no contact
    // text views.
    this.emailSwitch.setChecked(preference.isMarketingEmail());
    this.smsSwitch.setChecked(preference.isMarketingSms());
  }

  @Override
  public void onSaved(CustomerPreference preference) {
      dismissLoader();

    this.preference = preference;

    this.emailSwitch.setChecked(preference.isMarketingEmail());
    this.smsSwitch.setChecked(preference.isMarketingSms());

      // The notice appears only after the switches show the saved flags.
      AlertDialog.Builder dialog = BaseActivity.createNoticeDialog(this, "Preferences Change Successful!");
      dialog.setPositiveButton(getString(R.string.alert_dialog_button_default_ok_text), MarketingPreferencesNoOpDialogListener.INSTANCE);
      dialog.create().show();
  }

  /**
   * Save failures use dismissLoader and a dialog. Load failures (onLoadError) use dismissLoader and
   * the error helper instead.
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
