/*
 * Single-method listener that a screen implements so it can be told to show its loading state.
 */
package app.ui.pager;

public interface Callback {
    void showLoading();
}
