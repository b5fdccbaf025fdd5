/*
 * Listener for the result of the app update check. It keeps the screen, the update manager and the
 * update type passed in. onSuccess leaves the screen unchanged whatever AppUpdateInfo reports.
 */
package app.home;

import com.zalvodor.paas.app.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Hears the update check's answer. The update service never reports an update here (no Play
 * Store), so nothing is shown.
 */
public final class ResolutionResultHandler implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;
    public final AppUpdateManager appUpdateManager;
    public final int updateType;

    public ResolutionResultHandler(MainActivity activity, AppUpdateManager appUpdateManager, int updateType) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.updateType = updateType;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
    }
}
