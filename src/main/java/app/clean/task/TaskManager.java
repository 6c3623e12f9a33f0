/*
 * Accepts Runnables to run, leaving the thread and the ordering to the implementation.
 */
package app.clean.task;

public interface TaskManager {
    void addTask(Runnable task);
}
