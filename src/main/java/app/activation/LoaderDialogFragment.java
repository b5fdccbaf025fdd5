/*
 * Gives full-screen dialogs the same loader handling as the tab pages: one loader over rootLayout,
 * tracked in loaderView.
 */
package app.activation;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the full-screen dialogs that load from the server.
 */
public class LoaderDialogFragment extends DialogFragment {
    /**
     * The dialog's root, set by the subclass in onViewCreated.
     */
    public ConstraintLayout rootLayout;
    public View loaderView;

    /**
     * Stretches the dialog's window over the whole screen.
     */
    public void resizeFullScreen() {
        // getDialog is null before the dialog is created, so a call made then changes nothing and
        // has to be repeated once the window exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void showLoader() {
        // Skips when rootLayout is not set yet or when its loader is still attached.
        if (rootLayout == null || (loaderView != null && loaderView.getParent() != null)) return;
        loaderView = BaseActivity.addLoader(rootLayout);
    }

    public void dismissLoader() {
        BaseActivity.removeLoader(loaderView);
        // Cleared so the next showLoader can add a fresh loader.
        loaderView = null;
    }
}
