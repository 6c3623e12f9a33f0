/*
 * Stand-in for the vendor ad SDK's remote ad switch, which cannot be had here: the status is the
 * app's assets/config.json, section "adConfig" (0 means no ads).
 */
package module.ad.base.api.config;

import org.json.JSONException;

import app.dialer.core.config.ConfigManager;

public class AdConfig {
    public static int getAdStatus() {
        try {
            return ConfigManager.section("adConfig").getInt("adStatus");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
