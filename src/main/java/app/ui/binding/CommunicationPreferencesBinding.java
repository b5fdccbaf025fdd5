/*
 * Declares the view references for a communication preferences screen, each kept in a final field
 * set once by the constructor. A subclass maps the layout and passes every view in. This base
 * keeps only the text views, the two icons, the save button and the included toolbar binding, so
 * other code can style and fill them.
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

public abstract class CommunicationPreferencesBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView emailIcon;
    public final ImageView smsIcon;
    public final TextView headerText;
    public final MaterialButton saveButton;
    public final TextView emailDescription;
    public final TextView smsDescription;
    public final TextView smsTitle;
    public final TextView emailTitle;
    public final TextView smsSubtitle;
    public final TextView phoneNumberTitle;
    /**
     * Binding of the included toolbar layout. CommunicationPreferencesBindingImpl registers it as
     * a contained binding and forwards invalidateAll(), hasPendingBindings() and pending execution
     * to it.
     */
    public final ToolbarBaseBinding toolbarBinding;

    /**
     * The layouts, cards, panels, imageView10 and both SwitchMaterial arguments get no field, so
     * the switch states cannot be read through this binding.
     */
    public CommunicationPreferencesBinding(Object dataBindingComponent, View view,
        int i, ConstraintLayout activityRootConstraintView,
        ConstraintLayout constraintLayout2, MaterialCardView emailAddressCardView,
        ConstraintLayout emailAddressPanel, SwitchMaterial emailSwitch,
        ConstraintLayout emailSwitchPanel, TextView headerText, ImageView imageView10,
        ImageView emailIcon,
        ImageView smsIcon, MaterialCardView materialCardView2,
        MaterialCardView materialCardView3, MaterialCardView materialCardView4,
        ConstraintLayout phoneNumber, TextView titleText, MaterialButton saveButton,
        SwitchMaterial smsSwitch,
        TextView emailDescription, TextView smsDescription, TextView smsTitle,
        TextView emailTitle,
        TextView smsSubtitle, TextView phoneNumberTitle,
        ToolbarBaseBinding toolbarBinding) {
        super(dataBindingComponent, view, i);
        this.titleText = headerText;
        this.emailIcon = emailIcon;
        this.smsIcon = smsIcon;
        this.headerText = titleText;
        this.saveButton = saveButton;
        this.emailDescription = emailDescription;
        this.smsDescription = smsDescription;
        this.smsTitle = smsTitle;
        this.emailTitle = emailTitle;
        this.smsSubtitle = smsSubtitle;
        this.phoneNumberTitle = phoneNumberTitle;
        this.toolbarBinding = toolbarBinding;
    }


}
