/*
 * Lets a page's view model drive its fragment's loader and error display without holding views
 * itself. Each method checks its references first, so a call made before loaderFragment or
 * errorHelper is set skips that part. handleError and showErrorDialog both hide the loader first
 * and differ only in where the error appears.
 */
package app.activation;

import androidx.lifecycle.ViewModel;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;

import app.ui.pager.ErrorHelper;

/**
 * Base of the tab pages' view models: the page's loader, its inline error with retry and the
 * error dialog.
 */
public class LoaderFragmentViewModel extends ViewModel {
    public BaseLoaderFragment loaderFragment;
    public ErrorHelper errorHelper;

    /**
     * Hides an inline error and shows the loader; subclasses start their request after this.
     */
    public void showLoading() {
        if (errorHelper != null) errorHelper.hideError();
        if (loaderFragment != null) loaderFragment.showLoader();
    }

    public void hideLoading() {
        if (loaderFragment != null) loaderFragment.dismissLoader();
    }

    /**
     * A failed load: the inline error, whose retry calls showLoading again.
     */
    public void handleError(ErrorResponseWithStatusCode error) {
        hideLoading();
        // The inline panel needs errorHelper. Without it, the error is dropped once the loader is
        // hidden.
        if (errorHelper != null) errorHelper.showError(error);
    }

    /**
     * A failed action: the error dialog over the page.
     */
    public void showErrorDialog(ErrorResponseWithStatusCode error) {
        hideLoading();
        // A detached fragment has no context, so no dialog is shown then.
        if (loaderFragment != null && loaderFragment.getContext() != null) {
            ErrorHelper.showErrorDialog(error, loaderFragment.getContext());
        }
    }
}
