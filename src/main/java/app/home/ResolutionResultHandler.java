package app.home;

import com.zalvodor.paas.app.MainActivity;

import f.b.a.d.a.a.AppUpdateInfo;
import f.b.a.d.a.a.d_2;
import f.b.a.d.a.h.OnSuccessListener;

/**
 * Hears the update check's answer. The update service never reports an update here (no Play
 * Store), so nothing is shown.
 */
public final class ResolutionResultHandler implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;
    public final d_2 appUpdateManager;
    public final int updateType;

    public ResolutionResultHandler(MainActivity activity, d_2 appUpdateManager, int updateType) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.updateType = updateType;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
    }
}
