/*
 * Holds the views of a screen with a plan list, a voucher button, a submit button, a title and an
 * included activation toolbar as public final fields. A subclass fills them through the
 * constructor and forwards the base arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class CardListBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final com.google.android.material.button.MaterialButton submitButton;
  public final androidx.recyclerview.widget.RecyclerView planList;
  public final com.google.android.material.button.MaterialButton voucherButton;
  public final android.widget.TextView titleText;
  /**
   * This is a nested binding for an included layout, not a view.
   */
  public final app.ui.binding.StepperLayoutBinding activationToolbar;
  /**
   * Subclasses pass the views by position in this parameter order, which differs from the field
   * order. For example, titleText is the fourth view argument but the fifth field.
   */
  public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.google.android.material.button.MaterialButton submitButton,
      androidx.constraintlayout.widget.ConstraintLayout centerLayout, android.widget.TextView titleText,
      com.zalvodor.paas.app.helpers.NestedScrollableHost horizontalScrollView,
      androidx.recyclerview.widget.RecyclerView planList,
      com.google.android.material.button.MaterialButton voucherButton,
      app.ui.binding.StepperLayoutBinding activationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.planList = planList;
    this.voucherButton = voucherButton;
    this.titleText = titleText;
    this.activationToolbar = activationToolbar;
  }
}
