package app.addons;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import app.activation.BaseActivity;
import app.plan.disclaimer.IncludedCountriesDialog;

import e.m.b.r;
import e.m.b.z;

/**
 * Link inside the no-extras note. The action depends on which keyword the lower-cased label
 * contains.
 */
public class AddonLinkSpan extends ClickableSpan {
    public final String text;
    public final AddonsAdapter.NoExtrasViewHolder holder;
    public AddonLinkSpan(AddonsAdapter.NoExtrasViewHolder holder, String text)
    {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        // Checked first, so a label containing "data" does nothing on tap, even if it also names
        // another type.
        if (this.text.contains("data")) {

        }else if (this.text.contains("catch extras")) {
            Intent intent = new Intent(holder.getAdapter().host .f0(), WebViewActivity.class);
            intent.putExtra("url", "https://telco.example/pricing");
            BaseActivity mainActivity = ((BaseActivity) holder.getAdapter().host.f0());
            mainActivity.startActivity(intent);
        }else if(this.text.contains("international"))
        {
            // The same tag is used here and when showing below; a non-null result ends the tap, so
            // repeated taps don't stack dialogs.
            if (holder.getAdapter().host.e().H("includedCountriesDialog") != null) {
                return;
            }
            r fm = holder.getAdapter().host.e();
            z ft = new e.m.b.a(fm);
            ft.c(null);
            // Create and show the dialogFragment.
            IncludedCountriesDialog dialogFragment = IncludedCountriesDialog.newInstance(false);
            dialogFragment.x0(ft, "includedCountriesDialog");
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
