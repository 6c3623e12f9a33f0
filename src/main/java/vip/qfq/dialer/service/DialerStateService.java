/*
 * Keeps a CallStateListener registered with the telephony manager for as long as the service
 * lives. onCreate subscribes it to call-state changes, and onDestroy unsubscribes that same
 * instance with LISTEN_NONE. onBind returns null, so it runs only as a started service.
 */
package vip.qfq.dialer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.telephony.CallStateListener;

public class DialerStateService extends Service {

    public TelephonyManager telephonyManager;

    public CallStateListener phoneStateListener;

    @Override
    public void onCreate() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new CallStateListener();
        // Registers for call-state changes only, until onDestroy.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The listener passed here must be the same object registered in onCreate, so that
        // LISTEN_NONE clears that registration.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
