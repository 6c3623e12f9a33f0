/*
 * Stand-in for the vendor SDK's live-wallpaper prompt, which cannot be had here: the wallpaper
 * counts as not set; a launch is written to the log.
 */
package app.base.sdk.ad.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class WallpaperLauncher {
    private static final WallpaperLauncher instance = new WallpaperLauncher();

    public static WallpaperLauncher getInstance() {
        return instance;
    }

    public static boolean isWallpaperSet(Context context) {
        return false;
    }

    public void launch(Activity activity, int requestCode) {
        Log.i("WallpaperLauncher", "launch " + requestCode);
    }
}
