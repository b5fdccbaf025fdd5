/*
 * Opens the carrier's critical information page inside the app's WebViewActivity when its view is
 * tapped, passing the page address as the url extra.
 */
package app.recharge.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalvodor.paas.app.ui.recharge.RechargeActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import java.util.Objects;

public final class RechargeCriticalInfoListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeCriticalInfoListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // A null activity throws NullPointerException here, before any Intent is built.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", "https://carrier.example/home/page/critical-information");
        activity.startActivity(intent);
    }
}
