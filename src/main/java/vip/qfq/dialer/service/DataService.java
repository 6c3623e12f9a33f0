/*
 * Declares a service that refuses binding: onBind throws UnsupportedOperationException for any
 * intent it receives.
 */
package vip.qfq.dialer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DataService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
