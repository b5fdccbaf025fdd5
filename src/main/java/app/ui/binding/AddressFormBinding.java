/*
 * Holds the views of an address entry form as public final fields, so a subclass can fill them
 * once from its own view lookup and then style them. The subclass passes the binding component,
 * root view and observed-field count straight on to ViewDataBinding, and hands over every view as
 * a constructor argument; no view is looked up here. activationToolbar is a nested binding, not a
 * view, so AddressFormBindingImpl is the one that links it, invalidates it and executes it.
 */
package app.ui.binding;

import android.view.View;

public abstract class AddressFormBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final com.google.android.material.button.MaterialButton submitButton;
  public final android.widget.TextView titleLabel;
  public final android.widget.TextView subtitleLabel;
  public final android.widget.TextView hintLabel;
  public final android.widget.TextView statusLabel;
  public final android.widget.TextView errorLabel;
  public final com.google.android.material.textfield.TextInputLayout streetLayout;
  public final com.google.android.material.textfield.TextInputLayout cityLayout;
  public final com.google.android.material.textfield.TextInputLayout stateLayout;
  public final com.google.android.material.textfield.TextInputLayout zipLayout;
  public final com.google.android.material.textfield.TextInputLayout countryLayout;
  public final com.google.android.material.textfield.TextInputEditText nameInput;
  public final com.google.android.material.textfield.TextInputEditText addressInput;
  public final com.google.android.material.textfield.TextInputEditText cityInput;
  public final com.google.android.material.textfield.TextInputEditText postalInput;
  /**
   * This is a nested binding for an included layout, not a view. AddressFormBindingImpl registers
   * it with setContainedBinding and forwards invalidateAll(), hasPendingBindings() and
   * executePendingBindings() to it.
   */
  public final app.ui.binding.StepperLayoutBinding activationToolbar;
  public final android.widget.TextView detailLabel;
  /**
   * The parameter order does not follow the field order. For example, detailLabel comes right
   * after errorLabel and before activationToolbar, while the fields declare it last. Subclasses
   * pass the views by position, so any reordering here must be matched in AddressFormBindingImpl.
   */
  public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AutoCompleteTextView acNewAddressStreet,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.google.android.material.button.MaterialButton submitButton,
      androidx.constraintlayout.widget.ConstraintLayout centerLayout,
      android.widget.TextView titleLabel, android.widget.TextView subtitleLabel,
      android.widget.TextView hintLabel, android.widget.TextView statusLabel,
      android.widget.TextView errorLabel, android.widget.TextView detailLabel,
      app.ui.binding.StepperLayoutBinding activationToolbar,
      com.google.android.material.textfield.TextInputLayout streetLayout,
      com.google.android.material.textfield.TextInputLayout cityLayout,
      com.google.android.material.textfield.TextInputLayout stateLayout,
      com.google.android.material.textfield.TextInputLayout zipLayout,
      com.google.android.material.textfield.TextInputLayout countryLayout,
      com.google.android.material.textfield.TextInputEditText nameInput,
      com.google.android.material.textfield.TextInputEditText addressInput,
      com.google.android.material.textfield.TextInputEditText cityInput,
      com.google.android.material.textfield.TextInputEditText postalInput) {
    // The base call must come first. _localFieldCount is forwarded unchanged, and the Impl passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.hintLabel = hintLabel;
    this.statusLabel = statusLabel;
    this.errorLabel = errorLabel;
    this.streetLayout = streetLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.nameInput = nameInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.postalInput = postalInput;
    this.activationToolbar = activationToolbar;
    this.detailLabel = detailLabel;
  }
}
