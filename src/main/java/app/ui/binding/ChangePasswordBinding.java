/*
 * Holds the change-password form's views as final fields that the binding's implementation class
 * fills through the constructor. Three text layouts each wrap an input, for the old, new and
 * confirmed password. Beside them are a submit button, a note, a title and a container layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the change-password form: old, new and confirmed password fields. The
 * implementation fills its texts from the theme's change-password strings.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {

    /**
     * Assigned once in the static block below, as a static final field without an initializer must
     * be.
     */
    public static final int layoutId;
  
        public final MaterialButton submitButton;
    
    public final TextInputLayout confirmPasswordLayout;
    
    public final TextInputEditText confirmPasswordInput;

    public final ConstraintLayout containerLayout;

    public final TextInputLayout oldPasswordLayout;
    
    public final TextInputEditText newPasswordInput;
    
    public final TextInputEditText oldPasswordInput;
    
    public final TextInputLayout newPasswordLayout;
    
    public final TextView noteText;
    
    public final TextView titleText;

    static {
        layoutId = 0;
    }

    
        /**
         * Parameter order matters: the subclass passes views by array index in exactly this
         * sequence, so reordering parameters would bind the wrong views to the fields.
         */
        public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , TextInputLayout confirmPasswordLayout
        , TextInputEditText confirmPasswordInput
        , ConstraintLayout containerLayout
        , ConstraintLayout coordinator
        , TextInputLayout oldPasswordLayout
        , TextInputEditText newPasswordInput
        , TextInputEditText oldPasswordInput
        , TextInputLayout newPasswordLayout
        , ScrollView scrollView
        , TextView noteText
        , TextView titleText
  ) {
        // The base class receives the component, root and field count first. The views are then
        // stored one by one.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes to the field of the same name. The three TextInputEditTexts and the
        // three TextInputLayouts share types, so swapping two of them compiles but fills the wrong
        // fields.
        this.submitButton = submitButton;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.containerLayout = containerLayout;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordInput = newPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.noteText = noteText;
        this.titleText = titleText;
    }

}
