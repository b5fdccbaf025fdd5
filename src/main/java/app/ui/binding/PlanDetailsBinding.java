/*
 * Binds a PlanDetails object and theme values onto a plan card that shows validity, data, display
 * name and price, plus a select button. setVariable sets bit 0x1 for a new plan and invalidateAll
 * sets bit 0x2 for theme styling. Either bit recomputes and writes all four texts, but only 0x2
 * reapplies colors, sizes and styles. Higher bits are set inside executeBindings to record which
 * derived branch applies, and they are read back to choose each text or its fallback.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.theme.ThemeConfig;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import app.util.BindingAdapters;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;

import app.util.AmountFormatter;

public class PlanDetailsBinding extends AbstractPlanDetailsBinding {

    public long dirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;
    public final MaterialCardView planCard;

    public PlanDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private PlanDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.selectButton.setTag(null);
        this.contentLayout.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.planCard = (MaterialCardView) bindings[1];
        this.planCard.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.periodView.setTag(null);
        this.featureView.setTag(null);
        this.badgeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 flags with just 0x2, so the first pass styles the
        // card and, because 0x2 is inside the 0x3 mask, also writes the texts with their
        // fallbacks.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlanDetails planDetails = this.planDetails;
        String brandPlanName = null;
        boolean hasDisplayName = true;
        long planDirty = dirtyFlags & 0x3L;
        Integer standardDataInMb;
        boolean hasPrice;
        String validityText;
        boolean hasData;
        if (planDirty != 0) {
            if (planDirty != 0) {
                // safeUnbox of Boolean.FALSE is false, so this always sets 0x100 and the
                // display-name branch below runs whenever planDirty is nonzero.
                if (ViewDataBinding.safeUnbox(Boolean.FALSE)) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            Double price;
            Integer validity;
            // A null PlanDetails leaves price and data null too, which routes them to the
            // fallbacks "0.00" and "0 GB" and the name to "empty".
            if (planDetails != null) {
                price = planDetails.getPrice();
                validity = planDetails.getValidity();
                standardDataInMb = planDetails.getStandardDataInMb();
            } else {
                price = null;
                validity = null;
                standardDataInMb = null;
            }
            hasPrice = price != null;
            // With no PlanDetails or no validity the text stays empty.
            validityText = validity != null ? validity + " Days" : "";
            hasData = standardDataInMb != null;
            // 0x80 marks a present price and 0x40 an absent one; only 0x80 is read later, to
            // decide whether the formatted price is fetched.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasPrice) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x20 marks present data and 0x10 absent data; only 0x20 enables the GB text computed
            // below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasData) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasPrice = false;
            hasData = false;
            validityText = null;
            standardDataInMb = null;
        }
        String priceText;
        String planDisplayName;
        // 0x180 covers the name bit, which is set on every rebuild, so this block runs on each
        // rebuild. The price text comes from getPriceFormattedForDisplay only when 0x80 is set and
        // a plan exists.
        if ((dirtyFlags & 0x180L) != 0) {
            long nameDirty = dirtyFlags & 0x100L;
            if (nameDirty != 0) {
                if (planDetails != null) {
                    planDisplayName = planDetails.getPlanDisplayName();
                } else {
                    planDisplayName = null;
                }
                if (planDisplayName == null) {
                    hasDisplayName = false;
                }
                if (nameDirty != 0) {
                    dirtyFlags |= hasDisplayName ? 0x8L : 0x4L;
                }
            } else {
                hasDisplayName = false;
                planDisplayName = null;
            }
            priceText = (dirtyFlags & 0x80L) != 0 && planDetails != null ? planDetails.getPriceFormattedForDisplay() : null;
        } else {
            hasDisplayName = false;
            priceText = null;
            planDisplayName = null;
        }
        // Megabytes become whole gigabytes by integer division: 2048 gives "2 GB" and 1500 gives
        // "1 GB", because the remainder is dropped.
        String dataText = (dirtyFlags & 0x20L) != 0
                ? (standardDataInMb == null ? 0 : standardDataInMb.intValue()) / 1024 + " GB"
                : null;
        long planBound = dirtyFlags & 0x3L;
        // On a rebuild, missing values fall back to fixed text. Otherwise both texts are cleared,
        // and they are not written to the views in that case.
        if (planBound != 0) {
            if (!hasData) {
                dataText = "0 GB";
            }
            if (!hasPrice) {
                priceText = "0.00";
            }
        } else {
            priceText = null;
            dataText = null;
        }
        // A null display name becomes "empty"; when 0x100 is not set, the name is cleared.
        if ((dirtyFlags & 0x100L) != 0) {
            if (!hasDisplayName) {
                planDisplayName = "empty";
            }
        } else {
            planDisplayName = null;
        }
        // The condition here is false, so on a rebuild the name computed above is kept; the else
        // branch assigns brandPlanName, which is still null.
        if (planBound != 0) {
            if (ViewDataBinding.safeUnbox(Boolean.FALSE)) {
                brandPlanName = "Acme Telecom Plan";
                planDisplayName = brandPlanName;
            }
        } else {
            planDisplayName = brandPlanName;
        }
        // Theme styling runs only for bit 0x2, so a new PlanDetails on its own leaves colors and
        // sizes untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            AmountFormatter.applyButtonStyle(this.selectButton, 4);
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getPrimaryBg(), this.contentLayout);
            this.planCard.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            this.planCard.setCardElevation(ThemeConfig.getCustomDimens().getViewDefaultElevation());
            this.planCard.setStrokeColor(ThemeConfig.getCustomColors().getPrimaryBorder());
            this.planCard.setStrokeWidth(ThemeConfig.getCustomDimens().getViewDefaultStrokeWidth());
            BindingAdapters.applyTextStyle(this.nameView);
            this.nameView.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            BindingAdapters.applyTextStyle(this.priceView);
            this.priceView.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeExtraLarge());
            BindingAdapters.applySecondaryTextStyle(this.periodView);
            this.periodView.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
            BindingAdapters.applySecondaryTextStyle(this.featureView);
            this.featureView.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeLarge());
            BindingAdapters.applySecondaryTextStyle(this.badgeView);
            this.badgeView.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraExtraLarge());
        }
        // nameView receives the validity text, priceView the data text, featureView the display
        // name and badgeView the price. A plan with validity 30 and 2048 MB shows "30 Days" and "2
        // GB".
        if (planBound != 0) {
            TextViewBindingAdapter.setText(this.nameView, validityText);
            TextViewBindingAdapter.setText(this.priceView, dataText);
            TextViewBindingAdapter.setText(this.featureView, planDisplayName);
            TextViewBindingAdapter.setText(this.badgeView, priceText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is accepted: it stores the PlanDetails, sets bit 0x1, notifies property
     * 22, schedules a rebind and returns true. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 22 :
                this.planDetails = (PlanDetails) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(22);
                requestRebind();
                return true;
        }
        return false;
    }

}
