/*
 * Themes a plan recharge screen and keeps its included toolbar binding in step with it. The
 * constructor maps eighteen slots, hands seventeen of them to the base class, keeps the root as
 * mboundView0, clears layout tags, links the toolbar and calls invalidateAll. That call sets bit
 * 0x2, invalidates the toolbar and requests a rebind. executeBindings then copies and clears the
 * flags, restyles the buttons, texts, card and backgrounds when the bit is set, and always flushes
 * the toolbar. hasPendingBindings reports pending work in either binding.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;

import app.util.AmountFormatter;
import app.util.BindingAdapters;
import app.ui.theme.ThemeConfig;

/**
 * Binds a layout with one included toolbar. View slots 0 to 17 are filled by mapBindings and
 * passed to the base constructor by index.
 */
public class RechargeScreenBinding extends PortingBaseBinding {

    /**
     * The 18 must equal the slot count passed to mapBindings below, since both cover indices 0
     * through 17.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Filled in the static block below, before any instance maps its views.
     */
    public static final SparseIntArray viewIds;

    static {
        // The root in slot 0 includes the toolbar layout into slot 12, which the constructor casts
        // to ToolbarBaseBinding.
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {12}, new int[] {R.layout.toolbar});
        // These views are looked up by id only. Slots 13 to 17 therefore get no setTag call in the
        // constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.activityRootConstraintView, 13);
        viewIds.put(R.id.content, 14);
        viewIds.put(R.id.content2, 15);
        viewIds.put(R.id.txtNoteAReminder, 16);
        viewIds.put(R.id.plan_detail_recycler_view, 17);
    }
    /**
     * Final, so it must be assigned in the constructor after super returns. Its background is set
     * from the dashboard color on each full rebind.
     */
    public final ConstraintLayout mboundView0;

    public RechargeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    /**
     * Kept separate from the public constructor, so the mapped array is computed once and then
     * read by index here.
     */
    private RechargeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Arguments go to the base constructor by position, so a
        // wrong index either throws ClassCastException or binds a different view of the same type.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (MaterialButton) bindings[6]
            , (MaterialCardView) bindings[1]
            , (RecyclerView) bindings[17]
            , (ToolbarBaseBinding) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Bound views carry layout tags that mapBindings reads, so they are cleared once mapped.
        this.cisButton.setTag(null);
        this.cardView.setTag(null);
        this.disclaimerButton.setTag(null);
        this.planDurationText.setTag(null);
        this.youWillReceiveText.setTag(null);
        this.priceAmountText.setTag(null);
        this.allForUseText.setTag(null);
        this.changePlanButton.setTag(null);
        this.rootLayout.setTag(null);
        // The slot 0 root is held here rather than in the base class.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.dollarText.setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock. A change that arrives mid-pass sets a fresh
        // bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the only bit invalidateAll sets, so all theming below runs once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // Text color and size come straight from ThemeConfig and are read fresh on every full
            // pass, so theme changes show only after invalidateAll.
            this.cisButton.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
            this.cisButton.setTextSize(ThemeConfig.getCustomDimens().getTextSizeMedium());
            // applyButtonStyle runs first and setTextSize after it, so the size on the next line
            // takes effect over any size the style sets.
            AmountFormatter.applyButtonStyle(this.changePlanButton,  4);
            this.changePlanButton.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getPrimaryBg(), this.rootLayout);
            this.disclaimerButton.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
            this.cardView.setElevation(ThemeConfig.getCustomDimens().getViewDefaultElevation());
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            // The slot 0 root gets the dashboard background, while rootLayout above gets the
            // primary background. They are different views, because no base argument is
            // bindings[0].
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.mboundView0);
            AmountFormatter.applyButtonStyle(this.confirmButton, 4);
            this.confirmButton.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            // Text styles are applied before the sizes that follow, so each explicit setTextSize
            // wins over any size a style sets.
            BindingAdapters.applyTextStyle(this.youWillReceiveText);
            BindingAdapters.applyTextStyle(this.allForUseText);
            BindingAdapters.applySecondaryTextStyle(this.planDurationText);
            BindingAdapters.applySecondaryTextStyle(this.priceAmountText);
            BindingAdapters.applySecondaryTextStyle(this.dollarText);
            this.youWillReceiveText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeMedium());
            this.priceAmountText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraExtraLarge());
            this.planDurationText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraLarge());
            this.dollarText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraLarge());
            this.allForUseText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeMedium());
            // View.setBackgroundTintList needs API 21. Below that, the retry button keeps the tint
            // from its layout.
            if(android.os.Build.VERSION.SDK_INT >= 21) {
                // Example: on API 21 or above, the change-plan button's tint becomes a one-color
                // list built from getCancelPlanButton, which applies in every state.
                this.changePlanButton.setBackgroundTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getCancelPlanButton()));
            }
        }
        // Runs on every pass, even with no bit set here, so the toolbar's pending changes are
        // flushed with this binding.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the -1 that a new instance starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment, not OR, so any other bit is dropped; only 0x2 is read anyway.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both rebind together.
        this.toolbarBinding.invalidateAll();
        // Runs after the toolbar's invalidateAll, so by the time the pass arrives both bindings
        // have pending flags.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
