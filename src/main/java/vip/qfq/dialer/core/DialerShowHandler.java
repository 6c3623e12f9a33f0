package vip.qfq.dialer.core;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.util.Log;

import vip.qfq.dialer.widget.FloatingView;

/**
 * Owner of the incoming-call show: the one overlay, shown while a call rings, whose buttons answer
 * or end the call.
 */
public class DialerShowHandler {
    private static final DialerShowHandler instance = new DialerShowHandler();
    public Context context;
    public FloatingView floatingView;

    public static DialerShowHandler getInstance() {
        return instance;
    }

    /** Keeps the application context, so the show outlives the screen that set it up. */
    public void init(Context context) {
        hide();
        this.context = context.getApplicationContext();
        floatingView = new FloatingView(this.context);
        floatingView.setListener(new FloatingView.Listener() {
            @Override
            public void onGetCall() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) telecom().acceptRingingCall();
                } catch (SecurityException e) {
                    Log.w("DialerShowHandler", "cannot answer", e);
                }
            }

            @Override
            public void onEndCall() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) telecom().endCall();
                } catch (SecurityException e) {
                    Log.w("DialerShowHandler", "cannot hang up", e);
                }
            }

            /** The system's call screen stays, as without a show. */
            @Override
            public void onFailed() {
                Log.w("DialerShowHandler", "call show not shown");
            }
        });
    }

    private TelecomManager telecom() {
        return (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
    }

    /** Nothing happens before init, as when the system restarts the service on its own. */
    public void show(String phone) {
        if (floatingView != null) floatingView.showForPhone(phone);
    }

    public void hide() {
        if (floatingView != null) floatingView.removeFloatingView();
    }
}
