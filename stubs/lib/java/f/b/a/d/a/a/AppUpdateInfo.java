/*
 * Stand-in for Play Core's in-app update client (not served here), under the obfuscated names
 * MainActivity calls. This device has no Play Store: the update-info request fails, so no update
 * is ever offered.
 */
package f.b.a.d.a.a;

/** What the update service would report: no update is known here. */
public class AppUpdateInfo {
}
