/*
 * Binds the add-payment layout. The public constructor resolves the views under root into a
 * 17-slot array, and the private constructor casts each slot, clears binding tags and registers
 * the binding on the root. One dirty bit, 4, means restyle everything: invalidateAll sets it and
 * schedules a rebind, and executeBindings then applies theme colours, elevation, text sizes and
 * input styles from ThemeConfig. The included stepper toolbar binding is invalidated, polled and
 * executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;
import com.stripe.android.view.CardInputWidget;

public class AddPaymentBinding extends AbstractAddPaymentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized to the 17 binding slots. setIncludes at index 0 declares that the root layout
        // includes activation_toolbar, and its binding lands in slot 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[] { "activation_toolbar" }, new int[] { 10 }, new int[] { R.layout.activation_toolbar });

        // Views without binding tags are found by id and placed in slots 11 to 16, after the
        // tagged views in slots 0 to 9 and the include in slot 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.newPaymentView, 11);
        viewIdMap.put(R.id.nameOnCard, 12);
        viewIdMap.put(R.id.message, 13);
        viewIdMap.put(R.id.cardInputWidget, 14);
        viewIdMap.put(R.id.chkNewPaymentMethodDefault, 15);
        viewIdMap.put(R.id.chkNewPaymentMethodSave, 16);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public AddPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns the 17-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    // Receives the views resolved from the layout before handing them to the parent binding.
    private AddPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 7
        // goes in as the save button and slot 10 as the toolbar binding.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (MaterialCardView) bindings[1],
                (MaterialButton) bindings[7], (CardInputWidget) bindings[14], (CheckBox) bindings[15],
                (CheckBox) bindings[16], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9],
                (TextView) bindings[13], (TextInputEditText) bindings[5], (TextInputEditText) bindings[12],
                (TextInputLayout) bindings[6], (TextView) bindings[3], (ConstraintLayout) bindings[11],
                (TextView) bindings[2], (TextInputLayout) bindings[4], (StepperLayoutBinding) bindings[10]);

        // Removes the binding markers that mapBindings used to locate these views.
        rootContainer.setTag(null);
        cardView.setTag(null);
        saveButton.setTag(null);
        defaultLayout.setTag(null);
        saveLayout.setTag(null);
        methodNameInput.setTag(null);
        nameInputLayout.setTag(null);
        defaultLabel.setTag(null);
        saveLabel.setTag(null);
        methodNameLayout.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(addPaymentIncludedBinding);

        // Lets the root view be mapped back to this binding later, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them, so afterwards only the restyle bit 4 is
            // pending.
            dirtyFlags = 4L;
        }
        // Invalidating the toolbar in the same call makes one invalidateAll restyle both layouts.
        addPaymentIncludedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the included toolbar also counts as pending
        // here.
        if (addPaymentIncludedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reads and clears the flags under the lock, so an invalidateAll racing with this pass
            // is kept for the next pass and not lost between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 4 is the only flag, so this block runs on the first bind and after each
        // invalidateAll, and is skipped otherwise.
        if ((dirtyFlags & 4L) != 0L) {
            ConstraintLayout rootContainer = this.rootContainer;
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), rootContainer);

            cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            cardView.setCardElevation(ThemeConfig.getCustomDimens().getViewDefaultElevation());

            AmountFormatter.applyButtonStyle(saveButton, 2);
            saveButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());

            ConstraintLayout defaultLayout = this.defaultLayout;
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getWhite(), defaultLayout);
            ConstraintLayout saveLayout = this.saveLayout;
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getWhite(), saveLayout);

            AmountFormatter.applyInputStyle(methodNameInput, 1);
            AmountFormatter.applyInputLayoutStyle(nameInputLayout, 1);

            BindingAdapters.applyTextStyle(defaultLabel);
            BindingAdapters.applyTextStyle(saveLabel);

            AmountFormatter.applyInputLayoutStyle(methodNameLayout, 1);
        }

        // Runs even when this binding had nothing to do, so pending toolbar changes still get
        // applied.
        addPaymentIncludedBinding.executePendingBindings();
    }
}
