/*
 * Stand-in for the vendor SDK's set-up after consent, which cannot be had here: written to the log.
 */
package base.module.core.util;

import android.app.Application;
import android.util.Log;

public class AppSetup {
    public static void init(Application application) {
        Log.i("AppSetup", "init " + application.getPackageName());
    }
}
