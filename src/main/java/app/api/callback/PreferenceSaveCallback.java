/*
 * Contract for saving communication preferences: onSaved receives the resulting preference and
 * onError receives the mapped error.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreference;

public interface PreferenceSaveCallback {

    void onSaved(CustomerPreference result);

    void onError(ErrorResponseWithStatusCode error);
}
