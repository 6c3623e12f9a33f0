/*
 * Stand-in for the vendor SDK's splash settings, which cannot be had here. A new one holds the
 * defaults of the app's assets/config.json, section "splashConfig"; Gson fills stored settings in
 * over them.
 */
package ran1.nmo3.elwha.splash;

import org.json.JSONObject;

import app.dialer.core.config.ConfigManager;

public class QfqSplashConfig {
    private long loadSplashTimeout;
    private boolean shouldCache;
    private boolean supportTimeoutStarted;
    private long maxTimeout;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private boolean needPermission;
    private boolean mustAgreeProtocol;

    public QfqSplashConfig() {
        JSONObject defaults = ConfigManager.section("splashConfig");
        loadSplashTimeout = defaults.optLong("loadSplashTimeout");
        shouldCache = defaults.optBoolean("shouldCache");
        supportTimeoutStarted = defaults.optBoolean("supportTimeoutStarted");
        maxTimeout = defaults.optLong("maxTimeout");
        loadSplashTips = defaults.optString("loadSplashTips");
        reloadSplashTips = defaults.optString("reloadSplashTips");
        loadSplashErrorTips = defaults.optString("loadSplashErrorTips");
        needPermission = defaults.optBoolean("needPermission");
        mustAgreeProtocol = defaults.optBoolean("mustAgreeProtocol");
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public boolean isNeedPermission() {
        return needPermission;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }
}
