/*
 * Stand-in for the vendor SDK's background services, which cannot be had here: starting them is
 * written to the log.
 */
package base.library.sdk.core.manager;

import android.util.Log;

public class ServiceController {
    public static void start() {
        Log.i("ServiceController", "start");
    }
}
