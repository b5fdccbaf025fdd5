/*
 * Opens a fixed login page in WebViewActivity when the bound view is clicked.
 */
package app.ui.login;

import android.content.Intent;
import android.view.View;

import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

public final class PhoneLoginWebViewClickListener implements android.view.View.OnClickListener {

    public final PhoneLoginActivity activity;

    public PhoneLoginWebViewClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The page address goes in the "url" extra, so WebViewActivity has to read that same key.
        intent.putExtra("url", "https://mobile-portal.example/home/page/login");
        activity.startActivity(intent);
    }
}
