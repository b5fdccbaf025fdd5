/*
 * Holds eight views of a progress-style item as public final fields filled from a subclass's
 * constructor arguments: title, subtitle, message, caption, footer text, icon, container layout
 * and footer layout. DEFAULT_VALUE is fixed at 0 in a static block.
 */
package app.ui.binding;

import android.view.View;

public abstract class ProgressItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final android.widget.ImageView iconView;

  /**
   * This field is filled from the constructor's centerLayout argument, not from contentHolder.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  public final android.widget.TextView captionView;

  public final android.widget.TextView footerText;

  public final android.widget.TextView subtitleView;

  public final android.widget.TextView titleView;

  public final android.widget.TextView messageView;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes twelve view arguments by position, in an order that differs from the field order. For
   * example, titleView comes first here but is declared sixth.
   */
  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView, android.widget.ImageButton submitButton,
      androidx.constraintlayout.widget.ConstraintLayout centerLayout,
      android.widget.ProgressBar totalPriceProgress, android.widget.TextView messageView,
      android.widget.TextView subtitleView, android.view.View keyIcon,
      android.widget.ImageView iconView,
      androidx.constraintlayout.widget.ConstraintLayout contentHolder,
      android.widget.TextView captionView, androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      android.widget.TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = centerLayout;
    this.captionView = captionView;
    this.footerText = footerText;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.footerLayout = footerLayout;
  }
}
