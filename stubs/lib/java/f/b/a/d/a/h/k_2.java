/*
 * Stand-in for Play Core's in-app update client (not served here), under the obfuscated names
 * MainActivity calls. This device has no Play Store: the update-info request fails, so no update
 * is ever offered.
 */
package f.b.a.d.a.h;

/** The source of a task: a_4 is its task. */
public class k_2 {
    public final o a_4 = new o();
}
