/*
 * Holds a public reference to the MSNVerifyActivity screen only.
 */
package app.activation.ui;

import androidx.lifecycle.ViewModel;

import com.zalvodor.paas.app.ui.activation.MSNVerifyActivity;

public class MsnVerifyViewModel extends ViewModel {

    public MSNVerifyActivity activity;
}
