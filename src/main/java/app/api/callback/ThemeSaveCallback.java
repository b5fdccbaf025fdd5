/*
 * Saves a theme returned by the server as JSON in shared preferences, under the same key
 * ThemeApplyCallback uses, without touching ThemeConfig or any screen. Unsuccessful responses and
 * failures leave the stored value as it was.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.AppUITheme;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeSaveCallback
        implements Callback<AppUITheme> {
    /**
     * Supplies both the Gson used to serialise the theme and the preferences it is written to.
     */
    public final ApiErrorHelper helper;

    public ThemeSaveCallback(ApiErrorHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResponse(Call<AppUITheme> call, Response<AppUITheme> response) {
        if (response.isSuccessful()) {
            String settings = helper.gson.toJson(response.body());
            helper.prefs.edit().putString("paas-app-theme", settings)
                .apply();
        }
    }

    @Override
    public void onFailure(Call<AppUITheme> call, Throwable t) {

    }
}
