/*
 * Shows a Product on a card and styles the card from ThemeConfig. It reads the product's validity,
 * retail price, data allowance and name and writes them as four texts, using "none" for any value
 * that is null. setVariable stores the product and ORs in bit 1, and invalidateAll stores bit 2.
 * executeBindings takes the flags and adds presence bits for each product field. It then builds
 * the strings from those bits and applies the card style and the texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Product;

import app.ui.theme.ThemeConfig;

public class ProductCardBinding extends ProductItemBinding {

    /**
     * Slots 6 to 10 are found by id, and slots 0 to 5 come from layout tags, giving 11 in all.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedCheckbox, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.lblNameOnCard, 8);
        sViewsWithIds.put(R.id.lblExpiry, 9);
        sViewsWithIds.put(R.id.lblPartial, 10);
    }

    public ProductCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ((ViewDataBinding.IncludedLayouts) null), ProductCardBinding.sViewsWithIds));
    }

    private ProductCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the card, 2 to 5 the four texts, 6 the checkbox, 7 the divider and 8 to 10 the
        // labels. The argument order must match ProductItemBinding's constructor.
        super(bindingComponent, root, 0, (View) bindings[7], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[10], (MaterialCardView) bindings[1], (CheckBox) bindings[6],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardTypeText.setTag(null);
        this.expiryText.setTag(null);
        this.cardNumberText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The product is read once into a local, so a setVariable on another thread cannot change
        // it partway through this pass.
        final Product product = this.product;
        // Either bit 1 (new product) or bit 2 (full invalidation) causes the product fields to be
        // read.
        final long productFlags = dirtyFlags & 0x3L;
        Integer value;
        Double retailPrice;
        Integer allowanceMb;
        String name;
        boolean hasName;
        boolean valid;
        boolean serviceCharge;
        boolean hasAllowance;
        // With a null product every field is null, so all four texts end up as "none".
        if (productFlags != 0x0L) {
            if (product != null) {
                value = product.getValidity();
                retailPrice = product.getRetailPrice();
                allowanceMb = product.getAllowanceMb();
                name = product.getName();
            } else {
                name = null;
                value = null;
                retailPrice = null;
                allowanceMb = null;
            }
            valid = value != null;
            serviceCharge = retailPrice != null;
            hasAllowance = allowanceMb != null;
            hasName = name != null;
            // extra bits record which product fields are present
            if (productFlags != 0x0L) {
                if (valid) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (serviceCharge) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (hasAllowance) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasName ? 0x20L : 0x10L;
            }
        } else {
            name = null;
            value = null;
            retailPrice = null;
            allowanceMb = null;
            hasName = false;
            valid = false;
            serviceCharge = false;
            hasAllowance = false;
        }
        // Megabytes become whole gigabytes by integer division before "GB" is appended. For
        // example, 3072 gives "3GB", 1500 gives "1GB", and any value under 1024 gives "0GB".
        final String allowanceText = (dirtyFlags & 0x200L) != 0x0L
                ? (allowanceMb == null ? 0 : allowanceMb.intValue()) / 1024 + "GB" : null;
        // This equals productFlags, so the texts are rewritten exactly on the passes that read the
        // product and are left untouched otherwise.
        final long textFlags = dirtyFlags & 0x3L;
        if (textFlags != 0x0L) {
            if (!hasName) {
                name = "none";
            }
        } else {
            name = null;
        }
        // Validity 30 gives "30 days". The price uses Double's string form, so 9.99 gives "$9.99"
        // and 10.0 gives "$10.0".
        final String validityText = (dirtyFlags & 0x80L) != 0x0L ? value + " days" : null;
        final String priceText = (dirtyFlags & 0x8L) != 0x0L ? "$" + retailPrice : null;
        String allowanceValue;
        String validityValue;
        String priceValue;
        if (textFlags != 0x0L) {
            allowanceValue = hasAllowance ? allowanceText : "none";
            validityValue = valid ? validityText : "none";
            priceValue = serviceCharge ? priceText : "none";
        } else {
            priceValue = null;
            allowanceValue = null;
            validityValue = null;
        }
        // Card styling depends only on bit 2, so setting a new product alone does not restyle the
        // card.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
            this.cardView.setCardElevation(ThemeConfig.getCustomDimens().getViewDefaultElevation());
            this.cardView.setStrokeColor(ThemeConfig.getCustomColors().getPrimaryBorder());
        }
        if (textFlags != 0x0L) {
            // The values land under different names: allowance goes to cardTypeText, price to
            // expiryText and validity to cardNumberText.
            TextViewBindingAdapter.setText(this.cardTypeText, allowanceValue);
            TextViewBindingAdapter.setText(this.expiryText, priceValue);
            TextViewBindingAdapter.setText(this.cardNumberText, validityValue);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Only variable id 3 is handled. Any other id returns false and leaves the flags
        // unchanged.
        if (3 == variableId) {
            this.product = (Product) variable;
            synchronized (this) {
                // This ORs in bit 1, so a pending bit 2 from invalidateAll survives.
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 2, but because textFlags tests both low bits, the product texts
            // are recomputed as well as the card style.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

}
