/*
 * Horizontal layout manager for the card list that narrows every row.
 */
package app.payment.card;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends LinearLayoutManager {

    public CardLayoutManager(PaymentFragment paymentFragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // RecyclerView checks a row's params through this when binding it, so each card gets the
        // list width less 64 px, e.g. 1080 gives 1016; returning true keeps the params.
        lp.width = (int) getWidth() - 2 * 16 * 2 ;
        return true;
    }
}
