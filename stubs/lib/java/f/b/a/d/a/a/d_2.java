/*
 * Stand-in for Play Core's in-app update client (not served here), under the obfuscated names
 * MainActivity calls. This device has no Play Store: the update-info request fails, so no update
 * is ever offered.
 */
package f.b.a.d.a.a;

import android.content.Context;

/** The update manager: its service client a and its context b. */
public class d_2 {
    public final h_2 a;
    public final Context b;

    public d_2(h_2 service, Context context) {
        this.a = service;
        this.b = context;
    }
}
