package app.addons;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;

import app.plan.disclaimer.IncludedCountriesDialog;

import e.m.b.r;
import e.m.b.z;

/**
 * Link that shows the included-countries dialog from the detail screen.
 */
public class IncludedCountriesSpan extends ClickableSpan {
    public final DataExtrasActivity activity;

    public IncludedCountriesSpan(DataExtrasActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View widget) {

        // Uses the same tag as the show call below; a non-null result means the dialog is not
        // opened again.
        if (activity.getSupportFragmentManager().H("includedCountriesDialog") != null) {
            return;
        }
        r fm = activity.getSupportFragmentManager();
        z ft = new e.m.b.a(fm);
        ft.c(null);
        // Create and show the dialogFragment.
        IncludedCountriesDialog dialogFragment = IncludedCountriesDialog.newInstance(false);
        dialogFragment.x0(ft, "includedCountriesDialog");

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // The link keeps the colour from super but drops the underline.
        ds.setUnderlineText(false);
    }
}
