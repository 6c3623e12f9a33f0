/*
 * Keeps at most one live posting per task: scheduling a task again cancels its earlier run, and
 * cancel removes the task from both the map and the handler queue.
 */
package ad.lockscreen.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs tasks on a handler after a delay, and again every delay when asked to repeat.
 */
public class DelayedRunner {
    private final Handler handler;
    private final Map<Runnable, Runnable> scheduled = new HashMap<>();

    public DelayedRunner(Handler handler) {
        this.handler = handler;
    }

    public void schedule(Runnable task, long delayMs, boolean repeat) {
        cancel(task);
        Runnable step = new Runnable() {
            @Override
            public void run() {
                task.run();
                // Re-posts only while this wrapper is still the one mapped for the task, so a run
                // already under way when the task is cancelled or rescheduled does not post itself
                // again.
                if (repeat && scheduled.get(task) == this) {
                    handler.postDelayed(this, delayMs);
                }
            }
        };
        scheduled.put(task, step);
        handler.postDelayed(step, delayMs);
    }

    public void cancel(Runnable task) {
        Runnable step = scheduled.remove(task);
        if (step != null) {
            handler.removeCallbacks(step);
        }
    }
}
