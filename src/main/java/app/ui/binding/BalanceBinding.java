/*
 * Fills a balance card from a BalanceWithTitle value. setVariable stores the value and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings takes both under the lock. Bit 2 alone triggers
 * the fixed theme styling. Either bit recomputes the title, the amount line and the recharge
 * button state from the current balance and writes them to the views. A null balance is treated
 * the same as one whose recharge flag is false.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.BalanceWithTitle;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class BalanceBinding extends BalanceBaseBinding {
    /**
     * Bit 1 means balance changed and bit 2 means full invalidation; the mask 3 in executeBindings
     * tests for either.
     */
    public long mDirtyFlags;

    public BalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[5], (MaterialButton)bindings[6], (ImageView)bindings[1], (MaterialCardView)bindings[0], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        // invalidateAll at the end of the constructor replaces this with bit 2.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.rechargeButton.setTag(null);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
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

        // Read once into a local so the whole pass uses the same value even if setVariable runs
        // meanwhile.
        BalanceWithTitle balance = this.balance;
        String title = null;
        String amountInCentsText = null;
        boolean isAvailable = false;
        String rechargeButtonText = null;
        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0L) {
            Boolean canRecharge = null;
            if (balance != null) {
                title = balance.getTitle();
                canRecharge = balance.getCanRecharge();
            }

            amountInCentsText = BindingAdapters.concat("You have no ", title);
            // A null canRecharge, including the case where balance is null, unboxes to false, so
            // the button ends up disabled with the in-progress text.
            isAvailable = ViewDataBinding.safeUnbox(canRecharge);
            if (dirtyFlags2 != 0L) {
                if (isAvailable) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            amountInCentsText = BindingAdapters.concat(amountInCentsText, " selected.");
            // Example: canRecharge TRUE gives the text Buy now and, below, an enabled button;
            // FALSE or null gives the recharge_in_progress_message string and a disabled button.
            if (isAvailable) {
                rechargeButtonText = "Buy now";
            } else {
                rechargeButtonText = this.rechargeButton.getResources().getString(R.string.recharge_in_progress_message);
            }
        }

        // Styling depends only on ThemeConfig, so it runs just on full invalidation, not when only
        // balance changes.
        if ((2L & dirtyFlags) != 0L) {
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeSmall());
            AmountFormatter.applyButtonStyle(this.rechargeButton, 4);
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            BindingAdapters.applyTextStyle(this.subtitleText);
            this.subtitleText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            BindingAdapters.applyTextStyle(this.amountText);
            this.amountText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            this.statusText.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
            this.statusText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeMedium());
            // setImageTintList exists only from API 21, so older devices keep the untinted icon.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getTernaryBg()));
            }
        }

        // statusText shows the raw title, while amountText gets the sentence built above.
        if ((dirtyFlags & 3L) != 0L) {
            this.rechargeButton.setEnabled(isAvailable);
            TextViewBindingAdapter.setText(this.rechargeButton, rechargeButtonText);
            TextViewBindingAdapter.setText(this.amountText, amountInCentsText);
            TextViewBindingAdapter.setText(this.statusText, title);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 11:
                // Id 11 is the balance variable; any other id returns false so callers know it was
                // not taken.
                this.balance = (BalanceWithTitle)variable;
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                // The field and flag are set first, so a rebind triggered here already sees the
                // new balance.
                this.notifyPropertyChanged(11);
                this.requestRebind();
                break;
            default:
                variableSet = false;
        }

        return variableSet;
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
