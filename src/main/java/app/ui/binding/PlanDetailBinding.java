/*
 * Binds the plan detail layout: it maps 16 slots including an included toolbar, clears binding
 * tags, and on each full invalidation applies theme colors, elevation, button styles and text
 * sizes to the card, buttons and price texts. It invalidates the included toolbar binding together
 * with itself, counts the toolbar's pending work as its own, and executes the toolbar at the end
 * of every pass. mDirtyFlags is the only state held here and is read and written under this
 * binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;

public class PlanDetailBinding extends PlanDetailBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root contains one include tagged "toolbar", from R.layout.toolbar, placed in slot 10
        // after the root and nine bound views.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {10}, new int[] {R.layout.toolbar});
        // Id-only views take slots 11 to 15, so mapBindings needs 16 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityRootConstraintView, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.content2, 13);
        sViewsWithIds.put(R.id.plan_detail_recycler_view, 14);
        sViewsWithIds.put(R.id.textView4, 15);
    }

    /**
     * Only bit 0x2 is used; invalidateAll sets it and executeBindings reads it. The -1 start is
     * replaced in the constructor by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public PlanDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlanDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must follow the parameter order of PlanDetailBindingBase. Slot 10 is the
        // included ToolbarBaseBinding, stored as the field toolbarBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (app.ui.binding.ToolbarBaseBinding) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views in slots 1 to 9 and the root have their binding tags cleared once
        // mapped; the id-only views in slots 11 to 15 are not touched.
        this.cisButton.setTag(null);
        this.confirmButton.setTag(null);
        this.container.setTag(null);
        this.planDetailCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding, held in the field toolbarBinding, as a child of this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.white.setTag(null);
        this.tvPlanDetailPrice.setTag(null);
        this.tvPlanDetailPeriod.setTag(null);
        this.tvPlanDetailPrice2.setTag(null);
        this.txtPlanDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit read, so no pending work is
                // dropped.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the toolbar is dirty, because the toolbar executes
        // inside this binding's pass.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a change made while views are being updated sets
            // fresh bits and yields another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                   // The single-argument setTextSize takes the theme value in scaled pixels.
                   this.cisButton.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getButtonTextSizeSmall());

                    app.util.AmountFormatter.applyButtonStyle(this.confirmButton, 4);

                    // The inner container and the root (mboundView0, below) get different theme
                    // backgrounds: primary and dashboard-activities.
                    app.util.BindingAdapters.setBackgroundColor(app.ui.theme.ThemeConfig.getCustomColors().getPrimaryBg(), this.container);

                   this.planDetailCard.setElevation(app.ui.theme.ThemeConfig.getCustomDimens().getViewDefaultElevation());

                   this.planDetailCard.setCardBackgroundColor(app.ui.theme.ThemeConfig.getCustomColors().getWhite());

                    app.util.BindingAdapters.setBackgroundColor(app.ui.theme.ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.mboundView0);

                   this.white.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getTextSizeMedium());

                    app.util.BindingAdapters.applyTextStyle(this.tvPlanDetailPrice);

                   // Set after applyTextStyle; the theme's extra-large size decides the
                   // final text size.
                   this.tvPlanDetailPrice.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getTextSizeExtraLarge());

                   this.tvPlanDetailPeriod.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getTextSizeMedium());

                    // Same order as the first price text: style first, then the theme size.
                    app.util.BindingAdapters.applyTextStyle(this.tvPlanDetailPrice2);

                   this.tvPlanDetailPrice2.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getTextSizeExtraLarge());

                    // Same order again, here with the extra-extra-large theme size.
                    app.util.BindingAdapters.applyTextStyle(this.txtPlanDetail);

                   this.txtPlanDetail.setTextSize(app.ui.theme.ThemeConfig.getCustomDimens().getTextSizeExtraExtraLarge());
        }
        // Runs every pass, so toolbar changes apply even when this binding's own flags were clear.
        executeBindingsOn(toolbarBinding);
    }
}
