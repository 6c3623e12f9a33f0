/*
 * Holds one A/B flag. fetchAbTest posts to Home/AbTest with the unset test id and sets enabled
 * when the response's parameters field equals dialerFullscreen, ignoring case. A null response
 * sets it false. The optional callback runs in either case. isEnabled stays false until a response
 * arrives.
 */
package app.config.abtest;

import org.json.JSONObject;

import app.config2.AbTestIds;
import sdk.core.http.ApiHost;
import sdk.core.http.ApiRequest;

public class AbTestManager {
    public static volatile AbTestManager instance = new AbTestManager();

    public static AbTestManager getInstance() {
        return instance;
    }

    public boolean enabled;

    public void fetchAbTest(final Runnable callback) {
        ApiRequest request = ApiRequest.create(ApiHost.service(), "Home/AbTest");
        request.put("testid", AbTestIds.UNSET_ID);
        request.post(new ApiRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onResult(JSONObject response) {
                enabled = response != null ? "dialerFullscreen".equalsIgnoreCase(response.optString("parameters")) : false;
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    public boolean isEnabled() {
        return enabled;
    }
}
