package com.zalvodor.paas.app.ui.mysettings.communication;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;

import e.k.d_2;

import app.activation.ToolbarActivity;
import app.ui.binding.ChangeEmailBindingBase;
import app.ui.mysettings.communication.listeners.ChangeEmailAddressFocusListener;
import app.ui.mysettings.communication.listeners.ChangeEmailFieldFocusListener;
import app.ui.mysettings.communication.listeners.ChangeEmailSubmitListener;

/**
 * Screen for entering a new email address twice before submitting the change.
 */
public class CommunicationChangeEmailAddressActivity extends ToolbarActivity {
  public static final int INITIAL_VALUE = 0;

  public TextInputEditText confirmEmailField;
  public TextInputEditText newEmailField;

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ChangeEmailBindingBase binding = d_2.c(this, R.layout.activity_communication_change_email_address);

    initLayout();

    this.newEmailField = findViewById(R.id.newEmail);
    // The confirmation field is the view with id methodName.
    this.confirmEmailField = findViewById(R.id.methodName);

    setupToolbar(binding.toolbarBinding.toolbar);

      String note = "<b>Note:</b> " +
              "your email address is your username login.<br>" +
              "If you update your email address, the new email address will be your new login username with your current password";

      TextView noteTv = findViewById(R.id.noteTV);
      // The two-argument Html.fromHtml exists only from API 24. Older devices use the
      // single-argument form, which later releases deprecate.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          noteTv.setText(Html.fromHtml(note, Html.FROM_HTML_MODE_LEGACY));
      } else {
          noteTv.setText(Html.fromHtml(note));
      }

      findViewById(R.id.changeEmailButton).setOnClickListener(new ChangeEmailSubmitListener(this, this));
    this.newEmailField.setOnFocusChangeListener(new ChangeEmailAddressFocusListener(this));
    this.confirmEmailField.setOnFocusChangeListener(new ChangeEmailFieldFocusListener(this));

    f.b.a.c.a.G(confirmEmailField);
    f.b.a.c.a.F(newEmailField);
    f.b.a.c.a.F(confirmEmailField);
  }

    /**
     * True only when neither email field holds focus. The boxed result is never null because it
     * comes from a primitive expression.
     */
    public final Boolean neitherFieldFocused() {
        return !this.newEmailField.hasFocus() && !this.confirmEmailField.hasFocus();
    }

    public final boolean validateEmailsMatch() {
        // Both casts assume each edit text's grandparent is its TextInputLayout. If the layout
        // nesting changes, they throw ClassCastException.
        return f.b.a.c.a.a2((TextInputLayout) this.newEmailField.getParent().getParent(),
                (TextInputLayout) this.confirmEmailField.getParent().getParent(), "Email Addresses do not match");
    }

}
