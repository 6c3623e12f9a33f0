/*
 * Stand-in for the vendor ad SDK's settings and splash loader, which cannot be had here: it starts
 * at once; there is no splash ad (a load answers null) and no wallpaper ad.
 */
package ads.provider.core.loader;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qfq.app.tool.model.QfqAdSlot;

import module.ad.base.api.AdInitCallback;

public class AdSettings {
    private static final AdSettings instance = new AdSettings();

    public static AdSettings getInstance() {
        return instance;
    }

    public static void init(Application application) {
        Log.i("AdSettings", "init");
    }

    /** The SDK starts at once: the callback hears of it on the main thread. */
    public static void init(boolean debug, AdInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public SplashAd loadSplashAd(QfqAdSlot slot, Activity activity) {
        return null;
    }

    public SplashAd loadBackupSplashAd(QfqAdSlot slot, String channel, Activity activity) {
        return null;
    }

    public boolean isWallpaperAdEnabled() {
        return false;
    }
}
