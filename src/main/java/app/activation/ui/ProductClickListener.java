/*
 * Sets the tapped plan card's position as the adapter selection and rebinds all rows to move the
 * highlight.
 */
package app.activation.ui;

import android.view.View;

public class ProductClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final int position;

    public ProductClickListener(ProductAdapter a, int p) {
        adapter = a;
        position = p;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
    }
}
