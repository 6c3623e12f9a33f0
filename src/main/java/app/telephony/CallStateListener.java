package app.telephony;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import vip.qfq.dialer.core.DialerShowHandler;

/**
 * The phone's call state, as DialerStateService registers for it: a ringing call brings up the
 * call show for the caller's number, any other state takes it down.
 */
public class CallStateListener extends PhoneStateListener {
    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            DialerShowHandler.getInstance().show(phoneNumber);
        } else {
            DialerShowHandler.getInstance().hide();
        }
    }
}
