/*
 * Handles the server's answer to an email change request and tells the user the outcome in a
 * dialog. A true body means the confirmation email went to the address in the activity's new email
 * field, and false means the address is already taken. Error statuses and network failures are
 * converted by ApiErrorHelper and shown in an error dialog. The loader is dismissed on every path.
 */
package app.api.callback;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationChangeEmailAddressActivity;

import app.activation.BaseActivity;
import app.ui.mysettings.communication.listeners.ChangeEmailNoOpDialogListener;
import app.ui.pager.ErrorHelper;
import app.util.BindingAdapters;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeEmailCallback implements Callback<Boolean> {

    public final CommunicationChangeEmailAddressActivity activity;
    public final ApiErrorHelper apiClient;

    public ChangeEmailCallback(ApiErrorHelper apiClient, CommunicationChangeEmailAddressActivity activity) {
        this.apiClient = apiClient;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> apiResponse) {
        if (apiResponse.isSuccessful()) {
            Boolean response = apiResponse.body();
            activity.dismissLoader();
            String s;
            String message;
            if (!response) {
                s = "Email Already Used";
                message = "Email is already used. Please try with some other email address";
            } else {
                // Returns without a dialog when the field has no text object; the loader was
                // already dismissed above.
                if (activity.newEmailField.getText() == null) {
                    return;
                }
                // With field text X, the title reads "Email Sent to X", and the message asks the
                // user to confirm through the link and then log in again.
                s = BindingAdapters.newBuilder("Email Sent to ").append(activity.newEmailField.getText().toString()).toString();
                message = BindingAdapters.newBuilder("Email is sent to ").append(activity.newEmailField.getText().toString()).append(". Please click on the link to confirm change. Then you have to logout and login again with the new email.").toString();
            }
            BaseActivity.createNoticeDialog(activity, message)
                    .setTitle(s)
                    .setPositiveButton(activity.getString(R.string.alert_dialog_button_default_ok_text), ChangeEmailNoOpDialogListener.INSTANCE)
                    .create()
                    .show();
        } else {
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(ApiErrorHelper.errorFromResponse(apiClient, apiResponse), activity);
        }
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(ApiErrorHelper.errorFromThrowable(apiClient, t), activity);
    }
}
