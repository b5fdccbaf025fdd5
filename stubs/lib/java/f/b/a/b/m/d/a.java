// Stand-in for Google Mobile Vision's Barcode (com.google.android.gms.vision.barcode.Barcode),
// under the obfuscated name the app calls.
package f.b.a.b.m.d;

/**
 * Only displayValue exists here; the Vision Barcode also carries rawValue, format and corner
 * points.
 */
public class a {
    /**
     * The barcode's value as text.
     */
    public String displayValue;
}
