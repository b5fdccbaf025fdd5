/*
 * Binds the activation layout. The static tables tell mapBindings where the included toolbar and
 * the surface view land in a three-slot array, and the private constructor casts those slots into
 * the base fields. A single dirty bit, 0x4, drives painting the root background from ThemeConfig.
 * invalidateAll sets that bit and also invalidates the toolbar binding, and executeBindings always
 * forwards to the toolbar after its own work.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;

public class ActivationBinding extends ActivationBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    // There are three slots: 0 is the root, 1 is the included activation_toolbar, and 2 is the
    // view listed in viewIds.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0, new String[] {"activation_toolbar"}, new int[] {1}, new int[] {R.layout.activation_toolbar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.surfaceView, 2);
  }

  public ActivationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  private ActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (SurfaceView) bindings[2]
        , (StepperLayoutBinding) bindings[1]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x4 is acted on, and invalidateAll sets it. So the background is applied on the
    // first pass after construction and again after each full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      int dashboardActivitiesBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
      this.rootLayout.setBackground(new ColorDrawable(dashboardActivitiesBg));
    }
    this.toolbarBinding.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = -1L;
}
