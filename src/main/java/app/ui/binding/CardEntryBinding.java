/*
 * Styles the card entry dialog from ThemeConfig: the card, dialog and form backgrounds, the save
 * button, two inputs with their layouts, and the header. No data is bound. The constructor maps
 * fourteen views, resets the tags of the styled ones and calls invalidateAll, and the next
 * executeBindings pass applies all the styling at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;
import com.stripe.android.view.CardInputWidget;
import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;

public class CardEntryBinding extends CardEntryBindingBase {
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // Views found only by id take slots 10 to 13. The casts below read slots 0 to 13, which
        // matches the count of 14 given to mapBindings.
        VIEWS_BY_ID.put(R.id.hiddenButtonToHideDialog, 10);
        VIEWS_BY_ID.put(R.id.newPaymentView, 11);
        VIEWS_BY_ID.put(R.id.message, 12);
        VIEWS_BY_ID.put(R.id.cardInputWidget, 13);
    }

    public CardEntryBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, null, VIEWS_BY_ID));
    }

    /**
     * Each cast must sit at the position of the matching CardEntryBindingBase parameter. For
     * example, slot 13 is passed third because that parameter is the CardInputWidget.
     */
    private CardEntryBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (MaterialCardView) _bindings[1]
                , (MaterialButton) _bindings[7]
                , (CardInputWidget) _bindings[13]
                , (ConstraintLayout) _bindings[0]
                , (Button) _bindings[10]
                , (ConstraintLayout) _bindings[8]
                , (ConstraintLayout) _bindings[9]
                , (TextView) _bindings[12]
                , (TextInputEditText) _bindings[4]
                , (TextInputEditText) _bindings[6]
                , (TextInputLayout) _bindings[5]
                , (ConstraintLayout) _bindings[11]
                , (TextView) _bindings[2]
                , (TextInputLayout) _bindings[3]
        );
        // Resets the tag of each styled view to null. The card input widget, hidden button,
        // message and new payment view are left untouched.
        this.cardContainer.setTag(null);
        this.saveButton.setTag(null);
        this.formLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.dialogLayout.setTag(null);
        this.methodNameInput.setTag(null);
        this.nameOnCardInput.setTag(null);
        this.nameOnCardLayout.setTag(null);
        this.headerText.setTag(null);
        this.methodNameLayout.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it from the
        // view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * All styling depends only on the theme, so it runs just when 0x2 was set. The header text
     * size is set after applyTextStyle, so the header keeps the extra large size whatever
     * applyTextStyle applies.
     */
    @Override
    public void executeBindings() {
        // Snapshot and reset happen under the lock, so an invalidateAll running at the same time
        // is either seen by this pass or left for the next one.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((_dirtyFlags & 0x2L) != 0) {
            cardContainer.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            cardContainer.setCardElevation(ThemeConfig.getCustomDimens().getViewDefaultElevation());
            // The save button gets style argument 4, while the activation screens pass 2 to the
            // same call.
            AmountFormatter.applyButtonStyle(saveButton, 4);
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getWhite(), formLayout);
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getWhite(), dialogLayout);
            AmountFormatter.applyInputStyle(methodNameInput, (1));
            AmountFormatter.applyInputStyle(nameOnCardInput, (1));
            AmountFormatter.applyInputLayoutStyle(nameOnCardLayout, (1));
            BindingAdapters.applyTextStyle(headerText);
            headerText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeExtraLarge());
            AmountFormatter.applyInputLayoutStyle(methodNameLayout, (1));}
    }

    /**
     * Pending only while a dirty bit is set; with no included binding, nothing else is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2, the only bit executeBindings() acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
