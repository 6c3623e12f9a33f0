/*
 * Stand-in for the vendor splash SDK's checks, which cannot be had here: the splash may start and
 * opens directly; the phone permission is not exempt.
 */
package ads.splash.core.util;

import android.app.Application;
import android.content.Context;

public class SplashEligibility {
    public static boolean canInit(Application application) {
        return true;
    }

    public static boolean canStartDirectly(Context context) {
        return true;
    }

    public static boolean isPhoneExempt() {
        return false;
    }
}
