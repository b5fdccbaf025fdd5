/*
 * Stand-in for Play Core's in-app update client (not served here), under the obfuscated names
 * MainActivity calls. This device has no Play Store: the update-info request fails, so no update
 * is ever offered.
 */
package f.b.a.d.a.d;

/** An install error with its code (-9: no Play Store). */
public class a extends Exception {
    public final int errorCode;

    public a(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
