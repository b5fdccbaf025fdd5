/*
 * Holds the views of the indicator layout for a binding subclass: two divider views, a label and
 * an icon, stored as final fields. The constructor forwards localFieldCount to ViewDataBinding and
 * assigns the four views in argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IndicatorBinding extends ViewDataBinding {
    public final View firstDivider;

    public final View secondDivider;

    public final TextView labelText;

    public final ImageView iconImage;

    public IndicatorBinding(Object bindingComponent, View root, int localFieldCount,
             View firstDivider, View secondDivider, TextView labelText, ImageView iconImage
            ) {
        super(bindingComponent, root, localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.labelText = labelText;
        this.iconImage = iconImage;
    }

}
