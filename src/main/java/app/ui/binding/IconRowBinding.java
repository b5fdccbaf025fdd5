/*
 * Holds a row's title text, icon and root ConstraintLayout as public final fields that a subclass
 * supplies through the constructor. DEFAULT_VALUE is fixed at 0 in a static block.
 */
package app.ui.binding;

import android.view.View;

public abstract class IconRowBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final android.widget.TextView titleText;

  public final android.widget.ImageView iconView;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are passed in the order text, icon, root, and each is stored in the field of the same
   * name.
   */
  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText, android.widget.ImageView iconView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }
}
