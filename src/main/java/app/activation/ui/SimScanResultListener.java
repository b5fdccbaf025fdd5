/*
 * Turns scanner output into the next activation step. The displayValue of the first detected item
 * is stored as the pending activation's ICCID, and an EvveBexActivity is started with the DTO
 * under the PENDING_ACTIVATION_DTO extra.
 */
package app.activation.ui;

import android.content.Intent;
import android.util.SparseArray;
import android.widget.Toast;

import com.zalvodor.paas.app.ui.activation.SimScanActivity;
import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;

/**
 * Receives the barcodes the scanner finds. The first one is taken as the SIM's ICCID, and SIM
 * number verification opens with it.
 */
public class SimScanResultListener implements f.b.a.b.m.b_2.a<f.b.a.b.m.d.a> {
    public final SimScanActivity activity;

    public SimScanResultListener(SimScanActivity d) {
        activity = d;
    }

    @Override
    public void receiveDetections(f.b.a.b.m.b_2.Detections<f.b.a.b.m.d.a> detections) {
        SparseArray<f.b.a.b.m.d.a> barcodes = detections.getDetectedItems();
        // An empty batch returns before anything on the activity is touched.
        if (barcodes.size() == 0) return;
        // valueAt(0) reads the SparseArray entry at index 0, which holds the lowest key, not
        // necessarily key 0.
        final String iccid = barcodes.valueAt(0).displayValue;
        // runOnUiThread performs the DTO update and the activity start on the main thread. The
        // ICCID is captured as a final local so the Runnable can read it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.pendingActivation.setIccid(iccid);
                Intent intent = new Intent(activity, EvveBexActivity.class);
                intent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void release() {
        // Release only shows a short toast; nothing else is freed here.
        Toast.makeText(activity.getApplicationContext(),
                "To prevent memory leaks barcode scanner has been stopped", Toast.LENGTH_SHORT).show();
    }
}
