/*
 * Themes a plan change section. The constructor maps seven views, clears the tags of the three
 * themed views, tags the root with this binding and calls invalidateAll(). executeBindings() takes
 * and clears the flags under a lock and, on bit 2, sets the center box to the theme's white, sets
 * the root to the dashboard background and styles the title. The recycler view, scroll host and
 * move buttons are only handed to the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.theme.ThemeConfig;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;
import com.zalvodor.paas.app.prod.R;
import app.util.BindingAdapters;

public class PlanChangeBindingImpl extends AddressListBindingBase {

    /**
     * Maps view ids to slots in the array returned by mapBindings(...). Slots 0 to 2 are not listed
     * here; the constructor reads them directly and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll() sets it to 2 before any pass.
     */
    public long dirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(R.id.nestedScrollableHost, 3);
        sViewsWithIds.put(R.id.plan_change_30_day_recycler_view, 4);
        sViewsWithIds.put(R.id.moveLeftButton, 5);
        sViewsWithIds.put(R.id.moveRightButton, 6);
    }

    public PlanChangeBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // Seven slots, and null because this layout includes no other layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views found by a single mapBindings(...) pass over the layout.
    private PlanChangeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // A view whose type does not match its cast throws ClassCastException here. The views from
        // slots 0 to 2 are the ones whose tags are cleared below.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (NestedScrollableHost) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1]);

        centerBox.setTag(null);
        rootLayout.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long l;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 2, so a changed theme appears only after another
        // invalidateAll() call.
        if ((l & 2L) != 0L)
        {
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getWhite(), centerBox);
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), rootLayout);
            BindingAdapters.applyTextStyle(titleText);
            titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeLarge());
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces any pending bits with 2, the only bit executeBindings() checks.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
