package framework.support.core.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtil {
    /** Sets fitsSystemWindows on the page's content view, when there is one yet. */
    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            content.setFitsSystemWindows(fits);
        }
    }
}
