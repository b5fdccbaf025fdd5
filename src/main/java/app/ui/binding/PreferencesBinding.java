/*
 * Styles a preferences screen with two switch cards, a save button and an included toolbar. The
 * constructor maps thirteen slots, takes the toolbar binding from slot 7 and adopts it, then calls
 * invalidateAll, which sets bit 2 here and invalidates the toolbar too. executeBindings clears the
 * bits under the lock and applies icon tints, background, button style and texts from ThemeConfig
 * when bit 2 is set. It then always lets the toolbar run its pending work, and hasPendingBindings
 * checks both bindings.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import androidx.databinding.DataBindingComponent;
import app.util.BindingAdapters;
import app.util.AmountFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PreferencesBinding extends SwitchPreferencesBinding {
    /**
     * Slot 7 holds the binding of the toolbar layout included under the view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 12 are found by id: the inner root, both cards and both switches.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PreferencesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: slot 8 becomes activityRootConstraintView while slot 0 is kept below
        // as rootLayout; the texts are slots 1, 3 and 5, the icons 2 and 4, and the button 6.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[8], (SwitchMaterial)bindings[10], (ImageView)bindings[2], (ImageView)bindings[4], (MaterialCardView)bindings[9], (MaterialCardView)bindings[11], (MaterialButton)bindings[6], (SwitchMaterial)bindings[12], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[5], (ToolbarBaseBinding)bindings[7]);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        // Assigned after super because the field belongs to this class; the base never sees slot
        // 0.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2, from invalidateAll, leads here; every value below comes from ThemeConfig.
        if ((dirtyFlags & 2L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 21) {
                this.firstIcon.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText()));
                this.secondIcon.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText()));
            }

            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);
            AmountFormatter.applyButtonStyle(this.saveButton, 4);
            // The button's label comes from the marketing preferences strings; among the texts,
            // only titleText is given a string here, while subtitleText and noteText are styled
            // but given no text by this binding.
            TextViewBindingAdapter.setText(this.saveButton, ThemeConfig.getCustomStrings().getCustomStringsMarketingPreferences().getSavePreferenceButtonText());
            TextViewBindingAdapter.setText(this.titleText, ThemeConfig.getCustomStrings().getCustomStringsMarketingPreferences().getSelectIfYouWouldLikeNote());
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            BindingAdapters.applyTextStyle(this.subtitleText);
            this.subtitleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            BindingAdapters.applyTextStyle(this.noteText);
            this.noteText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
        }

        // Runs on every pass, even when bit 2 was clear, so pending toolbar work is applied.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityRootConstraintView, 8);
        sViewsWithIds.put(R.id.materialCardView3, 9);
        sViewsWithIds.put(R.id.emailSwitch, 10);
        sViewsWithIds.put(R.id.materialCardView4, 11);
        sViewsWithIds.put(R.id.smsSwitch, 12);
    }
}
