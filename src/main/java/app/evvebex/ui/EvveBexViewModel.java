package app.evvebex.ui;

import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;

import e.p.j0;

public class EvveBexViewModel extends j0 {
    /**
     * Must be set before a submit, which calls showLoader on it.
     */
    public EvveBexActivity activity;
}
