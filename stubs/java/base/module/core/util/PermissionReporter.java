/*
 * Stand-in for the vendor's analytics of permission requests: each event is written to the log.
 */
package base.module.core.util;

import android.util.Log;

public class PermissionReporter {
    public static void reportRequest(String permission) {
        Log.i("PermissionReporter", "request " + permission);
    }

    public static void report(String permission, boolean granted) {
        Log.i("PermissionReporter", permission + " granted=" + granted);
    }
}
