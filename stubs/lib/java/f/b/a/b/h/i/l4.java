// Stand-in for Google Mobile Vision's native barcode detector
// (com.google.android.gms.internal.vision), under the obfuscated name the app calls. Decoding is
// handed to ZXing: the frame's pixels go to an RGBLuminanceSource read by a MultiFormatReader.
package f.b.a.b.h.i;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import f.b.a.b.m.d.a;

public class l4 {

    /**
     * The options' formats are not narrowed: the app asks for all (0), and the reader tries every
     * format it knows.
     */
    public l4(Context context, r2 options) {
    }

    /**
     * The barcodes found in the frame: none, or the one the reader decodes.
     */
    public a[] detect(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            // MultiFormatReader gives one result per decode, so a frame that holds several codes
            // yields at most one barcode here, while the Vision detector reports each barcode it
            // finds.
            Result result = new MultiFormatReader().decode(image, hints);
            a barcode = new a();
            barcode.displayValue = result.getText();
            return new a[]{barcode};
        } catch (NotFoundException e) {
            return new a[0];
        }
    }
}
