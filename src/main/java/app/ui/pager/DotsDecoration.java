/*
 * Reserves a strip under every item through getItemOffsets, then paints a centred row of dots in
 * it after the items are drawn, one dot per adapter item. The active dot is the first fully
 * visible position, or else the first partly visible one. With no adapter or no items nothing is
 * drawn. The single Paint is reused, and its colour is set before each dot.
 */
package app.ui.pager;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per item in a strip below a horizontal list, the dot of the shown item in full
 * colour and the others faded.
 */
public class DotsDecoration extends RecyclerView.ItemDecoration {

    /**
     * Alpha given to every inactive dot; it replaces whatever alpha inactiveColor carries.
     */
    public static final int INACTIVE_ALPHA = 0x60;

    public final int radius;
    public final int spacing;
    public final int containerHeight;
    public final int activeColor;
    public final int inactiveColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * spacing is the gap between two neighbouring dots; containerHeight is the strip added under
     * the items.
     */
    public DotsDecoration(int radius, int spacing, int containerHeight, int activeColor, int inactiveColor) {
        this.radius = radius;
        this.spacing = spacing;
        this.containerHeight = containerHeight;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.bottom = containerHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (itemCount == 0) return;

        // Stays NO_POSITION when the layout manager is not a LinearLayoutManager, and then every
        // dot is drawn inactive.
        int activePosition = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            activePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (activePosition == RecyclerView.NO_POSITION) {
                activePosition = layoutManager.findFirstVisibleItemPosition();
            }
        }

        // The row of dots is centred across the list and in the middle of the bottom strip.
        float rowWidth = itemCount * 2f * radius + (itemCount - 1) * (float) spacing;
        // Example: 3 items, radius 4 and spacing 8 give rowWidth 24 + 16 = 40. On a list 200 wide
        // the first centre is 84, then 100 and 116, so the row spans 80 to 120 around the middle
        // at 100.
        float x = (parent.getWidth() - rowWidth) / 2f + radius;
        float y = parent.getHeight() - containerHeight / 2f;
        for (int i = 0; i < itemCount; i++) {
            if (i == activePosition) {
                paint.setColor(activeColor);
            } else {
                paint.setColor(Color.argb(INACTIVE_ALPHA, Color.red(inactiveColor), Color.green(inactiveColor),
                        Color.blue(inactiveColor)));
            }
            canvas.drawCircle(x, y, radius, paint);
            x += 2f * radius + spacing;
        }
    }
}
