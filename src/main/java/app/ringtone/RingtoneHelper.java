package app.ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import vip.qfq.dialer.widget.SetRingResultPop;

/**
 * Makes a show's audio the phone's ringtone.
 */
public class RingtoneHelper {
    /**
     * With useAsRing set, the audio file becomes the default ringtone. Without the write-settings
     * permission, or without the file, the ringtone is left as it is.
     */
    public static void applyRingtone(Context context, boolean useAsRing, String audioPath) {
        if (!useAsRing || audioPath == null || !new File(audioPath).isFile()) {
            return;
        }
        try {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(new File(audioPath)));
        } catch (SecurityException e) {
            Log.w("RingtoneHelper", "ringtone not set: " + e.getMessage());
        }
    }

    /**
     * applyRingtone, then the success pop-up; context must be an activity.
     */
    public static void applyAndShow(Context context, boolean useAsRing, String audioPath) {
        applyRingtone(context, useAsRing, audioPath);
        new SetRingResultPop(context, true, null).showPopupWindow();
    }
}
