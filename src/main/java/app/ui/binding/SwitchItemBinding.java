/*
 * Binds a PaymentOptionItem to a card row with a title, a switch and an icon; the switch shows for
 * an unselected item and the icon for the selected one. setVariable stores the item and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings consumes both: either bit rewrites the
 * label, the switch state and both visibilities, while only 0x2 reapplies the title's text style
 * and size.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.payment.card.PaymentOptionItem;
import app.ui.theme.ThemeConfig;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import app.util.BindingAdapters;
import com.zalvodor.paas.app.prod.R;

public class SwitchItemBinding extends AbstractSwitchCardBinding {
    /**
     * Maps the untagged constraintLayout7 view into slot 4 of the five-slot bindings array, so
     * mapBindings can place it by id.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.constraintLayout7, 4);
    }

    public long dirtyFlags = -1L;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, indexByViewId));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (MaterialCardView) bindings[0],
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[1],
                (SwitchMaterial) bindings[2]);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.toggleSwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so bits that setVariable sets concurrently
        // start another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = null;
        boolean selected = false;
        PaymentOptionItem viewModel = this.viewModel;
        int selectedSelected = 0;
        int reclaimSelected = 0;
        // With a null item, the label stays null and selected stays false. The title is then
        // cleared, the switch is unchecked and visible, and the icon is invisible.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                label = viewModel.label;
                selected = viewModel.selected;
            }
            if((dirtyFlags & 0x3) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // the switch is hidden once the item is selected
            selectedSelected = ((selected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // the icon is shown only for the selected item
            reclaimSelected = ((selected)? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.iconView.setVisibility(reclaimSelected);
            TextViewBindingAdapter.setText(this.titleView, label);
            SwitchMaterial toggleSwitch = this.toggleSwitch;
            // Comparing first means setChecked is called only when the switch differs from the
            // item, so a switch that already matches is left untouched.
            if (toggleSwitch.isChecked() != selected) {
                toggleSwitch.setChecked(selected);
            }
            this.toggleSwitch.setVisibility(selectedSelected);
        }
        // Styling depends only on the theme, so it runs on invalidateAll and not on each new item.
        if ((dirtyFlags & 0x2) != 0) {
            BindingAdapters.applyTextStyle(this.titleView);
            this.titleView.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeLarge());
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
     * Accepts only variable id 16, which it casts to PaymentOptionItem; any other id returns false
     * without touching the flags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 16 :
                this.viewModel = (PaymentOptionItem) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(16);
                requestRebind();
                return true;
        }
        return false;
    }

}
