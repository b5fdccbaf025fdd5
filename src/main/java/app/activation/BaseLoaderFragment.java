package app.activation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.LoaderBinding;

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
        loaderView = LoaderBinding.inflate(LayoutInflater.from(rootLayout.getContext()), rootLayout, false).getRoot();
        loaderView.setClickable(true);
        rootLayout.addView(loaderView, new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismissLoader() {
        if (loaderView != null && loaderView.getParent() != null) {
            ((ViewGroup) loaderView.getParent()).removeView(loaderView);
        }
        loaderView = null;
    }
}
