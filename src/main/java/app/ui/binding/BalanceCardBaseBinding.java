/*
 * Abstract base for a balance card binding. It exposes the card's texts, progress bar, icon,
 * action button and card view as public final fields set once in the constructor, plus a mutable
 * mBalance slot for the BalanceWithTitle shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.rest.dto.BalanceWithTitle;

public abstract class BalanceCardBaseBinding extends ViewDataBinding {
  public final TextView balanceText;
  public final ProgressBar progressBar;
  public final ImageView iconImage;
  public final MaterialButton actionButton;
  public final MaterialCardView cardView;
  public final TextView subtitleText;
  /**
   * Not final and not set here, so it stays null until something assigns it.
   */
  public BalanceWithTitle mBalance;
  /**
   * The parameter order differs from the field order. A caller must pass views in this signature's
   * order, not the declaration order.
   */
  public BalanceCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progressBar, TextView balanceText, MaterialButton actionButton
      , ImageView iconImage, MaterialCardView cardView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.progressBar = progressBar;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
  }

  public static final int NO_ID = 0;
}
