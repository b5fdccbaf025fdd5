/*
 * Wires the communication preferences layout to theme values from ThemeConfig. The constructor
 * finds all views in one mapBindings pass, tags the root with this binding and calls
 * invalidateAll(), which marks bit 2, resets the toolbar binding and asks for a rebind.
 * executeBindings() then takes and clears the flags under a lock, applies texts, sizes, colours
 * and tints, and finally runs the toolbar's pending bindings. hasPendingBindings() reports work
 * from either binding.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvodor.paas.app.prod.R;

public class CommunicationPreferencesBindingImpl extends CommunicationPreferencesBinding
{
    /**
     * Holds 25 slots, matching the count passed to mapBindings. The static block records that slot
     * 0, the root, includes the toolbar layout, whose binding lands in slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new IncludedLayouts(25);

    /**
     * Maps ids of views with no binding expression to slots 13 to 24. Slots 0 to 12 are not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll() replaces it with 2 before any pass reads
     * it. Every read and write goes through synchronized (this).
     */
    public long dirtyFlags = -1L;

    /**
     * The root constraint layout from slot 0. executeBindings() paints its background.
     */
    public final ConstraintLayout rootLayout;

    static {
        includes.setIncludes(0, new String[] { "toolbar"}, new int[] { 12}, new int[] { R.layout.toolbar});
        sViewsWithIds.put(R.id.activityRootConstraintView, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.emailAddressCardView, 15);
        sViewsWithIds.put(R.id.emailAddressPanel, 16);
        sViewsWithIds.put(R.id.imageView10, 17);
        sViewsWithIds.put(R.id.materialCardView2, 18);
        sViewsWithIds.put(R.id.phoneNumber, 19);
        sViewsWithIds.put(R.id.materialCardView3, 20);
        sViewsWithIds.put(R.id.emailSwitchPanel, 21);
        sViewsWithIds.put(R.id.emailSwitch, 22);
        sViewsWithIds.put(R.id.materialCardView4, 23);
        sViewsWithIds.put(R.id.smsSwitch, 24);
    }

    public CommunicationPreferencesBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // mapBindings walks the view tree once and returns 25 views indexed by slot, which the
        // private constructor casts and passes on.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 25, includes, sViewsWithIds));
    }

    // Receives the views found by a single mapBindings(...) pass over the layout.
    private CommunicationPreferencesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Each cast must match the view at its slot, or a ClassCastException is thrown here. The 1
        // is the local field count handed to ViewDataBinding.
        super(dataBindingComponent, view, 1, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (MaterialCardView) bindings[15], (ConstraintLayout) bindings[16], (SwitchMaterial) bindings[22], (ConstraintLayout) bindings[21], (TextView) bindings[2], (ImageView) bindings[17], (ImageView) bindings[6], (ImageView) bindings[8], (MaterialCardView) bindings[18], (MaterialCardView) bindings[20], (MaterialCardView) bindings[23], (ConstraintLayout) bindings[19], (TextView) bindings[4], (MaterialButton) bindings[10], (SwitchMaterial) bindings[24], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[3], (ToolbarBaseBinding) bindings[12]);

        // mapBindings found these views by their tags. Once the views are held in fields, the tags
        // are cleared.
        titleText.setTag(null);
        emailIcon.setTag(null);
        smsIcon.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        headerText.setTag(null);
        saveButton.setTag(null);
        emailDescription.setTag(null);
        smsDescription.setTag(null);
        smsTitle.setTag(null);
        emailTitle.setTag(null);
        smsSubtitle.setTag(null);
        phoneNumberTitle.setTag(null);
        // Link the included toolbar binding back to this one.
        ViewDataBinding binding = toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(view) return
        // it later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing under the same lock that invalidateAll() uses means a bit set
            // during the pass is kept for the next pass, not lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Theme values are applied only with bit 2, which invalidateAll() sets. No variable is bound here, so
        // nothing else in this class sets bits.
        if ((l & 0x2) != 0) {

            BindingAdapters.applyTextStyle(titleText);
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), rootLayout);
            titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            BindingAdapters.applyTextStyle(headerText);
            headerText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            AmountFormatter.applyButtonStyle(saveButton, 4);
            // The button text, email title and phone number title come from ThemeConfig strings,
            // so they follow a theme change only when invalidateAll() runs again.
            TextViewBindingAdapter.setText(saveButton, ThemeConfig.getCustomStrings().getCustomStringsCommunicationMethod().getSavePreferenceButtonText());
            BindingAdapters.applyTextStyle(this.emailDescription);
            BindingAdapters.applyTextStyle(this.smsDescription);
            smsDescription.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            BindingAdapters.applyTextStyle(smsTitle);
            smsTitle.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            TextViewBindingAdapter.setText(emailTitle, ThemeConfig.getCustomStrings().getCustomStringsCommunicationMethod().getEmailAddressTitle());
            BindingAdapters.applyTextStyle(emailTitle);
            emailTitle.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            BindingAdapters.applyTextStyle(smsSubtitle);
            smsSubtitle.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            TextViewBindingAdapter.setText(phoneNumberTitle, ThemeConfig.getCustomStrings().getCustomStringsCommunicationMethod().getPhoneNumberTitle());
            BindingAdapters.applyTextStyle(phoneNumberTitle);
            phoneNumberTitle.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            // Icons are tinted only when SDK_INT is at least 21; otherwise this pass leaves their tint
            // unchanged.
            if (SDK_INT >= 21) {
                // getPrimaryText() is wrapped in a single-colour ColorStateList, so both icons
                // take that one colour in every state.
                emailIcon.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText()));
                smsIcon.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText()));
            }
        }
        // Called on every pass, even when none of this binding's own bits were pending. This pairs
        // with hasPendingBindings() reporting work whenever toolbarBinding.hasPendingBindings() does.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The toolbar is asked outside it, so a
        // pending toolbar alone is enough to return true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs in bit 2, since 2 is the only bit this class uses.
            this.dirtyFlags = 0x2;
        }
        // The toolbar is invalidated before requestRebind(), so the pass that follows also rebinds
        // it through executePendingBindings().
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
