/*
 * Stand-in for the vendor ad SDK's remote ad switch, which cannot be had here: the status is the
 * app's assets/config.json, section "adConfig" (0 means no ads).
 */
package module.ad.base.api.config;

import com.blankj.utilcode.util.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
    public static int getAdStatus() {
        try {
            return new JSONObject(ResourceUtils.readAssets2String("config.json")).getJSONObject("adConfig").getInt("adStatus");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
