/*
 * Dismisses the add-card dialog when the hidden button that fills the area above the card view is
 * tapped.
 */
package app.payment.card;

import android.view.View;

public final class HiddenButtonDismissListener implements View.OnClickListener {

    public final AddNewCardDialogFragment fragment;

    public HiddenButtonDismissListener(AddNewCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

}
