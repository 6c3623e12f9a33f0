/*
 * Holds one process-wide CleanAction, which init creates from the application context while also
 * initialising AppInfoManager. getCleaner returns null until init has run.
 */
package app.clean;

import android.content.Context;

import app.clean.appinfo.AppInfoManager;
import app.clean.impl.CleanManagerImpl;

public class CleanManager {
    public static CleanAction cleaner;

    public static CleanAction getCleaner() {
        return cleaner;
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        // A second init call is ignored, so the application context from the first call stays in
        // use.
        if (CleanManager.cleaner == null) {
            CleanManager.cleaner = new CleanManagerImpl(context.getApplicationContext());
            AppInfoManager.init(context);
        }
    }
}
