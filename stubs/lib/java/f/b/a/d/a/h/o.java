/*
 * Stand-in for Play Core's in-app update client (not served here), under the obfuscated names
 * MainActivity calls. This device has no Play Store: the update-info request fails, so no update
 * is ever offered.
 */
package f.b.a.d.a.h;

import java.util.concurrent.Executor;

import f.b.a.d.a.a.AppUpdateInfo;

/** A task: a(e) fails it; c(executor, listener) hears of its success, which never comes here. */
public class o {
    public Exception exception;

    public void a(Exception e) {
        exception = e;
    }

    public o c(Executor executor, OnSuccessListener<AppUpdateInfo> listener) {
        return this;
    }
}
