package vip.qfq.dialer.core;

import android.content.Context;

/**
 * Owner of the incoming-call show. So far it only keeps the context the show will run in.
 */
public class DialerShowHandler {
    private static final DialerShowHandler instance = new DialerShowHandler();
    public Context context;

    public static DialerShowHandler getInstance() {
        return instance;
    }

    /** Keeps the application context, so the show outlives the screen that set it up. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
