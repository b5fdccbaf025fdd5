/*
 * Opens the critical-information web page when a view in PlanDetailActivity is clicked, by
 * starting WebViewActivity with the page address in the "url" extra.
 */
package app.plan.change;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalvodor.paas.app.ui.planchange.PlanDetailActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import java.util.Objects;

public final class CriticalInfoClickListener implements View.OnClickListener {
    public final PlanDetailActivity activity;

    public CriticalInfoClickListener(PlanDetailActivity planDetailActivity) {
        this.activity = planDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // If the listener was built with a null activity, requireNonNull fails with
        // NullPointerException here rather than inside the Intent constructor.
        Objects.requireNonNull(activity);
        Intent putExtra = new Intent(activity, WebViewActivity.class).putExtra("url", "https://mobile-provider.example/home/page/critical-information");
        activity.startActivity(putExtra);
    }
}
