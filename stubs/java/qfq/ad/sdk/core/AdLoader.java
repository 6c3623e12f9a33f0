/*
 * Stand-in for the vendor's ad SDK (qfq.ad.sdk.core, com.qfq.app.tool.model, and the base class of its
 * loaders), which cannot be had here: only the members the app calls. Events go to the log.
 */
package qfq.ad.sdk.core;

import android.view.ViewGroup;

public interface AdLoader {
    void loadAd(ViewGroup group, AdCallback callback);

    void destroy();

    interface AdCallback {
        void onError(int code, String message);

        void onAdClicked();

        void onAdShow();
    }
}
