/*
 * Stand-in for Play Core's in-app update client (not served here), under the obfuscated names
 * MainActivity calls. This device has no Play Store: the update-info request fails, so no update
 * is ever offered.
 */
package f.b.a.d.a.a;

import android.content.Context;
import android.util.Log;

/** The update service client; c is the connection to the Play Store, null without one. */
public class h_2 {
    public static final Logger a = new Logger();
    public final ServiceConnection c = null;

    public h_2(Context context) {
    }

    public static class Logger {
        public void a(int priority, String format, Object[] args) {
            Log.println(priority, "AppUpdateService", String.format(format, args));
        }
    }

    public interface ServiceConnection {
        void b(Runnable task);
    }
}
