/*
 * Fills one add-on list item from an add-on object and the app theme. The public constructor maps
 * the layout's views into seven slots. The private constructor hands six of them to the
 * superclass, tags the root with this binding and forces a first full pass. setVariable stores the
 * add-on and marks bit 0x1. executeBindings then snapshots the flags and writes the title, price
 * and validity texts when bit 0x1 or 0x2 is set. Theme colours, sizes and styles are applied only
 * on bit 0x2, which only invalidateAll sets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;
import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class AddOnItemBindingImpl extends OptusAddOnLayoutBinding  {

    /**
     * Bit 0x1 marks a new add-on and bit 0x2 a full rebind. Starting at -1 sets every bit, so any
     * flag check passes until invalidateAll() at the end of the constructor narrows it.
     */
    public long dirtyFlags = -1;

    /**
     * Root view from binding slot 0. It is not a superclass field, so it is held here so that its
     * tag can be cleared.
     */
    public final ConstraintLayout mboundView0;


    public AddOnItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, with no included layouts and no views found by id only. The private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AddOnItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (MaterialButton) bindings[6]
              , (MaterialCardView) bindings[1]
              , (ConstraintLayout) bindings[2]
              , (TextView) bindings[4]
              , (TextView) bindings[3]
              , (TextView) bindings[5]
        );
        // The bound views' tags are cleared after mapping, and the root is then tagged with this
        // binding under R.id.dataBinding.
        actionButton.setTag(null);
        cardView.setTag(null);
        rootLayout.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        priceText.setTag(null);
        validityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and requests a rebind, so the first pass styles the card and writes
        // the texts even when no add-on has been set.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced. That loses nothing,
            // because 0x2 passes every 0x3 test that 0x1 would.
            dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long j = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that runs during this pass
            // sets its bit for the next pass instead of losing it.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        OptusAddOn addOn = mAddOn;
        boolean addOnRetailPriceNotNull = false;
        java.lang.Integer addOnValidityDays = null;
        java.lang.String addOnValidityDaysText = null;
        java.lang.Float addOnRetailPrice = null;
        java.lang.String addOnRetailPriceText = null;
        java.lang.String addOnAllowance = null;

        if ((j & 0x3L) != 0) {
            if (addOn != null) {
                addOnValidityDays = addOn.getValidityDays();
                addOnAllowance = addOn.getAllowance();
                addOnRetailPrice = addOn.getRetailPrice();
            }

            // Example: 30 validity days gives "30 days". A null count, from a null add-on or a
            // missing value, is concatenated as the text null.
            addOnValidityDaysText = (addOnValidityDays) + " days";

            // Bits 0x8 and 0x4 exist only in the local copy j. They choose between the formatted
            // price and the fixed zero price below.
            addOnRetailPriceNotNull = addOnRetailPrice != null;
            if (addOnRetailPriceNotNull) {
                j |= 0x8L;
            }
            else {
                j |= 0x4L;
            }
        }
        // the formatted price is only read when a retail price is present
        if ((j & 0x8L) != 0) {
            // Bit 0x8 is only set when the retail price is non-null, and that needs a non-null
            // add-on, so the add-on is present whenever this runs from that bit.
            addOnRetailPriceText = BindingAdapters.concat("$", (addOn != null) ? addOn.getRetailPriceFormattedForDisplay() : null);
        }
        if ((j & 0x3L) != 0) {
            if (!addOnRetailPriceNotNull) {
                // A missing add-on or a missing retail price shows "$0.00".
                addOnRetailPriceText = "$0.00";
            }
        }
        else {
            addOnRetailPriceText = null;
        }
        if ((j & 0x2L) != 0) {
            // Theme styling runs only on a full rebind. Setting a new add-on (bit 0x1) leaves the
            // existing styling as it is.
            AmountFormatter.applyButtonStyle(this.actionButton, 4);
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            this.cardView.setCardElevation(ThemeConfig.getCustomDimens().getViewDefaultElevation());
            this.cardView.setStrokeColor(ThemeConfig.getCustomColors().getPrimaryBorder());
            this.cardView.setStrokeWidth(ThemeConfig.getCustomDimens().getViewDefaultStrokeWidth());
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getPrimaryBg(), this.rootLayout);
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraExtraLarge());
            BindingAdapters.applySecondaryTextStyle(this.priceText);
            this.priceText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraExtraLarge());
            BindingAdapters.applyTextStyle(this.validityText);
            this.validityText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
        }
        if ((j & 0x3L) != 0) {
            // The texts are rewritten on either bit. With no add-on, the title gets a null
            // allowance.
            TextViewBindingAdapter.setText(this.titleText, addOnAllowance);
            TextViewBindingAdapter.setText(this.priceText, addOnRetailPriceText);
            TextViewBindingAdapter.setText(this.validityText, addOnValidityDaysText);
        }
    }


    // variable id 5 is the add-on
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the flags untouched.
        if (5 == variableId) {
            mAddOn = (OptusAddOn) variable;
            synchronized (this) {
                // The OR keeps a full-rebind bit that is already pending.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
