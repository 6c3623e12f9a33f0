/*
 * Stand-in for the vendor ad SDK's QfqAdLoaderUtil, which cannot be had here. No ad is shown: a
 * reward or full-screen video answers at once that it was watched to the end and closed, an
 * interstitial that it was closed.
 */
package ran1.nmo3.elwha.ad;

import android.app.Activity;

import ads.sdk.core.callback.AdRewardCallback;

public class QfqAdLoaderUtil {
    public interface AdResultListener {
        void onResult(boolean success, String message);
    }

    public static void loadAd(Activity activity, boolean fullscreen, String adId, AdRewardCallback callback) {
        callback.onRewarded(true, "");
        callback.onClosed();
    }

    public static void loadInteractionAd(Activity activity, String adId, AdResultListener listener) {
        listener.onResult(true, "closed");
    }

    public static void showRewardVideo(Activity activity, String adId, AdResultListener listener) {
        listener.onResult(true, "");
    }
}
