// Stand-in for Google Mobile Vision's BarcodeDetector
// (com.google.android.gms.vision.barcode.BarcodeDetector), under the obfuscated name the app calls.
// The barcodes of a frame come from the native detector l4, which decodes with ZXing.
package f.b.a.b.m.d;

import android.graphics.Bitmap;
import android.util.SparseArray;

import f.b.a.b.h.i.l4;

public class b_2 extends f.b.a.b.m.b_2<a> {
    private final l4 nativeDetector;

    public b_2(l4 nativeDetector, Object unused) {
        this.nativeDetector = nativeDetector;
    }

    // Inside this class the simple name a is the inherited processor type, so the barcode type is
    // named in full.
    @Override
    public SparseArray<f.b.a.b.m.d.a> detect(Bitmap frame) {
        f.b.a.b.m.d.a[] barcodes = nativeDetector.detect(frame);
        SparseArray<f.b.a.b.m.d.a> items = new SparseArray<>(barcodes.length);
        for (int i = 0; i < barcodes.length; i++) {
            items.append(i, barcodes[i]);
        }
        return items;
    }
}
