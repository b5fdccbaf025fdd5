/*
 * Binds a payment-method row: card number mask, card type, name on card, expiry, two labels and a
 * remove button. All data comes from a PaymentMethod set through setVariable with id 14. Two dirty
 * bits drive executeBindings: bit 1 means the payment method changed, and bit 2, set by
 * invalidateAll, means a full restyle. Texts and the remove button's visibility refresh when
 * either bit is set, while theme colours and text styles apply only on bit 2. mapBindings fills
 * nine slots, eight by binding tag and one by id.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

public class PaymentMethodItemBinding extends PaymentMethodBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // The new-payment view has no binding tag, so it is found by id and put in the last of the
        // nine slots.
        viewIdMap.put(R.id.newPaymentView, 8);
    }

    public PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views resolved from the layout before handing them to the parent binding.
    private PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. Slot 0 is the root layout and
        // slot 8 the view found by id.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
                (ConstraintLayout) bindings[0], (MaterialButton) bindings[7], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4],
                (ConstraintLayout) bindings[8]);

        cardNumberText.setTag(null);
        cardTypeText.setTag(null);
        rootLayout.setTag(null);
        removeButton.setTag(null);
        expiryLabel.setTag(null);
        expiryText.setTag(null);
        holderLabel.setTag(null);
        nameOnCardText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the value is 2, so the first pass restyles and also writes the
            // texts, because the text block tests bits 1 and 2 together.
            dirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 14 is the variable id of the bound payment method
        if (14 == variableId) {
            this.mPaymentMethod = (PaymentMethod) variable;
            synchronized (this) {
                // ORing keeps a pending restyle bit 2 in place if one is already queued.
                dirtyFlags |= 1L;
            }
            // Observers of property 14 on this binding are notified before the rebind is
            // scheduled.
            notifyPropertyChanged(14);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentMethod dtoPayment = this.mPaymentMethod;
        int _vis = View.VISIBLE;
        String _getExpiry = null;
        // Mask 3 selects bits 1 and 2, so a pending bit 2 alone still reloads every text from the
        // current payment method.
        long changedFlags = dirtyFlags & 3L;
        String _getCardType;
        String _getName;
        String _getCardNumberMask;
        if (changedFlags != 0L) {
            boolean _isCanDelete;
            // A null payment method clears every text, leaves expiry null and hides the remove
            // button, because _isCanDelete is then false.
            if (dtoPayment != null) {
                _getCardType = dtoPayment.getCardType();
                _isCanDelete = dtoPayment.isCanDelete();
                _getName = dtoPayment.getNameOnCard();
                _getCardNumberMask = dtoPayment.getCardNumberMask();
                _getExpiry = dtoPayment.getExpiry();
            } else {
                _isCanDelete = false;
                _getName = null;
                _getCardType = null;
                _getCardNumberMask = null;
            }
            if (changedFlags != 0L) {
                dirtyFlags |= _isCanDelete ? 8L : 4L;
            }
            if (!_isCanDelete) {
                // The remove button stays visible only when the card can be deleted.
                _vis = View.GONE;
            }
        } else {
            _getCardNumberMask = null;
            _getCardType = null;
            _getName = null;
        }

        // Example: after only setVariable the flags are 1, so this block runs and the styling
        // block below is skipped. After invalidateAll the flags are 2, and both blocks run.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(cardNumberText, _getCardNumberMask);
            TextViewBindingAdapter.setText(cardTypeText, _getCardType);
            removeButton.setVisibility(_vis);
            TextViewBindingAdapter.setText(expiryText, _getExpiry);
            TextViewBindingAdapter.setText(nameOnCardText, _getName);
        }

        // Bit 2 only, so a payment method change on its own never re-applies theme colours.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.applySecondaryTextStyle(cardNumberText);
            BindingAdapters.applySecondaryTextStyle(cardTypeText);
            removeButton.setIconTint(ColorStateList.valueOf(ThemeConfig.getCustomColors().getWhite()));
            expiryLabel.setTextColor(ThemeConfig.getCustomColors().getBlack());
            BindingAdapters.applySecondaryTextStyle(expiryText);
            holderLabel.setTextColor(ThemeConfig.getCustomColors().getBlack());
            BindingAdapters.applySecondaryTextStyle(nameOnCardText);
        }
    }
}
