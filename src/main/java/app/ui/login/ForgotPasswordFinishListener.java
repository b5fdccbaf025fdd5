/*
 * Closes the forgot-password screen when a dialog button is pressed, by calling
 * finishAfterTransition on the activity held by the view model.
 */
package app.ui.login;

import android.content.DialogInterface;

public final class ForgotPasswordFinishListener implements android.content.DialogInterface.OnClickListener {

    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordFinishListener(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.activity.finishAfterTransition();
    }
}
