/*
 * Holds five views of an activation step layout for its subclass. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and keeps each view in a public
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivationStepBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView descriptionText;
    public final TextView label;
    public final ImageView iconView;
    public final MaterialButton primaryButton;
    /**
     * Parameter order differs from field order, so callers must pass the button first and the
     * description last.
     */
    public ActivationStepBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton primaryButton, TextView label, ImageView iconView
            , ConstraintLayout container, TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.label = label;
        this.iconView = iconView;
        this.container = container;
        this.descriptionText = descriptionText;
    }
}
