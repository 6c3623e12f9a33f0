/*
 * Stand-in for the vendor's remote configuration, which cannot be had here: the configuration is
 * the app's assets/config.json, section "remoteConfig", handed to each listener at once.
 */
package app.dialer.core.config;

import com.blankj.utilcode.util.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public interface ConfigListener {
        void onConfig(JSONObject config);
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public void addListener(ConfigListener listener) {
        listener.onConfig(section("remoteConfig"));
    }

    /** One section of assets/config.json, where the vendor stand-ins read their settings. */
    public static JSONObject section(String name) {
        try {
            return new JSONObject(ResourceUtils.readAssets2String("config.json")).getJSONObject(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
