// Stand-in for Google Mobile Vision's CameraSource (com.google.android.gms.vision.CameraSource),
// under the obfuscated name the app calls. There is no camera here: the camera's frame is the image
// file whose path is the string resource "sim_scan_image" (relative paths start at the process's
// working directory). start hands that frame once to the frame processor on the main thread; an
// empty setting gives a camera that sees nothing.
package f.b.a.b.m;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class a {
    /**
     * The context the camera is opened for.
     */
    public Context a;
    /**
     * Camera lock.
     */
    public final Object b = new Object();
    /**
     * Requested preview width and height; the frame keeps the image's own size.
     */
    public int f;
    public int g;
    /**
     * Autofocus requested; a still image needs none.
     */
    public boolean h;
    /**
     * The frame processor, which hands frames to its detector.
     */
    public a_2 k;
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public a(Object unused) {
    }

    /**
     * start(SurfaceHolder): opens the camera and starts sending frames to the frame processor. A
     * camera already started is left as it is.
     *
     * @throws IOException when the image file named by the setting cannot be read
     */
    public a a(SurfaceHolder holder) throws IOException {
        synchronized (b) {
            if (started) return this;
            int id = this.a.getResources().getIdentifier("sim_scan_image", "string", this.a.getPackageName());
            String path = id == 0 ? "" : this.a.getString(id);
            if (!path.isEmpty()) {
                k.frame = Files.readAllBytes(new File(path).toPath());
                // The frame is handed on through the main looper, so detection and
                // receiveDetections run on the main thread here, while the Vision CameraSource
                // runs them on its own processing thread.
                handler.post(k);
            }
            started = true;
            return this;
        }
    }

    /**
     * stop(): stops the camera; a frame not yet delivered is dropped.
     */
    public void b() {
        synchronized (b) {
            started = false;
            if (k != null) handler.removeCallbacks(k);
        }
    }

    /**
     * FrameProcessingRunnable: hands the camera's frame to the detector a, while a is set.
     */
    public class a_2 implements Runnable {
        public b_2 a;
        private byte[] frame;

        public a_2(b_2 detector) {
            this.a = detector;
        }

        @Override
        public void run() {
            Bitmap image = BitmapFactory.decodeByteArray(frame, 0, frame.length);
            b_2 detector = this.a;
            if (image != null && detector != null) {
                detector.receiveFrame(image);
            }
        }
    }
}
