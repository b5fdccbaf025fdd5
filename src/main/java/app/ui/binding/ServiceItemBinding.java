/*
 * Binds a service row to a ServicePreferences object. setVariable stores the object in the base
 * class's servicePreferences field and marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings reads and clears the flags once under the lock. Bit 0x2 applies theme tints,
 * text styles, sizes and the white background, and either bit reloads the three texts from the
 * preferences. The six views come from a six-slot array with no includes and no id table.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;

import app.util.BindingAdapters;
import app.ui.theme.ThemeConfig;

public class ServiceItemBinding extends ProductCardBaseBinding {

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.cardIcon.setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.partialText.setTag(null);
        this.rootLayout.setTag(null);
        this.expiryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String servicePreferencesName = null;
        String servicePreferencesStatusDescription = null;
        String servicePreferencesMsn = null;
        // The field is read once into a local, so a concurrent setVariable cannot mix values from
        // two objects within one pass.
        ServicePreferences servicePreferences = this.servicePreferences;
        // 0x3 matches either bit. With a null servicePreferences the three strings stay null, and
        // the texts are set to null below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (servicePreferences != null) {
                    servicePreferencesName = servicePreferences.getFriendlyName();
                    servicePreferencesStatusDescription = servicePreferences.getStatusFormatted();
                    servicePreferencesMsn = servicePreferences.getMsn();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setImageTintList needs API 21. On older devices the two icons keep their untinted
            // images while the rest of the styling still runs.
            if(android.os.Build.VERSION.SDK_INT >= 21) {
                ColorStateList colorStateListOfPrimaryText;
                ColorStateList colorStateListOfBlack;
                colorStateListOfPrimaryText = ColorStateList.valueOf(ThemeConfig.getCustomColors().getPrimaryText());
                this.iconImage.setImageTintList(colorStateListOfPrimaryText);
                colorStateListOfBlack = ColorStateList.valueOf(ThemeConfig.getCustomColors().getBlack());
                this.cardIcon.setImageTintList(colorStateListOfBlack);
            }
                BindingAdapters.applyTextStyle(this.nameText);
                BindingAdapters.applyTextStyle(this.partialText);
                this.nameText.setTextSize(ThemeConfig.getCustomDimens().getTextSizeExtraLarge());
                this.partialText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getWhite(), this.rootLayout);
            this.expiryText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());
        }
        // Texts are written after the sizes and styles above, whenever 0x1 or 0x2 is set. A full
        // invalidation therefore also refreshes them from the current object.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, servicePreferencesName);
            TextViewBindingAdapter.setText(this.partialText, servicePreferencesMsn);
            TextViewBindingAdapter.setText(this.expiryText, servicePreferencesStatusDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the only variable id accepted. Any other id leaves state untouched and returns
        // false, so the caller knows it was not handled.
        if (27 == variableId) {
            this.servicePreferences = (ServicePreferences) variable;
            synchronized(this) {
                // The bit is ORed rather than assigned, so a pending 0x2 from invalidateAll is
                // kept. For example, 0x2 becomes 0x3, and the next pass does both the styling and
                // the texts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
