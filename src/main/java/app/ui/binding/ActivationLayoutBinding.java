/*
 * Holds final, non-null references to one layout's views: a root ConstraintLayout, two
 * MaterialButtons, an ImageView and two TextViews. It also holds the binding of an included
 * stepper toolbar, so callers reach every view without lookups. ActivationLayoutBindingImpl finds
 * these views once, passes them up through this constructor and does all the styling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton buttonPrimary;

    @NonNull
    public final MaterialButton buttonSecondary;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final StepperLayoutBinding toolbarBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ActivationLayoutBinding(
            Object dataBindingComponent, @NonNull View root, int localFieldCount,
            ConstraintLayout root_layout,
            MaterialButton button_primary,
            MaterialButton button_secondary,
            ImageView icon_image,
            StepperLayoutBinding toolbar_binding,
            TextView title_text,
            TextView subtitle_text
    ) {
        // Java requires super to run first. localFieldCount sizes the base class's table of
        // observed fields, and each view argument is then stored unchanged.
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = root_layout;
        this.buttonPrimary = button_primary;
        this.buttonSecondary = button_secondary;
        this.iconImage = icon_image;
        this.toolbarBinding = toolbar_binding;
        this.titleText = title_text;
        this.subtitleText = subtitle_text;
    }

}
