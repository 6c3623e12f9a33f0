/*
 * Stand-in for the vendor SDK's call-show settings, which cannot be had here: each ad-format flag
 * (full-screen video, reward video) is kept under its key in the app's preferences.
 */
package app.dialer.core.setting;

import android.content.Context;

import app.base.core.util.PrefsHelper;

public class DialerSettings {
    public static boolean isFullscreenEnabled(Context context, String key) {
        return PrefsHelper.getBoolean(context, key);
    }

    public static void enableFullscreen(Context context, String key) {
        PrefsHelper.putBoolean(context, key, true);
    }

    public static boolean isRewardEnabled(Context context, String key) {
        return PrefsHelper.getBoolean(context, key);
    }

    public static void enableReward(Context context, String key) {
        PrefsHelper.putBoolean(context, key, true);
    }
}
