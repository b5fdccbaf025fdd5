/*
 * On every scroll, rescales each attached child of the layout manager by how far its centre lies
 * from the list's centre; decorated bounds are used, so item insets count toward the position.
 */
package app.ui.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel effect for a horizontal list: the item at the centre is shown at full size, the others
 * shrink with their distance from the centre.
 */
public class CenterScaleScrollListener extends RecyclerView.OnScrollListener {

    public static final float MIN_SCALE = 0.85f;

    public final LinearLayoutManager layoutManager;

    public CenterScaleScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // An unmeasured list has width 0, and returning early avoids dividing by it. Example with
        // width 1000: a child centred at 250 has distance 0.5 and scale 0.925, and anything 500 or
        // more away is capped at distance 1 and scale MIN_SCALE.
        float center = layoutManager.getWidth() / 2f;
        if (center <= 0) return;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) continue;
            float childCenter = (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2f;
            float distance = Math.min(1f, Math.abs(center - childCenter) / center);
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
