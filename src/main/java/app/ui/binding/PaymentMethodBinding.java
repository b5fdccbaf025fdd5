package app.ui.binding;

import android.view.View;

import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

/**
 * Holds a payment card's views plus the PaymentMethod they show.
 */
public abstract class PaymentMethodBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public PaymentMethod mPaymentMethod;

  public final com.google.android.material.button.MaterialButton removeButton;

  public final android.widget.TextView cardTypeText;

  public final android.widget.TextView cardNumberText;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final android.widget.TextView expiryText;

  public final android.widget.TextView nameOnCardText;

  public final android.widget.TextView holderLabel;

  public final android.widget.TextView expiryLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are renamed from the positional parameters. titleText becomes cardNumberText,
   * subtitleText becomes cardTypeText, actionButton becomes removeButton, cardLayout becomes
   * rootLayout, and fieldTwo, fieldThree, fieldFour and fieldFive become expiryText, holderLabel,
   * nameOnCardText and expiryLabel.
   */
  public PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText, android.widget.TextView subtitleText,
      androidx.constraintlayout.widget.ConstraintLayout cardLayout,
      com.google.android.material.button.MaterialButton actionButton,
      android.widget.TextView fieldTwo, android.widget.TextView fieldThree,
      android.widget.TextView fieldFour, android.widget.TextView fieldFive,
      androidx.constraintlayout.widget.ConstraintLayout newPaymentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = actionButton;
    this.cardTypeText = subtitleText;
    this.cardNumberText = titleText;
    this.rootLayout = cardLayout;
    this.expiryText = fieldTwo;
    this.nameOnCardText = fieldFour;
    this.holderLabel = fieldThree;
    this.expiryLabel = fieldFive;
  }
}
