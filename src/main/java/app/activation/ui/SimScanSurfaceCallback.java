/*
 * Ties the scan screen's camera surface to its lifecycle. When the surface is created,
 * cameraSource.a receives the surface holder if camera permission is granted; otherwise the
 * permission is requested with code 201. When the surface is destroyed, cameraSource.b is called.
 */
package app.activation.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;

import androidx.core.app.ActivityCompat;

import com.zalvodor.paas.app.ui.activation.SimScanActivity;

import java.io.IOException;

public class SimScanSurfaceCallback implements SurfaceHolder.Callback {

    public final SimScanActivity activity;

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        {

            try {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ){
                activity.cameraSource.a(activity.cameraSurface.getHolder());
                } else {
                    ActivityCompat.requestPermissions(activity, new
                            String[]{Manifest.permission.CAMERA}, 201);
                }
                // The surface is then painted white once in both branches. lockCanvas can return
                // null, and in that case drawing is skipped.
                Canvas canvas = surfaceHolder.lockCanvas();
                if (canvas == null)return;
                canvas.drawColor(Color.WHITE);
                surfaceHolder.unlockCanvasAndPost(canvas);
            } catch (IOException e) {
                // An IOException from cameraSource.a is only printed, and it also skips the white
                // fill.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }


    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        activity.cameraSource.b();

    }

    public SimScanSurfaceCallback(SimScanActivity activity) {
        this.activity = activity;
    }


}
