/*
 * Binds the credit card debit layout. It maps twelve slots, one of them an included toolbar, and
 * on a full rebind paints the root with the theme background and gives the texts and action button
 * theme styles and sizes. invalidateAll sets bit 0x4, and executeBindings snapshots and clears it
 * under the lock. hasPendingBindings checks that bit and also the toolbar's pending state. The
 * toolbar is invalidated with this binding and executed at the end of every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class CreditCardDebitBindingImpl extends CreditCardDebitBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Index 0, the root, includes the toolbar layout, and its binding maps to slot 8.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        // These views have ids but no tags, so they are placed in slots 9 to 11 and the superclass
        // constructor still receives them.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.centerBox,9);
        viewIds.put(R.id.tickUnlimitedInternationalCalls,10);
        viewIds.put(R.id.credit_card_debit,11);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x4.
     */
    public long dirtyFlags = -1;

    public CreditCardDebitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are twelve slots: 0 to 7 are tagged views, 8 is the toolbar include, and 9 to 11
        // are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    // The views are mapped once and handed over here
    private CreditCardDebitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument-to-slot order: 0 root, 9 centerBox, 11 card image, 5 title, 6 subtitle, 7
        // detail, 1 action button, 10 tick image, 8 toolbar, and 2, 3, 4 for fields one to three.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[9], (ImageView) bindings[11], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (MaterialButton) bindings[1], (ImageView) bindings[10], (ToolbarBaseBinding) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Tags are cleared only on the tagged views. The id-only views in slots 9 to 11 are left
        // as they are.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.actionButton.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null)
            setContainedBinding(toolbarBinding);
        this.fieldOne.setTag(null);
        this.fieldTwo.setTag(null);
        this.fieldThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and executeBindings.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the single bit this class acts on.
            this.dirtyFlags = 4L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Takes the snapshot and clears in one locked step, so a concurrent invalidateAll
            // lands in the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, after invalidateAll the flags are 4, and 4 & 4 is not 0, so the block runs
        // once and leaves the flags at 0 until the next invalidation.
        if ((dirtyFlags & 0x4L) != 0L) {
            int primaryBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
            ConstraintLayout rootLayout = this.rootLayout;
            BindingAdapters.setBackgroundColor(primaryBg, rootLayout);
            BindingAdapters.applyTextStyle(this.titleText);
            // Each size is set right after applyTextStyle, so it is kept even if applyTextStyle
            // sets a size too.
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            BindingAdapters.applyTextStyle(this.subtitleText);
            this.subtitleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            // detailText uses applySecondaryTextStyle, not applyTextStyle like the other texts.
            BindingAdapters.applySecondaryTextStyle(this.detailText);
            this.detailText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            AmountFormatter.applyButtonStyle(this.actionButton, 2);
            this.actionButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            BindingAdapters.applyTextStyle(this.fieldOne);
            this.fieldOne.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            BindingAdapters.applyTextStyle(this.fieldTwo);
            this.fieldTwo.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            BindingAdapters.applyTextStyle(this.fieldThree);
            this.fieldThree.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
        }
        // Runs every pass, so the toolbar's own changes apply even when the styling block is
        // skipped.
        toolbarInclude.executePendingBindings();
    }
}
