/*
 * Stand-in for the vendor ad SDK's splash ad, which cannot be had here; AdSettings never gives one.
 */
package ads.provider.core.loader;

import android.view.ViewGroup;

public interface SplashAd {
    void show(ViewGroup container, Callback callback, boolean shouldCache);

    interface Callback {
        void onAdShow();

        void onTimeout();

        void onAdDismissed();

        void onError(int code, String message, String backupChannel);

        void onAdClicked();
    }
}
