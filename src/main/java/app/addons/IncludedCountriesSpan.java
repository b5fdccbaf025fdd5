/*
 * Clickable text span on the data extras screen that shows the included-countries dialog through
 * the activity's support fragment manager. It allows one copy at a time and is drawn without an
 * underline.
 */
package app.addons;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.plan.disclaimer.IncludedCountriesDialog;

public class IncludedCountriesSpan extends ClickableSpan {
    public final DataExtrasActivity activity;

    public IncludedCountriesSpan(DataExtrasActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View widget) {

        // If a dialog with this tag is already attached, a second tap returns here instead of
        // adding another copy.
        if (activity.getSupportFragmentManager().findFragmentByTag("includedCountriesDialog") != null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Putting the transaction on the back stack lets Back dismiss the dialog by popping it.
        ft.addToBackStack(null);
        // Create and show the dialogFragment.
        IncludedCountriesDialog dialogFragment = IncludedCountriesDialog.newInstance(false);
        dialogFragment.show(ft, "includedCountriesDialog");

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
