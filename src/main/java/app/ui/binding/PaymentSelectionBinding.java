/*
 * Styles the payment selection screen and embeds the activation toolbar binding; no data is bound.
 * The constructor maps ten views, casts them into PaymentSelectionBindingBase, links the toolbar
 * as a contained binding and calls invalidateAll. That call sets bit 0x4 and invalidates the
 * toolbar. Each executeBindings pass styles the root, title, subtitle and both buttons while 0x4
 * is set, then flushes the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;
import com.zalvodor.paas.app.prod.R;
import app.util.BindingAdapters;
import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;

public class PaymentSelectionBinding extends PaymentSelectionBindingBase {
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(10);
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // The toolbar include fills slot 5, which the constructor casts to
        // ActivationStepperBinding.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"activation_toolbar"}, new int[]{5}, new int[]{R.layout.activation_toolbar});
        // Views found only by id take slots 6 to 9. Together with the include and the lower slots,
        // this makes the 10 slots passed to mapBindings.
        VIEWS_BY_ID.put(R.id.switchAutoRecharge, 6);
        VIEWS_BY_ID.put(R.id.centerBox, 7);
        VIEWS_BY_ID.put(R.id.nestedScrollableHost, 8);
        VIEWS_BY_ID.put(R.id.recyclerViewSelectPayment, 9);
    }

    public PaymentSelectionBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, INCLUDED_LAYOUTS, VIEWS_BY_ID));
    }

    private PaymentSelectionBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
                , (ConstraintLayout) _bindings[0]
                , (MaterialButton) _bindings[4]
                , (ConstraintLayout) _bindings[7]
                , (TextView) _bindings[2]
                , (TextView) _bindings[1]
                , (NestedScrollableHost) _bindings[8]
                , (RecyclerView) _bindings[9]
                , (MaterialButton) _bindings[3]
                , (Switch) _bindings[6]
                , (ActivationStepperBinding) _bindings[5]
        );
        // Only the views that executeBindings styles have their tags reset to null.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.continueButton.setTag(null);
        // When the include is present, setContainedBinding ties its rebind requests to this
        // binding.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a bit set after this point triggers a new
        // pass instead of being lost.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((_dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), rootLayout);
            AmountFormatter.applyButtonStyle(actionButton, 2);
            // The small text size is set after each applyButtonStyle call, so it stays whatever
            // size that call applies. The continue button below follows the same order.
            actionButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            BindingAdapters.applyTextStyle(subtitleText);
            BindingAdapters.applyTextStyle(titleText);
            AmountFormatter.applyButtonStyle(continueButton, 2);
            continueButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());}
        // Runs on every pass, even when none of this binding's bits were set, so toolbar changes
        // are applied too.
        toolbarBinding.executePendingBindings();
    }

    /**
     * True while this binding has a dirty bit or while the included toolbar reports pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x4, the only bit executeBindings() checks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
