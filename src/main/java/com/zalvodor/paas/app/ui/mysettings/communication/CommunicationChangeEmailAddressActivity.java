/*
 * Runs the change-email form. onCreate binds the layout, shows an HTML note that the email is the
 * login username, and wires a submit listener, focus listeners and error clearing to the new and
 * confirm fields. The two public helpers read those fields, so they only work after onCreate has
 * assigned them.
 */
package com.zalvodor.paas.app.ui.mysettings.communication;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;

import app.activation.ToolbarActivity;
import app.util.AmountFormatter;
import app.ui.binding.ChangeEmailBindingBase;
import app.ui.mysettings.communication.listeners.ChangeEmailAddressFocusListener;
import app.ui.mysettings.communication.listeners.ChangeEmailFieldFocusListener;
import app.ui.mysettings.communication.listeners.ChangeEmailSubmitListener;

public class CommunicationChangeEmailAddressActivity extends ToolbarActivity {

  public TextInputEditText confirmEmailField;
  public TextInputEditText newEmailField;

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ChangeEmailBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_communication_change_email_address);

    bindRootLayout();

    this.newEmailField = findViewById(R.id.newEmail);
    this.confirmEmailField = findViewById(R.id.methodName);

    setupToolbar(binding.toolbar.toolbar);

      String note = "<b>Note:</b> " +
              "your email address is your username login.<br>" +
              "If you update your email address, the new email address will be your new login username with your current password";

      TextView noteTv = findViewById(R.id.noteTV);
      // From API 24 the flagged fromHtml overload is used, and older devices only have the
      // one-argument form, so both branches render the same bold label and line breaks.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          noteTv.setText(Html.fromHtml(note, Html.FROM_HTML_MODE_LEGACY));
      } else {
          noteTv.setText(Html.fromHtml(note));
      }

      findViewById(R.id.changeEmailButton).setOnClickListener(new ChangeEmailSubmitListener(this, this));
    this.newEmailField.setOnFocusChangeListener(new ChangeEmailAddressFocusListener(this));
    this.confirmEmailField.setOnFocusChangeListener(new ChangeEmailFieldFocusListener(this));

    // The input format is applied only to the confirm field, while error clearing is set up on
    // both fields.
    AmountFormatter.applyInputFormat(confirmEmailField);
    AmountFormatter.setupErrorClear(newEmailField);
    AmountFormatter.setupErrorClear(confirmEmailField);
  }

    /**
     * Returns a boxed Boolean that is true only when neither field holds focus; for example, it is
     * false while the user is typing in the confirm field.
     */
    public final Boolean neitherFieldFocused() {
        return !this.newEmailField.hasFocus() && !this.confirmEmailField.hasFocus();
    }

    /**
     * Each edit text's grandparent is cast to TextInputLayout, which matches the way Material
     * nests an edit text inside that container. If a field is moved out of a TextInputLayout, this
     * cast throws.
     */
    public final boolean validateEmailsMatch() {
        return AmountFormatter.validateFieldsMatch((TextInputLayout) this.newEmailField.getParent().getParent(),
                (TextInputLayout) this.confirmEmailField.getParent().getParent(), "Email Addresses do not match");
    }

}
