package ui.system.bar.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window settings of full-screen pages.
 */
public class WindowHelper {
    public static void setTranslucentStatus(Activity activity, boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The pages need no style beyond their theme and the status-bar settings, so this changes
     * nothing.
     */
    public static void applyWindowStyle(Activity activity) {
    }
}
