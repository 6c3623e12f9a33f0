package app.base.core.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and delayed actions on the main thread. A delayed action is kept under a key: posting
 * again under the same key replaces the one still waiting.
 */
public class ResultButtonHelper {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<String, Runnable> pending = new HashMap<>();

    public static void setOnClick(View view, Runnable action) {
        view.setOnClickListener(v -> action.run());
    }

    public static void postDelayed(String key, Runnable action, long delayMillis) {
        Runnable previous = pending.remove(key);
        if (previous != null) {
            handler.removeCallbacks(previous);
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                pending.remove(key, this);
                action.run();
            }
        };
        pending.put(key, run);
        handler.postDelayed(run, delayMillis);
    }
}
