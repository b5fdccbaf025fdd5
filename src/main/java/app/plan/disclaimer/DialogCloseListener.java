package app.plan.disclaimer;

import android.view.View;

/**
 * Click handler for the close button that IncludedCountriesDialog.onViewCreated wires up; it calls
 * dismiss() on that dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final IncludedCountriesDialog dialog;

    public DialogCloseListener(IncludedCountriesDialog includedCountriesDialog) {
        this.dialog = includedCountriesDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
