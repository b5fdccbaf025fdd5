/*
 * Handles taps on a link inside an add-on card's subtitle. It picks the action from the label text
 * it was built with, which the adapter passes in lowercased. A label containing "catch extras"
 * opens the web view activity on a pricing page. A label containing "international" shows the
 * included-countries dialog through the host fragment's parent fragment manager. The span reaches
 * that fragment through its holder's adapter, and it is drawn without an underline.
 */
package app.addons;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import app.activation.BaseActivity;
import app.plan.disclaimer.IncludedCountriesDialog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Holds the card holder rather than a context, so each click looks up the host fragment's current
 * activity and fragment manager.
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
        if (this.text.contains("data")) {

        }else if (this.text.contains("catch extras")) {
            Intent intent = new Intent(holder.getAdapter().host .requireActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://telco.example/pricing");
            BaseActivity mainActivity = ((BaseActivity) holder.getAdapter().host.requireActivity());
            mainActivity.startActivity(intent);
        }else if(this.text.contains("international"))
        {
            // If a dialog with this tag is already attached, a second tap returns here instead of
            // stacking another copy.
            if (holder.getAdapter().host.getParentFragmentManager().findFragmentByTag("includedCountriesDialog") != null) {
                return;
            }
            FragmentManager fm = holder.getAdapter().host.getParentFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Putting the transaction on the back stack lets Back dismiss the dialog by popping
            // it.
            ft.addToBackStack(null);
            // Create and show the dialogFragment.
            IncludedCountriesDialog dialogFragment = IncludedCountriesDialog.newInstance(false);
            dialogFragment.show(ft, "includedCountriesDialog");
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
