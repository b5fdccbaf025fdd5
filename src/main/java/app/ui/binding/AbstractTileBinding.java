/*
 * Declares an abstract data-binding base for a tile, keeping the title view, the tile layout and
 * two more text views used as subtitle and value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTileBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ConstraintLayout tileLayout;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
     * Fields are filled by position: txtTop becomes subtitleView and txtValue becomes valueView. A
     * subclass must therefore pass the views in this order.
     */
    public AbstractTileBinding(Object halo, View root, int methodSelectionId, View backgroundView, View bottomLine, View circleField, ImageView icon, ImageView imageBottomRight, TextView titleView, ConstraintLayout tileLayout, TextView txtTop, TextView txtValue) {
        super(halo, root, methodSelectionId);

        this.titleView = titleView;
        this.tileLayout = tileLayout;
        this.subtitleView = txtTop;
        this.valueView = txtValue;
    }
}
