/*
 * Abstract base for a recharge order row binding. It holds the status, logo and arrow images, the
 * title, amount and date texts, the pay button and the root layout as public final fields, plus a
 * mutable mOrder slot for the RechargeOrder the row shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.rest.dto.RechargeOrder;

public abstract class RechargeOrderBaseBinding extends ViewDataBinding {
  public final ImageView statusIcon;
  public final TextView titleText;
  public final MaterialButton payButton;
  public final ImageView arrowImage;
  public final ConstraintLayout rootLayout;
  public final TextView amountText;
  public final ImageView logoImage;
  public final TextView dateText;
  public RechargeOrder mOrder;
  /**
   * Arguments are positional and their order differs from the field declarations. A subclass must
   * follow this signature when casting its mapped views.
   */
  public RechargeOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView statusIcon, ConstraintLayout rootLayout, TextView titleText, ImageView logoImage
      , TextView amountText, ImageView arrowImage, MaterialButton payButton, TextView dateText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.amountText = amountText;
    this.arrowImage = arrowImage;
    this.payButton = payButton;
    this.dateText = dateText;
  }

  public static final int NO_ID = 0;
}
