/*
 * Stand-in for Play Core's in-app update client (not served here), under the obfuscated names
 * MainActivity calls. This device has no Play Store: the update-info request fails, so no update
 * is ever offered.
 */
package f.b.a.d.a.a;

import f.b.a.d.a.h.k_2;

/** The remote request for the update info of a package; without a Play Store it never runs. */
public class f_2 implements Runnable {
    public final k_2 result;

    public f_2(h_2 service, k_2 source, String packageName, k_2 result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.a_4.a(new f.b.a.d.a.d.a(-9));
    }
}
