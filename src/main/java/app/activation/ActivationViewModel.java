/*
 * Holds the screen and error helper that a subclass reports to. showLoading is empty here and
 * shows nothing.
 */
package app.activation;

import androidx.lifecycle.ViewModel;

import app.ui.pager.ErrorHelper;

/**
 * Base of the recharge screen's view model: the screen it serves and the screen's error helper.
 */
public class ActivationViewModel extends ViewModel {
    public BaseActivity activity;
    public ErrorHelper errorHelper;

    public void showLoading() {
    }
}
