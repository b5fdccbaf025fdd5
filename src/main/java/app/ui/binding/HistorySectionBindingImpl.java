/*
 * Applies the theme's text style and extra-large title size to a history section title. The
 * constructor maps three views, tags the root with this binding and calls invalidateAll(). The
 * next executeBindings() pass takes the flags under a lock and styles the title only when bit 1 is
 * set. The recycler view is handed to the base class and not bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.theme.ThemeConfig;
import app.util.BindingAdapters;

import com.zalvodor.paas.app.prod.R;

/**
 * Binds the history section title. Unlike the other bindings here, its theme bit is 1, which is
 * set by invalidateAll() and checked in executeBindings().
 */
public class HistorySectionBindingImpl extends TitleRecyclerBindingBase
{
    /**
     * Only the recycler view, slot 2, is listed. The root in slot 0 and the title in slot 1 are
     * read directly by the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll() sets it to 1 before any pass.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static
    {
        sViewsWithIds.put(R.id.historySectionRecyclerView, 2);
    }

    public HistorySectionBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views found by a single mapBindings(...) pass over the layout.
    private HistorySectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Zero local fields means no observable object is tracked, so only invalidateAll() sets a
        // bit.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);

        titleText.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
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
        if ((l & 1L) != 0L)
        {
            BindingAdapters.applyTextStyle(titleText);
            titleText.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeExtraLarge());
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
