/*
 * Clickable text span on the data extras screen that opens the web view activity on a pricing
 * page, passing the address under the "url" extra. It is drawn in link colour without an
 * underline.
 */
package app.addons;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

public class PricingLinkSpan extends ClickableSpan {
    public final DataExtrasActivity activity;
    public PricingLinkSpan(DataExtrasActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", "https://telco.example/home/page/pricing");
        // Starting from the activity itself needs no new-task flag.
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
