/*
 * Handles the submit tap on the EvveBexActivity screen. Once the SIM number validates, it stores
 * the entered text in the activity's pending activation as its ICCID and shows the loader through
 * the view model's activity. It then serializes that activation with Gson and posts it as a JSON
 * body to the activation API's evveBex call. EvveBexPendingCallback handles the reply
 * asynchronously, using the same Gson instance and view model.
 */
package app.evvebex.ui;

import android.text.Editable;
import android.view.View;

import app.api.callback.ApiErrorHelper;
import app.api.callback.EvveBexPendingCallback;
import common.util.EndPoint;

import com.google.gson.Gson;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class EvveBexSubmitListener implements View.OnClickListener {
    public final EvveBexActivity activity;

    public EvveBexSubmitListener(EvveBexActivity evveBexActivity) {
        this.activity = evveBexActivity;
    }

    @Override
    public final void onClick(View view) {
        EvveBexActivity evveBexActivity = this.activity;
        // If validation fails, nothing is sent and the loader is never shown.
        if (evveBexActivity.validateSimNumber()) {
            PendingActivationsDTO pendingActivationsDTO = evveBexActivity.pendingActivation;
            Editable text = evveBexActivity.simNumberEditText.getText();
            // This throws NullPointerException before any request is built if the field returns no
            // Editable.
            Objects.requireNonNull(text);
            pendingActivationsDTO.setIccid(text.toString());
            EvveBexViewModel evveBexViewModel = evveBexActivity.evveBexViewModel;
            PendingActivationsDTO pendingActivationsDTO2 = evveBexActivity.pendingActivation;
            evveBexViewModel.activity.showLoader();
            ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
            Objects.requireNonNull(apiErrorHelper);
            Gson gson = new Gson();
            String json = gson.toJson(pendingActivationsDTO2);
            RequestBody create = RequestBody.create(MediaType.parse("application/json"), json);
            System.out.println(json);
            // enqueue returns at once, so the loader stays up until EvveBexPendingCallback reacts
            // to the response or failure.
            EndPoint.getActivationApi().evveBex(create).enqueue(new EvveBexPendingCallback(apiErrorHelper, gson, evveBexViewModel));
        }
    }
}
