/*
 * Stand-in for the vendor's ad SDK (qfq.ad.sdk.core, com.qfq.app.tool.model, and the base class of its
 * loaders), which cannot be had here: only the members the app calls. Events go to the log.
 */
package qfq.ad.sdk.core.manager;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();
    private final Config config = new Config();
    private TTAdManager adManager;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** Null until the ad platform's SDK is started (setAdManager). */
    public TTAdManager getAdManager() {
        return adManager;
    }

    public void setAdManager(TTAdManager adManager) {
        this.adManager = adManager;
    }

    public static class Config {
        /** 0: app downloads from ads start without asking. */
        public int getAdPopConfirm() {
            return 0;
        }
    }
}
