/*
 * Declares the view fields of a saved payment card row, plus the mPaymentMethod reference that a
 * subclass's binding code reads. The views are a card number, card type, expiry, name on card, two
 * labels, a remove button and the root. The views come in through the constructor, and
 * DEFAULT_VALUE is fixed at 0 in a static block.
 */
package app.ui.binding;

import android.view.View;

import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

public abstract class PaymentMethodBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Public and not final. Nothing in this class writes it, so it stays null until a subclass or
   * caller assigns it.
   */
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
   * Subclasses pass the views by position in this parameter order, which begins with
   * cardNumberText and then cardTypeText. It does not match the field order.
   */
  public PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardNumberText, android.widget.TextView cardTypeText,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.google.android.material.button.MaterialButton removeButton,
      android.widget.TextView expiryText, android.widget.TextView holderLabel,
      android.widget.TextView nameOnCardText, android.widget.TextView expiryLabel,
      androidx.constraintlayout.widget.ConstraintLayout newPaymentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.cardTypeText = cardTypeText;
    this.cardNumberText = cardNumberText;
    this.rootLayout = rootLayout;
    this.expiryText = expiryText;
    this.nameOnCardText = nameOnCardText;
    this.holderLabel = holderLabel;
    this.expiryLabel = expiryLabel;
  }
}
