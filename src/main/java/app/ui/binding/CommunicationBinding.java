/*
 * Fills a communication screen with theme colors, text sizes and four strings taken from the
 * communication section of ThemeConfig's custom strings. Ten view slots are mapped: five tagged
 * views for the root and texts, and five untagged ones by id. invalidateAll sets bit 1, and
 * executeBindings reads and clears it under the lock and applies everything in one pass when it
 * was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class CommunicationBinding extends CommunicationBaseBinding {
    /**
     * Gives mapBindings the slot for each view it must find by id rather than by tag; slots 0 to 4
     * are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.constraintLayout3, 5);
        sViewsWithIds.put(R.id.communicationMethodCardView, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.marketingPreferencesCardView, 8);
        sViewsWithIds.put(R.id.imageView11, 9);
    }

    public CommunicationBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots in total, matching the highest index 9 used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private CommunicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views by position. Slot 3 is passed as footerText, 1 as noteText, 4 as
        // subtitleText and 2 as titleText, so moving an argument changes which view each field
        // names.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (TextView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[9], (MaterialCardView) bindings[8], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // Only the five views the base keeps are cleared here.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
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

        // All four texts get the same title size and text style; only the string source differs
        // per view.
        if ((dirtyFlags & 1L) != 0L) {
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);
            // titleText shows the communication method button text and subtitleText the marketing
            // preferences button text, despite their field names.
            TextViewBindingAdapter.setText(this.titleText, ThemeConfig.getCustomStrings().getCustomStringsCommunication().getCommunicationMethodButtonText());
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            TextViewBindingAdapter.setText(this.subtitleText, ThemeConfig.getCustomStrings().getCustomStringsCommunication().getMarketingPreferencesButtonText());
            BindingAdapters.applyTextStyle(this.subtitleText);
            this.subtitleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            // noteText and footerText take the setup note and the opt-in or opt-out note
            // respectively.
            TextViewBindingAdapter.setText(this.noteText, ThemeConfig.getCustomStrings().getCustomStringsCommunication().getSetupYourCommunicationNote());
            BindingAdapters.applyTextStyle(this.noteText);
            this.noteText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            TextViewBindingAdapter.setText(this.footerText, ThemeConfig.getCustomStrings().getCustomStringsCommunication().getOptInOrOptOutNote());
            BindingAdapters.applyTextStyle(this.footerText);
            this.footerText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; there are no variables to set other bits.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
