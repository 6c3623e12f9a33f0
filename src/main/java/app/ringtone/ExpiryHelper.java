/*
 * Stores a deadline in preferences under a caller-chosen key and later tells whether the current
 * time has passed it. The setters write now plus a duration, and isExpired compares the current
 * time against the stored value.
 */
package app.ringtone;

import android.content.Context;
import android.text.TextUtils;

import ran1.nmo3.elwha.sdk.QfqManager;

import app.base.core.util.PrefsHelper;

public class ExpiryHelper {

    public static boolean isExpired(Context context, String key) {
        // A missing context or config counts as not expired, so callers hold off instead of
        // acting.
        if (context == null) {
            return false;
        }
        if(QfqManager.getInstance().getConfig() == null) {
            return false;
        }
        long cache = PrefsHelper.getLong(context, key);
        // True once the current time is strictly past the stored deadline.
        return System.currentTimeMillis() > cache;
    }


    public static void setExpiryHours(Context context, String key, int hours) {
        // hours * 60 * 60 is computed in int before multiplying by 1000L, so 24 hours gives
        // 86,400,000 ms.
        setExpiryMillis(context, key, hours * 60 * 60 * 1000L);
    }


    public static void setExpiryMillis(Context context, String key, long millis) {
        // Empty keys and a missing context are ignored, so any earlier deadline stays stored.
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        PrefsHelper.putLong(context, key, System.currentTimeMillis() + millis);
    }

}
