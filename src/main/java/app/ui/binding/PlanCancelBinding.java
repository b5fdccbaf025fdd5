/*
 * Binds a plan-status row with a balance progress dial, title, message, subtitle, caption, an icon
 * and a footer that says the plan will be changed. mapBindings fills twelve slots: slots 8 to 11
 * by id and the rest by binding tag. invalidateAll sets dirty bit 4, and executeBindings then
 * applies text styles and sizes from ThemeConfig, forces title and caption visible, paints the
 * footer with the primary background, sets the footer text and tints the icon white. No data
 * variable feeds it, so each pass gives the same result for the same theme.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class PlanCancelBinding extends ProgressItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The schedule button, the dial, the dial text layout and the divider are found by id in
        // slots 8 to 11, after the tagged views in slots 0 to 7.
        viewIdMap.put(R.id.cancelPlanScheduleButton, 8);
        viewIdMap.put(R.id.dataBalanceDial, 9);
        viewIdMap.put(R.id.layoutDialText, 10);
        viewIdMap.put(R.id.divider8, 11);
    }

    public PlanCancelBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 12 has to cover the highest slot used, which is 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Receives the views resolved from the layout before handing them to the parent binding.
    private PlanCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. Slot 0 is the root layout.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageButton) bindings[8],
                (ConstraintLayout) bindings[0], (ProgressBar) bindings[9], (TextView) bindings[5],
                (TextView) bindings[4], (View) bindings[11], (ImageView) bindings[2],
                (ConstraintLayout) bindings[10], (TextView) bindings[6], (ConstraintLayout) bindings[1],
                (TextView) bindings[3]);
        // Clears the binding markers that mapBindings used on the eight tagged views.
        titleView.setTag(null);
        containerLayout.setTag(null);
        messageView.setTag(null);
        subtitleView.setTag(null);
        iconView.setTag(null);
        captionView.setTag(null);
        footerLayout.setTag(null);
        footerText.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 4 is the only flag, so nothing is touched unless invalidateAll has run since the
        // last pass.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.applyTextStyle(titleView);
            // Visibility is forced on each restyle, so any earlier hiding of the title or caption
            // is undone by invalidateAll.
            titleView.setVisibility(View.VISIBLE);
            BindingAdapters.applyTextStyle(messageView);
            messageView.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeExtraLarge());
            BindingAdapters.applyTextStyle(subtitleView);
            subtitleView.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeLarge());
            BindingAdapters.applyTextStyle(captionView);
            captionView.setVisibility(View.VISIBLE);
            ConstraintLayout footerLayout = this.footerLayout;
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getPrimaryBg(), footerLayout);
            TextViewBindingAdapter.setText(footerText, ThemeConfig.getCustomStrings().getCustomStringsHome().getYourPlanWillBeChanged());
            BindingAdapters.applySecondaryTextStyle(footerText);
            // Image tint lists need API 21, so older builds leave the icon untinted.
            if (getBuildSdkInt() >= 21) {
                iconView.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getWhite()));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, and it is the same value that the executeBindings check
            // expects.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
