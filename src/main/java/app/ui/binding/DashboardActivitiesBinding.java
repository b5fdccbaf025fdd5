/*
 * Binds a dashboard activities row made of a primary button, a label, an icon, a container and a
 * description text. None of the views depend on a variable: every change comes from the current
 * ThemeConfig colours and dimensions. The constructor locates the views, tags the root with this
 * binding and calls invalidateAll. That sets dirty bit 2, which executeBindings later reads and
 * clears to restyle all five views at once.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;

public class DashboardActivitiesBinding extends ActivationStepBindingBase {
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public DashboardActivitiesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private DashboardActivitiesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings fills five slots, and each is cast to the type the base constructor expects
        // in its parameter order: button from slot 4, label 3, icon 1, container 0, description 2.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.primaryButton.setTag(null);
        this.label.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        // Registers this instance on the root under R.id.dataBinding, the key the data-binding
        // library reads to find a view's existing binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock that invalidateAll uses, so an
        // invalidation made during binding is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is the only bit this class sets, so this block runs after each invalidateAll and
        // applies the whole theme. The icon and the container both take the dashboard activities
        // background colour.
        if ((dirtyFlags & 2L) != 0L) {
            AmountFormatter.applyButtonStyle(this.primaryButton, 4);
            BindingAdapters.applyTextStyle(this.label);
            this.label.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            this.iconView.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getDashboardActivitiesBg()));
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.container);
            BindingAdapters.applyTextStyle(this.descriptionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to the single bit executeBindings tests, rather than OR-ing into
            // them, and then asks for a rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
