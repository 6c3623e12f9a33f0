/*
 * Stand-in for the vendor SDK's QfqManager, which cannot be had here: the app's configuration
 * (debug for a debuggable app, which picks the beta hosts) and the permission-done report.
 */
package ran1.nmo3.elwha.sdk;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

public class QfqManager {
    private static final QfqManager instance = new QfqManager();
    private final Config config = new Config();

    public static QfqManager getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public void onAuthFinished(Activity activity) {
        Log.i("QfqManager", "permissions granted in " + activity.getClass().getSimpleName());
    }

    public static class Config {
        public boolean isDebug() {
            return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
