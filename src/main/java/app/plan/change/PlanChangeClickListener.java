/*
 * Schedules a change to the plan shown in PlanDetailActivity when the button is clicked. The
 * listener shows the activity's loader and builds a PlanChangeSchedule from three values: the
 * active service's MSN, a fixed "android-native-app" source and the target plan's key. It sends
 * this through schedulePlanChange with the stored access token. PlanChangeCustomerCallback
 * receives both the helper and the activity, so the response is handled against the same screen.
 */
package app.plan.change;

import android.view.View;

import com.zalvodor.paas.app.rest.dto.webapi.PlanChangeSchedule;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;
import com.zalvodor.paas.app.ui.planchange.PlanDetailActivity;

import app.api.callback.ApiErrorHelper;
import app.api.callback.PlanChangeCustomerCallback;

import java.util.Objects;

public final class PlanChangeClickListener implements View.OnClickListener {
    public final PlanDetailActivity activity;

    public PlanChangeClickListener(PlanDetailActivity planDetailActivity) {
        this.activity = planDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        PlanDetailActivity planDetailActivity = this.activity;
        // showLoader() runs before the request is built.
        planDetailActivity.showLoader();
        ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
        PlanDetails planDetails = planDetailActivity.planDetails;
        Objects.requireNonNull(apiErrorHelper);
        PlanChangeSchedule planChangeSchedule = new PlanChangeSchedule();
        planChangeSchedule.setMsn(apiErrorHelper.deviceState.getActiveServicePreferences().getMsn());
        planChangeSchedule.setSource("android-native-app");
        // planDetails must be set on the activity before a click, otherwise getKey() throws
        // NullPointerException after the loader is already showing.
        planChangeSchedule.setTargetPlan(planDetails.getKey());
        apiErrorHelper.api.schedulePlanChange(apiErrorHelper.deviceState.getAccessToken().getToken(), planChangeSchedule).enqueue(new PlanChangeCustomerCallback(apiErrorHelper, planDetailActivity));
    }
}
