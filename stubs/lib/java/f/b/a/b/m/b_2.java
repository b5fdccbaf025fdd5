// Stand-in for Google Mobile Vision's Detector (com.google.android.gms.vision.Detector), under the
// obfuscated name the app calls: finds items in a camera frame and hands them to its processor.
package f.b.a.b.m;

import android.graphics.Bitmap;
import android.util.SparseArray;

public abstract class b_2<T> {
    /**
     * Processor lock.
     */
    public final Object a = new Object();
    /**
     * The processor that receives the detections.
     */
    public a<T> b;

    public abstract SparseArray<T> detect(Bitmap frame);

    /**
     * Detects the items of one frame and hands them to the processor, if one is set.
     */
    public void receiveFrame(Bitmap frame) {
        SparseArray<T> items = detect(frame);
        synchronized (a) {
            if (b != null) {
                b.receiveDetections(new Detections<T>(items));
            }
        }
    }

    /**
     * release(): releases the processor.
     */
    public void d() {
        synchronized (a) {
            if (b != null) {
                b.release();
                b = null;
            }
        }
    }

    /**
     * Processor: receives the items found in each frame.
     */
    public interface a<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    /**
     * This holds only the items; the Vision Detections also carries the frame's metadata and
     * whether the detector is operational.
     */
    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
