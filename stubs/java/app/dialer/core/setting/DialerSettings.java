/*
 * Stand-in for the vendor SDK's call-show settings, which cannot be had here: each ad-format flag
 * (full-screen video, reward video) is kept under its key in the app's preferences.
 */
package app.dialer.core.setting;

import android.content.Context;
import android.content.SharedPreferences;

public class DialerSettings {
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("dialer_settings", Context.MODE_PRIVATE);
    }

    public static boolean isFullscreenEnabled(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void enableFullscreen(Context context, String key) {
        prefs(context).edit().putBoolean(key, true).apply();
    }

    public static boolean isRewardEnabled(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void enableReward(Context context, String key) {
        prefs(context).edit().putBoolean(key, true).apply();
    }
}
