/*
 * Applies a theme fetched from the server to the main screen. On success it saves the theme as
 * JSON in shared preferences under "paas-app-theme", copies its colours, dimensions and strings
 * into ThemeConfig's static fields, and restarts the main activity by finishing it and starting
 * its own intent again. HTTP errors and network failures are shown through the main activity's
 * error dialog.
 */
package app.api.callback;

import android.app.Activity;
import android.content.Intent;

import com.zalvodor.paas.app.MainActivity;
import com.zalvodor.paas.app.rest.dto.AppUITheme;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import app.ui.theme.ThemeConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeApplyCallback
        implements Callback<AppUITheme> {
    public final ApiErrorHelper errorMapper;
    public final MainActivity mainActivity;

    public ThemeApplyCallback(ApiErrorHelper apiErrorHelper, MainActivity mainActivity) {
        this.errorMapper = apiErrorHelper;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResponse(Call<AppUITheme> call, Response<AppUITheme> response) {
        if (response.isSuccessful()) {
            // The helper's Gson turns the body back into one JSON string so it fits in a single
            // preference entry; apply writes it asynchronously.
            String settings = errorMapper.gson.toJson(response.body());
            errorMapper.prefs.edit().putString("paas-app-theme", settings)
                .apply();
            AppUITheme theme = response.body();
            Activity activity = mainActivity;
            // ThemeConfig is filled before the restart below, so the values are in place when the
            // new instance starts.
            ThemeConfig.customColors = theme.getCustomColors();
            ThemeConfig.customDimens = theme.getCustomDimens();
            ThemeConfig.customStrings = theme.getCustomStrings();
            // restart the activity so the new theme is applied
            Intent intent = activity.getIntent();
            // Reusing getIntent relaunches the activity with the same action and extras it was
            // first started with.
            activity.finish();
            activity.startActivity(intent);
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            mainActivity.showErrorDialog(errorResponse);
        }
    }

    @Override
    public void onFailure(Call<AppUITheme> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        mainActivity.showErrorDialog(errorResponse);
    }
}
