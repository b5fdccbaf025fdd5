/*
 * Abstract binding base keeping only a title text field; the recycler view passed to the
 * constructor gets no field, and DEFAULT_VALUE is the constant 0 set in the static initializer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RecyclerView titleRecyclerRv) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
    }

}
