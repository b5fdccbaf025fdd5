/*
 * Holds the EvveBexActivity that the submit listener calls to show its loader.
 */
package app.evvebex.ui;

import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;

import androidx.lifecycle.ViewModel;

public class EvveBexViewModel extends ViewModel {
    public EvveBexActivity activity;
}
