/*
 * Shows a camera preview for scanning a SIM barcode. onResume builds a fresh detector and camera
 * source, attaches SimScanSurfaceCallback to the preview surface and sets SimScanResultListener as
 * the detector's result receiver. onPause holds the source's lock while it calls into the source
 * and releases and clears the frame processor's detector. onRequestPermissionsResult passes the
 * surface holder to cameraSource once request 201 is granted.
 */
package com.zalvodor.paas.app.ui.activation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.activation.ActivationStepActivity;
import app.ui.binding.ActivationBaseBinding;
import app.activation.ui.PaymentViewModel;
import app.activation.ui.SimScanResultListener;
import app.activation.ui.SimScanSurfaceCallback;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;

import java.io.IOException;

import f.b.a.b.h.i.l4;
import f.b.a.b.h.i.r2;

public class SimScanActivity extends ActivationStepActivity {

    public PaymentViewModel viewModel;
    //device scan fields
    public f.b.a.b.m.d.b_2 barcodeScanner;
    public f.b.a.b.m.a cameraSource;
    public SurfaceView cameraSurface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivationBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_sim);

        bindRootLayout();
        bindViews(binding.toolbarBinding);
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // show stage indicator
        Intent intent = getIntent();
        PendingActivationsDTO pendingActivationsDTO = (PendingActivationsDTO) intent.getSerializableExtra("PENDING_ACTIVATION_DTO");
        showStage(pendingActivationsDTO);

        // camera preview surface
        cameraSurface = findViewById(R.id.surfaceView);
    }
    // start the camera once the user allows it (request 201 of SimScanSurfaceCallback)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and an empty results array does nothing.
        if (requestCode == 201 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraSource.a(cameraSurface.getHolder());
            } catch (IOException e) {
                // A failure is only printed; no retry or message follows.
                e.printStackTrace();
            }
        }
    }
    // pause barcode scanning
    @Override
    public void onPause() {
        super.onPause();
        f.b.a.b.m.a source = this.cameraSource;
        // The work runs while holding the monitor of source.b, so it cannot interleave with other
        // code synchronised on that object.
        synchronized (source.b) {
            source.b();
            // release the detector used by the frame processor
            f.b.a.b.m.a.a_2 frameProcessor = source.k;
            f.b.a.b.m.b_2 detector = frameProcessor.a;
            if (detector != null) {
                detector.d();
                // Clearing the reference means a later pass over the same processor finds null and
                // skips the release.
                frameProcessor.a = null;
            }
        }
    }
    //resume barcode scanning
    @Override
    public void onResume() {
        super.onResume();
        //show toaster
        Toast.makeText(getApplicationContext(), "Barcode scanner started", Toast.LENGTH_SHORT).show();
        //create barcode scanner
        r2 detectorOptions = new r2();
        detectorOptions.a_4 = 0;
        l4 nativeDetector = new l4(this, detectorOptions);
        barcodeScanner = new f.b.a.b.m.d.b_2(nativeDetector, null);
        //create camera source
        f.b.a.b.m.a source = new f.b.a.b.m.a(null);
        source.a = this;
        source.f = 1920;
        source.g = 1080;
        source.h = true;
        // The frame processor is an inner-class instance tied to this source, and it wraps the new
        // scanner.
        source.k = source.new a_2(barcodeScanner);
        cameraSource = source;
        //configure surface view to stream video and scan barcode
        cameraSurface.getHolder().addCallback(new SimScanSurfaceCallback(this));
        //listen to barcode scan results
        f.b.a.b.m.b_2 detector = this.barcodeScanner;
        SimScanResultListener resultListener = new SimScanResultListener(this);
        synchronized (detector.a) {
            // If a listener is already set, a toast is shown through its activity's context before
            // the new listener replaces it. The cast assumes that listener is a
            // SimScanResultListener.
            f.b.a.b.m.b_2.a previousListener = detector.b;
            // a replaced listener is released first
            if (previousListener != null) {
                Toast.makeText(((SimScanResultListener) previousListener).activity.getApplicationContext(),
                        "To prevent memory leaks barcode scanner has been stopped", Toast.LENGTH_SHORT).show();
            }
            detector.b = resultListener;
        }
    }
}
