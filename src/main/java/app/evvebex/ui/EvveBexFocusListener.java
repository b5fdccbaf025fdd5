/*
 * Handles focus changes on the EvveBexActivity screen. When the SIM number field is not the
 * focused view, it hides the soft keyboard. Whenever the watched view loses focus, it validates
 * the SIM number.
 */
package app.evvebex.ui;

import android.view.View;

import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;

public final class EvveBexFocusListener implements View.OnFocusChangeListener {
    public final EvveBexActivity activity;

    public EvveBexFocusListener(EvveBexActivity evveBexActivity) {
        this.activity = evveBexActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EvveBexActivity evveBexActivity = this.activity;
        if (Boolean.valueOf(!evveBexActivity.simNumberEditText.hasFocus()).booleanValue()) {
            evveBexActivity.hideKeyboard(view);
        }
        if (!z) {
            evveBexActivity.validateSimNumber();
        }
    }
}
