/*
 * Shows the activation-success layout and nothing else. It extends AppCompatActivity directly
 * instead of the toolbar base class the other activation screens use.
 */
package com.zalvodor.paas.app.ui.activation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvodor.paas.app.prod.R;

public class ActivationSuccessActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_activation_success);
  }
}
