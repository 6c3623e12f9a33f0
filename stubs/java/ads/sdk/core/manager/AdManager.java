/*
 * Stand-in for the vendor ad SDK's ad manager, which cannot be had here: it has no status to wait
 * for, and an ad it is asked to show is not there (the request goes to the log).
 */
package ads.sdk.core.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public Object getStatus() {
        return null;
    }

    public void showAd(Activity activity, int type) {
        Log.i("AdManager", "no ad of type " + type + " for " + activity.getClass().getSimpleName());
    }

    public void addListener(Context context) {
    }
}
