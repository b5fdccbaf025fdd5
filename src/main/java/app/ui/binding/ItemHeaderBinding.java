/*
 * Holds final references to a header layout's root and title text, set once by the constructor
 * after ViewDataBinding is initialised.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * The back icon argument is not stored, so it cannot be reached through this binding.
     */
    public ItemHeaderBinding(Object dataBindingComponent, View view, int i, ConstraintLayout rootLayout, ImageView fooBackIcon, TextView headerText) {
        super(dataBindingComponent, view, i);
        this.rootLayout = rootLayout;
        this.titleText = headerText;
    }
}
