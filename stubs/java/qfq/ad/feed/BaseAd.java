/*
 * Stand-in for the vendor's ad SDK (qfq.ad.sdk.core, com.qfq.app.tool.model, and the base class of its
 * loaders), which cannot be had here: only the members the app calls. Events go to the log.
 */
package qfq.ad.feed;

import android.app.Activity;
import android.util.Log;

import com.qfq.app.tool.model.QfqAdInfo;
import com.qfq.app.tool.model.QfqAdSlot;
import com.qfq.app.tool.model.QfqEventReporter;

public class BaseAd {
    public QfqAdSlot adSlot;
    public QfqEventReporter eventReporter;
    private final QfqAdInfo adInfo;
    private final Activity activity;

    /** The callers' last argument is not used by the stand-in. */
    public BaseAd(QfqAdSlot adSlot, QfqAdInfo adInfo, Activity activity, boolean flag) {
        this.adSlot = adSlot;
        this.adInfo = adInfo;
        this.activity = activity;
    }

    public QfqAdInfo getAdInfo() {
        return adInfo;
    }

    public Activity getActivity() {
        return activity;
    }

    public void logEvent(String tag, String event, String message) {
        Log.i(tag, event + " " + message);
    }

    /** Reports an ad event of the given type for the channel. */
    public void 上报日志(String channel, int type) {
        Log.i("BaseAd", "report " + channel + " " + type);
    }
}
