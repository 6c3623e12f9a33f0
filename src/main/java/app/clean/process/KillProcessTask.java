/*
 * A Runnable that asks ActivityManager to kill one package's background processes, then passes the
 * package name to the callback, if one was given, on whichever thread runs it.
 */
package app.clean.process;

import android.app.ActivityManager;
import android.content.Context;

import app.clean.CleanAction;

/**
 * Kills the background processes of one package.
 */
public class KillProcessTask implements Runnable {
    public final String packageName;
    public final Context context;
    public final CleanAction.CleanCallback callback;

    public KillProcessTask(String packageName, Context context, CleanAction.CleanCallback callback) {
        this.packageName = packageName;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The call says nothing about whether any process was running, so the callback fires for
        // every package that gets this far.
        am.killBackgroundProcesses(packageName);
        if (callback != null) {
            callback.onMessage(packageName);
        }
    }
}
