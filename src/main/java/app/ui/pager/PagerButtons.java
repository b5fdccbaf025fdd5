/*
 * Installs the click listeners once, in the constructor. Each tap reads the current position from
 * the layout manager and asks the list to smooth-scroll one step. The instance keeps no state of
 * its own.
 */
package app.ui.pager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wires a previous and a next button to a horizontal list, so each tap moves the list by one
 * item. Taps at either end of the list do nothing.
 */
public class PagerButtons {

    public PagerButtons(final RecyclerView recyclerView, final LinearLayoutManager layoutManager, View previousButton, View nextButton) {
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = currentPosition(layoutManager);
                // Position 0 and NO_POSITION (-1) both fail this test, so nothing scrolls.
                if (position > 0) {
                    recyclerView.smoothScrollToPosition(position - 1);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = currentPosition(layoutManager);
                // The NO_POSITION test is needed because -1 would pass the upper bound and scroll
                // to item 0. Example with 5 items: from 3 the list goes to 4, and from 4 nothing
                // happens.
                if (position != RecyclerView.NO_POSITION && position < layoutManager.getItemCount() - 1) {
                    recyclerView.smoothScrollToPosition(position + 1);
                }
            }
        });
    }

    /**
     * The fully shown item, or the first partly shown one when no item fits completely.
     */
    private static int currentPosition(LinearLayoutManager layoutManager) {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        return position != RecyclerView.NO_POSITION ? position : layoutManager.findFirstVisibleItemPosition();
    }
}
