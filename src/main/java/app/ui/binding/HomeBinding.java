/*
 * Keeps the home screen's root ConstraintLayout as a field and declares setHomeState for a
 * subclass to implement. DEFAULT_VALUE is fixed at 0 in a static block.
 */
package app.ui.binding;

import android.view.View;

import app.ui.home.HomeViewModel;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView homeRecyclerView,
      android.widget.ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * The implementing subclass decides how the HomeViewModel is stored and whether it triggers a
   * rebind.
   */
  public abstract void setHomeState(HomeViewModel homeState);
}
