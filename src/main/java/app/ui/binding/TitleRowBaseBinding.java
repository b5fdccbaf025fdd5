/*
 * Abstract base for a title row binding, keeping the root ConstraintLayout and the title TextView
 * as public final fields for a subclass to fill from its mapped views and style.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBaseBinding extends ViewDataBinding {
  public final TextView titleText;
  public final ConstraintLayout rootLayout;
  public TitleRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
      , TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public static final int NO_ID = 0;
}
