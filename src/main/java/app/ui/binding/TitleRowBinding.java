/*
 * Binds a two-slot title row: slot 0 is the root and slot 1 is the title, both mapped without
 * includes or an id table. Its one dirty bit, 0x2, is set by invalidateAll and makes
 * executeBindings apply the shared text style to the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.util.BindingAdapters;

public class TitleRowBinding extends TitleRowBaseBinding {

  public TitleRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private TitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // These tags are cleared once mapBindings has used them to locate the views.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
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
    // No variables feed this binding, so the style runs only after construction or an explicit
    // invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.applyTextStyle(this.titleText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = -1L;
}
