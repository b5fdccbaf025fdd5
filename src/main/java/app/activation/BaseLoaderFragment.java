/*
 * Lays a loader over the page's root with BaseActivity's static helpers and removes it again.
 * showLoader does nothing until rootLayout is set, and it skips while its loader is still
 * attached, so it never stacks two.
 */
package app.activation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab pages that load from the server: the loader is laid over the page's root.
 */
public class BaseLoaderFragment extends Fragment {
    /**
     * The page's root, set by the subclass in onViewCreated.
     */
    public ConstraintLayout rootLayout;
    public View loaderView;

    public void showLoader() {
        if (rootLayout == null || (loaderView != null && loaderView.getParent() != null)) return;
        loaderView = BaseActivity.addLoader(rootLayout);
    }

    public void dismissLoader() {
        BaseActivity.removeLoader(loaderView);
        loaderView = null;
    }
}
