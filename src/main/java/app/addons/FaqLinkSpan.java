/*
 * Clickable text span used by the data extras screen that opens the web view activity on an FAQ
 * page, passing the address under the "url" extra.
 */
package app.addons;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

public class FaqLinkSpan extends ClickableSpan {

    public final DataExtrasActivity activity;

    public FaqLinkSpan(DataExtrasActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View widget) {

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", "https://telco.example/home/page/faq");
        // Starting from the activity itself needs no new-task flag.
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the inherited link colour but removes the underline.
        ds.setUnderlineText(false);
    }
}
