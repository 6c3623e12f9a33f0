/*
 * Stand-in for the vendor's splash analytics: the event is written to the log.
 */
package support.analytics.core.util;

import android.util.Log;

public class SplashStats {
    public static void reportStart() {
        Log.i("SplashStats", "splash load start");
    }
}
