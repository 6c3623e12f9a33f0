/*
 * Stand-in for the vendor lock-screen / ad SDK's manager. It shows no ad and answers at once: a
 * reward or full-screen ad (loadAd) reports it finished with its reward, an interstitial reports it
 * closed, a splash ad and a banner report no ad. An ad asked for through the ad provider counts as
 * ready from then on. The remote template (getTemplate2) comes from the app's
 * assets/config.json, section "lockScreenTemplate".
 */
package ad.lockscreen;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import adsdk.core.common.helper.AdShowHelper;
import app.dialer.core.config.ConfigManager;
import app.lock.screen.entity.ExConfig;

public class LockScreenManager {
    private static final LockScreenManager INSTANCE = new LockScreenManager();
    private final AdProvider adProvider = new AdProvider();
    private ExConfig.ExTemplate template;

    public static LockScreenManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, int type, String code, AdShowHelper.LoadResultListener listener) {
        listener.onResult(true);
    }

    public void showBanner(Activity activity, ViewGroup container, int width, String code, AdShowHelper.AdShowErrorListener listener) {
        if (listener != null) {
            listener.onError(-1, "no ad");
        }
    }

    public void showInterstitial(Activity activity, int type, String code, AdShowHelper.AdShowListener listener) {
        listener.onFinish();
    }

    public void showAd(Activity activity, ViewGroup container, String code, AdShowHelper.AdEventListener listener) {
        listener.onError();
    }

    public ExConfig.ExTemplate getTemplate2() {
        if (template == null) {
            template = new Gson().fromJson(ConfigManager.section("lockScreenTemplate").toString(), ExConfig.ExTemplate.class);
        }
        return template;
    }

    public AdProvider getAdProvider() {
        return adProvider;
    }

    public static class AdProvider {
        private final Set<String> requested = new HashSet<>();

        public boolean isAdReady(Activity activity, int type, String code) {
            return requested.contains(code);
        }

        public void requestAd(Activity activity, int type, String code) {
            requested.add(code);
        }
    }
}
