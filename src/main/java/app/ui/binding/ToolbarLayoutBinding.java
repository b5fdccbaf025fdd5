/*
 * Holds a screen's root, three text views, an action button and an included toolbar binding as
 * public final fields. They are assigned from constructor arguments given in the same order as the
 * field declarations.
 */
package app.ui.binding;

import android.view.View;

public abstract class ToolbarLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView firstText;
  public final android.widget.TextView secondText;
  public final android.widget.TextView thirdText;
  public final com.google.android.material.button.MaterialButton actionButton;
  /**
   * This is a nested binding for an included layout, not a view. ToolbarLayoutBindingImpl links it
   * as a child and forwards invalidation, pending checks and execution to it.
   */
  public final app.ui.binding.ToolbarBaseBinding toolbar;
  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView firstText, android.widget.TextView secondText,
      android.widget.TextView thirdText,
      com.google.android.material.button.MaterialButton actionButton,
      app.ui.binding.ToolbarBaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }
}
