/*
 * Holds the title, subtitle and action button views for a simple button screen; subclasses supply
 * them through the constructor, and no data variables are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;

    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton actionButton;

    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView titleText, TextView subtitleText, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }
}
