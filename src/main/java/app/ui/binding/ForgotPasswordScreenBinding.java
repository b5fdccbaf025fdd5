/*
 * Binds the forgot-password layout and paints it from ThemeConfig. The static tables place the
 * included toolbar at slot 6 and four id-only views at slots 7 to 10 of an eleven-slot array, and
 * the constructor hands them to the base class before keeping slot 0 as rootLayout. All styling
 * hangs off dirty bit 0x4, which invalidateAll sets. executeBindings expands that bit into derived
 * bits that choose which colour is read, then sets texts, sizes and styles, and finally flushes
 * the toolbar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class ForgotPasswordScreenBinding extends ForgotPasswordBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    // There are eleven slots: 0 is the root, 1 to 5 are the views the bindings write to, 6 is the
    // included toolbar, and 7 to 10 are the views listed in viewIds.
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(0, new String[] {"toolbar_authentication"}, new int[] {6}, new int[] {R.layout.toolbar_authentication});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.activityRootConstraintView, 7);
    viewIds.put(R.id.scrollView, 8);
    viewIds.put(R.id.container_login2, 9);
    viewIds.put(R.id.imageView4, 10);
  }

  public final ConstraintLayout rootLayout;

  public ForgotPasswordScreenBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
  }
  private ForgotPasswordScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[9]
        , (ImageView) bindings[10]
        , (MaterialButton) bindings[5]
        , (ScrollView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ToolbarBinding) bindings[6]
        , (TextInputEditText) bindings[4]
        , (TextInputLayout) bindings[3]
        );
    this.forgotPasswordButton.setTag(null);
    this.notAWorryNote.setTag(null);
    this.forgotPasswordTitle.setTag(null);
    this.emailInput.setTag(null);
    this.emailInputLayout.setTag(null);
    // rootLayout is declared in this class rather than the base, so it is assigned from slot 0
    // after super returns.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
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
    int colorPrimaryRootLayout = 0;
    int colorLightint = 0;
    int colorInversecolorPrimarybuttonColor = 0;
    // Bit 0x4 expands into one of two pairs. Since safeUnbox(Boolean.FALSE) is false, the else
    // branch runs and dirtyFlags gains 0x8 and 0x20, so 0x4 becomes 0x2C. As a result only the
    // primary background colour is read below.
    if ((dirtyFlags & 0x4L) != 0) {
      if (safeUnbox(Boolean.FALSE)) {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      }
      else {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x20L;
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      colorPrimaryRootLayout = ThemeConfig.getCustomColors().getPrimaryBg();
    }
    if ((dirtyFlags & 0x10L) != 0) {
      colorLightint = ThemeConfig.getCustomColors().getWhite();
    }
    // Picks one of the colours computed above. Since the test is false,
    // colorInversecolorPrimarybuttonColor takes colorPrimaryRootLayout, while colorLightint stays
    // 0 because 0x10 was not set.
    if ((dirtyFlags & 0x4L) != 0) {
        if (safeUnbox(Boolean.FALSE)) {
                colorInversecolorPrimarybuttonColor = colorLightint;
        }
        else {
                colorInversecolorPrimarybuttonColor = colorPrimaryRootLayout;
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setBackgroundColor(colorInversecolorPrimarybuttonColor, this.rootLayout);
      AmountFormatter.applyButtonStyle(this.forgotPasswordButton, 4);
      TextViewBindingAdapter.setText(this.forgotPasswordButton, ThemeConfig.getCustomStrings().getCustomStringsForgotPassword().getForgotPasswordButtonText());
      TextViewBindingAdapter.setText(this.notAWorryNote, ThemeConfig.getCustomStrings().getCustomStringsForgotPassword().getNotAWorryNote());
          BindingAdapters.applyTextStyle(this.notAWorryNote);
          // Sizes from ThemeConfig's custom dimens are applied after applyTextStyle, so any size
          // that call sets is overridden.
          this.notAWorryNote.setTextSize(ThemeConfig.getCustomDimens().getTextSizeMedium());
      TextViewBindingAdapter.setText(this.forgotPasswordTitle, ThemeConfig.getCustomStrings().getCustomStringsForgotPassword().getForgotPasswordTitle());
          BindingAdapters.applyTextStyle(this.forgotPasswordTitle);
          this.forgotPasswordTitle.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraLarge());
          AmountFormatter.applyInputStyle(this.emailInput, 1);
          AmountFormatter.applyInputLayoutStyle(this.emailInputLayout, safeUnbox(Boolean.FALSE) ? 3 : 1);
    }
    // Runs even when no bit was set, so the included toolbar's pending work is flushed on every
    // pass of this binding.
    this.toolbar.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing makes 0x4 the only bit held until the next executeBindings.
      // The toolbar is invalidated too because hasPendingBindings and executeBindings also consult
      // it.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = -1L;
}
