/*
 * Abstract base for the preferences binding, keeping seven of the twelve views passed to its
 * constructor: both icons, the save button, the three texts and the included toolbar binding. The
 * root layout, both cards and both switches are accepted but not stored, so no field gives access
 * to the switches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchPreferencesBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    /**
     * The binding of the included toolbar layout, not a view; the subclass runs and invalidates it
     * alongside its own bindings.
     */
    public final ToolbarBaseBinding toolbarBinding;
    public final MaterialButton saveButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;

    public SwitchPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout activityRootConstraintView,
                                    SwitchMaterial emailSwitch, ImageView firstIcon,
                                    ImageView secondIcon, MaterialCardView materialCardView3,
                                    MaterialCardView materialCardView4, MaterialButton saveButton,
                                    SwitchMaterial smsSwitch, TextView titleText,
                                    TextView subtitleText, TextView noteText,
                                    ToolbarBaseBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.toolbarBinding = toolbar;
    }
}
