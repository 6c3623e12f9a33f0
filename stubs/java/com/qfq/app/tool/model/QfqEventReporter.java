/*
 * Stand-in for the vendor's ad SDK (qfq.ad.sdk.core, com.qfq.app.tool.model, and the base class of its
 * loaders), which cannot be had here: only the members the app calls. Events go to the log.
 */
package com.qfq.app.tool.model;

import android.util.Log;

public class QfqEventReporter {
    public static QfqEventReporter create(QfqAdSlot adSlot, int type, QfqAdInfo adInfo) {
        Log.i("QfqEventReporter", "create " + type + " " + adInfo.getAdId());
        return new QfqEventReporter();
    }
}
