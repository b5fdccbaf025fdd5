/*
 * Binds the services screen to a ServicesActivity. setServicesActivity stores the activity and
 * sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings derives the secondary button and
 * title visibility from the activity's noActiveServices flag and its service preference count. It
 * applies theme styling and click listeners only on bit 0x4. Clicks on both buttons go through
 * MenuActionListener objects back to callback, which passes the source id to the activity. The
 * included toolbar is invalidated, checked and executed together with this binding, and it gets
 * the same lifecycle owner.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import app.util.BindingAdapters;
import app.util.AmountFormatter;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import app.ui.dialog.MenuActionListener;
import com.zalvodor.paas.app.ui.services.ServicesActivity;
import app.ui.theme.ThemeConfig;

import java.util.List;

public class ServicesBindingImpl extends ServicesBinding implements MenuActionListener.ActionTarget  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The toolbar layout included in the slot 0 view goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar}
        );
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id only and placed in slot 5.
        sViewsWithIds.put(R.id.my_recycler_view, 5);
    }


    /**
     * Bit 0x2 marks a new activity and bit 0x4 a full rebind. Starting at -1 sets every bit until
     * invalidateAll() narrows it.
     */
    public long dirtyFlags = -1;


    public ServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is passed to the superclass, and each of the six slots is cast to
        // the type the superclass constructor expects.
        super(bindingComponent, root, 1
              , (ConstraintLayout) bindings[0]
              , (MaterialButton) bindings[2]
              , (MaterialButton) bindings[3]
              , (RecyclerView) bindings[5]
              , (TextView) bindings[1]
              , (ToolbarBaseBinding) bindings[4]
        );
        rootLayout.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        titleText.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Both listeners are created before invalidateAll(), so they exist by the time a pass
        // attaches them. The values 1 and 2 are passed for the primary and secondary button.
        primaryClickListener = new MenuActionListener(this, 1);
        secondaryClickListener = new MenuActionListener(this, 2);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits pending, the screen still reports work while the toolbar has pending
        // bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. The 0x6 test in executeBindings() also matches it,
            // so visibility is computed from whatever activity is set, or from none.
            dirtyFlags = 4;
        }
        // The toolbar is invalidated too, so a full rebind covers it.
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = dirtyFlags;
            // The flags are copied and cleared under the lock, so a setServicesActivity during
            // this pass is kept for the next one.
            dirtyFlags = 0;
        }
        List<ServicePreferences> customerPreferencesServicesPreferences1 = null;
        int customerPreferencesServicesPreferencesSizeInt0 = 0;
        int viewVISIBLEViewGONE2 = 0;
        int viewVISIBLEViewGONE3 = 0;
        CustomerPreferences customerPreferences = null;
        boolean showSecondaryButton = false;
        ServicesActivity servicesActivity = this.servicesActivity;


        if ((j & 0x6L) != 0) {
            if (servicesActivity != null) {
                // With no activity set, the flag stays false and the preferences stay null, so the
                // secondary button is gone and the title is visible.
                showSecondaryButton = servicesActivity.noActiveServices;
                customerPreferences = servicesActivity.customerPreferences;
            }
            if (showSecondaryButton) {
                    j |= 0x40L;
            }
            else {
                    j |= 0x20L;
            }

            // secondary button: visible when enabled on the activity, else gone
            viewVISIBLEViewGONE3 = ((showSecondaryButton) ? (View.VISIBLE) : (View.GONE));

            if (customerPreferences != null) {
                customerPreferencesServicesPreferences1 = customerPreferences.getServicesPreferences();
            }
            // Example: a list of 3 preferences gives size 3, so the title is gone. A null
            // CustomerPreferences or a null list gives 0, so the title is visible.
            customerPreferencesServicesPreferencesSizeInt0 = ((customerPreferencesServicesPreferences1) != null) ? (customerPreferencesServicesPreferences1).size() : 0;

            if ((customerPreferencesServicesPreferencesSizeInt0 > 0)) {
                    j |= 0x10L;
            }
            else {
                    j |= 0x8L;
            }
            // title text: gone when there are service preferences, else visible
            viewVISIBLEViewGONE2 = ((customerPreferencesServicesPreferencesSizeInt0 > 0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((j & 0x4L) != 0) {
            // Full rebind only. A new activity alone (bit 0x2) does not reattach the listeners,
            // and none is needed, because callback reads the current activity field when a click
            // happens.
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.rootLayout);
            AmountFormatter.applyButtonStyle(this.primaryButton, 2);
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.primaryButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSizeSmall());
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            this.secondaryButton.setIconTint(ColorStateList.valueOf(ThemeConfig.getCustomColors().getWhite()));
            BindingAdapters.applyTextStyle(this.titleText);
            this.titleText.setTextSize(ThemeConfig.getCustomDimens().getTextSubTitleSizeMedium());

            // setBackgroundTintList needs API 21, so on older devices the primary button keeps its
            // style without this tint.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.primaryButton.setBackgroundTintList(ColorStateList.valueOf(ThemeConfig.getCustomColors().getCancelPlanButton()));
            }
        }
        // Visibility is written on either bit, so it follows every activity change and every full
        // rebind.
        if ((j & 0x6L) != 0) {
            this.secondaryButton.setVisibility(viewVISIBLEViewGONE3);
            this.titleText.setVisibility(viewVISIBLEViewGONE2);
        }
        // Runs on every pass, so pending toolbar changes are flushed even when nothing local
        // changed.
        this.toolbar.executePendingBindings();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its lifecycle-aware bindings follow this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }


    // variable id 28 is the services activity
    @Override
    public void setServicesActivity(ServicesActivity servicesActivity) {
        this.servicesActivity = servicesActivity;
        synchronized (this) {
            // The OR keeps a full-rebind bit that is already pending.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    // sourceId 1 is the primary button and 2 the secondary one; the activity decides what they do
    @Override
    public void callback(int sourceId, View view) {
        ServicesActivity servicesActivity = this.servicesActivity;
        // A click that arrives before any activity is set is ignored.
        if (servicesActivity != null) {
            servicesActivity.onServiceAction(sourceId, view);
        }
    }
    // fields
    public final View.OnClickListener secondaryClickListener;
    /**
     * Created once in the constructor before the first pass, and attached to the buttons on each
     * full rebind.
     */
    public final View.OnClickListener primaryClickListener;
}
