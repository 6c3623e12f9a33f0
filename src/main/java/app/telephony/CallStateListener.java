package app.telephony;

import android.telephony.PhoneStateListener;

/**
 * The phone's call state, as DialerStateService registers for it. No state is acted on yet: the
 * incoming-call show it is meant for has not joined the app.
 */
public class CallStateListener extends PhoneStateListener {
}
