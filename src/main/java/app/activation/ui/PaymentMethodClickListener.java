/*
 * Records the tapped payment card's position as the adapter selection and rebinds all rows so the
 * highlight and the activity's choice move.
 */
package app.activation.ui;

import android.view.View;

public class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentMethodAdapter adapter;
    public final int position;

    public PaymentMethodClickListener(PaymentMethodAdapter a, int p) {
        adapter = a;
        position = p;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
    }
}
