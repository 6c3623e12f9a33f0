package app.dialer.core.setting;

import android.app.Activity;

import app.clean.CleanManager;

/**
 * Starts, when the first screen is created, the app parts that nothing else starts.
 */
public class AppInitializer {
    public static void initialize(Activity activity) {
        CleanManager.init(activity);
    }
}
