package app.clean.task;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the queued tasks one after another on a single background thread.
 */
public class TaskManagerImpl implements TaskManager {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TaskManagerImpl(Context context) {
    }

    @Override
    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
