/*
 * Stand-in for the vendor's analytics reporter: the vendor SDK cannot be had here, so each event is
 * written to the log.
 */
package app.ringtone;

import android.util.Log;

public class EventReporter {
    public static void reportEvent(String event) {
        Log.i("EventReporter", event);
    }

    public static void reportNavigation(String tab, boolean clicked) {
        Log.i("EventReporter", "navigation " + tab + " clicked=" + clicked);
    }

    public static void reportDialerShow(String showId, String title, String extra, String userId) {
        Log.i("EventReporter", "dialerShow " + showId + " " + title + " " + extra + " " + userId);
    }
}
