package app.activation.ui;

import com.zalvodor.paas.app.ui.activation.SimScanActivity;

/**
 * Keeps a reference to SimScanActivity. No methods are declared here.
 */
public class SimScanResultListener implements f.b.a.b.m.b_2.a<f.b.a.b.m.d.a> {
    public final SimScanActivity activity;

    public SimScanResultListener(SimScanActivity d) {
        activity = d;
    }

}
