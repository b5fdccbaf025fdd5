/*
 * Presenter for the recharge screen. When asked to show loading, it swaps any error view for the
 * loader. It then requests plan details through ApiErrorHelper.selectPlan, passing itself as the
 * Callback. planChangeScheduled records whether that request used a scheduled target plan or the
 * current plan.
 */
package app.recharge.ui;


import app.api.callback.ApiErrorHelper;
import app.activation.ActivationViewModel;
import app.activation.BaseActivity;
import app.ui.pager.ErrorHelper;
import app.ui.pager.Callback;

import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

public class RechargePresenter extends ActivationViewModel implements Callback {
    public RechargeActivity rechargeActivity;
    /**
     * This is true only after showLoading found a non-empty scheduled target plan code. Every call
     * that falls back to the current plan resets it to false.
     */
    public boolean planChangeScheduled = false;

    @Override
    public void showLoading() {
        // activity is inherited and may be null. Then only the error and loader step is skipped,
        // and the plan lookup still runs.
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            ErrorHelper.hideErrorAndShowLoader(baseActivity, this.errorHelper);
        }
        ServicePreferences activeServicePreferences = ApiErrorHelper.instance.deviceState.getActiveServicePreferences();
        // Use the scheduled target plan if one exists, otherwise the current plan
        if (activeServicePreferences.getPlanChangeSchedulePreferences() == null || activeServicePreferences.getPlanChangeSchedulePreferences().getTargetPlanCode() == null || activeServicePreferences.getPlanChangeSchedulePreferences().getTargetPlanCode().isEmpty()) {
            this.planChangeScheduled = false;
            // Null schedule preferences, a null target code and an empty code all end here, using
            // the current plan's key.
            ApiErrorHelper.instance.selectPlan(activeServicePreferences.getPlanDetails().getKey(), this);
            return;
        }
        this.planChangeScheduled = true;
        ApiErrorHelper.instance.selectPlan(activeServicePreferences.getPlanChangeSchedulePreferences().getTargetPlanCode(), this);
    }
}
