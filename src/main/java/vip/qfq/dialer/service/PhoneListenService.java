/*
 * Receives notification-posted and notification-removed callbacks as a
 * NotificationListenerService. Each lifecycle and removal override only defers to the superclass.
 * The constructor sets the public listening flag to true. onNotificationPosted ignores null
 * notifications before reading the posting package name.
 */
package vip.qfq.dialer.service;

import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class PhoneListenService extends NotificationListenerService {

    public boolean listening;

    public PhoneListenService() {
        new Handler();
        listening = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        super.onNotificationPosted(statusBarNotification);

        // Returning early on null keeps getPackageName from being called on a null notification.
        if (statusBarNotification == null) {
            return;
        }

        "com.android.mms".equals(statusBarNotification.getPackageName());
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        super.onNotificationRemoved(statusBarNotification);
    }
}
