/*
 * Declares a service with no binding interface: onBind returns null, so clients cannot bind to it.
 */
package vip.qfq.dialer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class DetectService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
