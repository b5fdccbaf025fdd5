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
 * Base binding for a form with email, password and confirm fields. The implementation fills its
 * texts from the theme's change-password strings.
 */
public abstract class LoginFormBinding2 extends ViewDataBinding {

    public static final int layoutId;
  
        public final MaterialButton submitButton;
    
    public final TextInputLayout emailLayout;
    
    public final TextInputEditText emailInput;

    public final ConstraintLayout containerLayout;

    public final TextInputLayout passwordLayout;
    
    public final TextInputEditText passwordInput;
    
    public final TextInputEditText confirmInput;
    
    public final TextInputLayout confirmLayout;
    
    public final TextView titleText;
    
    public final TextView subtitleText;

    static {
        layoutId = 0;
    }

    
        /**
         * Parameter order matters: the subclass passes views by array index in exactly this
         * sequence, so reordering parameters would bind the wrong views to the fields.
         */
        public LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , TextInputLayout emailLayout
        , TextInputEditText emailInput
        , ConstraintLayout containerLayout
        , ConstraintLayout coordinator
        , TextInputLayout passwordLayout
        , TextInputEditText passwordInput
        , TextInputEditText confirmInput
        , TextInputLayout confirmLayout
        , ScrollView scrollView
        , TextView titleText
        , TextView subtitleText
  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.containerLayout = containerLayout;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
