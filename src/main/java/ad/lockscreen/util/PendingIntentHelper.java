package ad.lockscreen.util;

import android.content.Intent;

public class PendingIntentHelper {
    /**
     * Hook for the flags some vendor ROMs want on an intent started from the background. None is
     * known for the devices here, so the intent is left as it is.
     */
    public static void applyOemFlags(Intent intent) {
    }
}
