/*
 * Asks the user to confirm cancelling a scheduled plan change before any request is made. A click
 * builds a non-cancelable dialog whose Confirm button hands the view model to
 * CancelPlanChangeConfirmListener and whose Cancel button only dismisses. Because the dialog
 * cannot be cancelled, the user must press one of the two buttons to close it.
 */
package app.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.activation.BaseActivity;

public final class CancelPlanChangeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final View view;

    public CancelPlanChangeClickListener(HomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View view1) {
        HomeViewModel viewModel = fragment.viewModel;
        // The context comes from the view captured at construction, not from the clicked view
        // passed to onClick.
        Context context = view.getContext();
        AlertDialog dialog = BaseActivity.createNoticeDialog(context, "Are you sure you want to cancel scheduled plan change?")
                .setTitle("Cancel scheduled plan change?")
                .setCancelable(false)
                .setPositiveButton(
                        "Confirm",
                        new CancelPlanChangeConfirmListener(viewModel))
                .setNegativeButton(
                        "Cancel",
                        DismissListener.INSTANCE)
                .create();
        // The dialog is shown before its buttons are fetched, since AlertDialog creates them
        // during show.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setTextColor(Color.parseColor("#0064E4"));
        negativeButton.setTextColor(Color.parseColor("#0064E4"));
    }
}
