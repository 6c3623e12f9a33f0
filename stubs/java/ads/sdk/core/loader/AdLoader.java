/*
 * Stand-in for the vendor ad SDK's ad preloader, which cannot be had here: there is nothing to
 * preload.
 */
package ads.sdk.core.loader;

import android.app.Activity;

public class AdLoader {
    private static final AdLoader instance = new AdLoader();

    public static AdLoader getInstance() {
        return instance;
    }

    public void preload(Activity activity, boolean force) {
    }
}
