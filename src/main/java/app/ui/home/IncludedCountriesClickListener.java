/*
 * Opens the included-countries dialog from the home screen. The tag lookup keeps rapid taps from
 * stacking a second copy.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.plan.disclaimer.IncludedCountriesDialog;

public final class IncludedCountriesClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public IncludedCountriesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getFragmentManager().findFragmentByTag("includedCountriesDialog") == null) {
            FragmentManager fm = fragment.getFragmentManager();
            FragmentTransaction fmT = fm.beginTransaction();
            // The back stack entry lets the back button close the dialog.
            fmT.addToBackStack(null);
            IncludedCountriesDialog dialogFragment = IncludedCountriesDialog.newInstance(false);
            dialogFragment.show(fmT, "includedCountriesDialog");
        }
    }
}
