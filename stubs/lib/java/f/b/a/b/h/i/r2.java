// Stand-in for Google Mobile Vision's barcode detector options
// (com.google.android.gms.internal.vision BarcodeDetectorOptions), under the obfuscated name the app
// calls.
package f.b.a.b.h.i;

public class r2 {
    /**
     * The barcode formats to look for; 0 is all formats.
     */
    public int a_4;
}
