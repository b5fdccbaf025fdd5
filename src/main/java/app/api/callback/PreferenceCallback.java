/*
 * Contract for loading communication preferences: onPreference receives the loaded preference and
 * onLoadError receives the mapped error.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreference;

public interface PreferenceCallback {

    void onPreference(CustomerPreference preference);

    void onLoadError(ErrorResponseWithStatusCode error);

}
