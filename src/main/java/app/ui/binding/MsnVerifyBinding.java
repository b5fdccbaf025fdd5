/*
 * Declares the fields shared by the activation form binding: the root layout, a status text, two
 * radio options, a submit button, an input with its layout, and the included toolbar binding. The
 * constructor stores them once, as final fields, after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the activation form binding. It holds only the views that MsnVerifyBindingImpl
 * styles, all fixed at construction.
 */
public abstract class MsnVerifyBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * MsnVerifyBindingImpl styles this view with applyTextStyle and sets no text on it.
     */
    public final TextView statusText;

    public final RadioButton radioOption1;

    public final RadioButton radioOption2;

    public final MaterialButton submitButton;

    /**
     * This is a nested binding rather than a view. MsnVerifyBindingImpl forwards invalidateAll,
     * pending checks and executePendingBindings to it.
     */
    public final StepperLayoutBinding toolbarInclude;

    public final TextInputLayout inputLayout;

    public final TextInputEditText inputField;

    /**
     * centerBox, imgMSNVerification and rbgMsn are accepted but not stored.
     * MsnVerifyBindingImpl passes every argument by position, so reordering parameters of the
     * same type mixes up views without a compile error.
     */
    public MsnVerifyBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout rootLayout, ConstraintLayout centerBox, ImageView imgMSNVerification, TextView statusText, RadioButton radioOption1,
                                     RadioButton radioOption2, RadioGroup rbgMsn, MaterialButton submitButton, StepperLayoutBinding toolbarInclude,
                                     TextInputLayout inputLayout, TextInputEditText inputField) {
        // Passes localFieldCount through unchanged; MsnVerifyBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.submitButton = submitButton;
        this.toolbarInclude = toolbarInclude;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }
}
