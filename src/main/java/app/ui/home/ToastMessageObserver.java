/*
 * Shows each non-empty toast message posted by the home view model as a short toast in the
 * fragment's activity.
 */
package app.ui.home;

import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public final class ToastMessageObserver implements Observer<String> {

    public final HomeFragment fragment;

    public ToastMessageObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String toastMessage) {
        // Trigger the toast with result statement
        showToast(toastMessage);
    }

    private void showToast(String toastMessage) {
        // Null and empty messages are ignored, so posting "" clears nothing and shows nothing.
        if (toastMessage != null && !toastMessage.equals("")) {
            Toast toast = Toast.makeText(fragment.getActivity(), toastMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
