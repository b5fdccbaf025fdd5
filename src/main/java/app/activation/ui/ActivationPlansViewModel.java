/*
 * Holds a public reference to the plans screen activity and no other state.
 */
package app.activation.ui;

import androidx.lifecycle.ViewModel;

import com.zalvodor.paas.app.ui.activation.ActivationPlansActivity;

public class ActivationPlansViewModel extends ViewModel {

    public ActivationPlansActivity activity;
}
