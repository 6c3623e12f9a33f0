/*
 * Contract for a memory cleaner that reports total and available memory and runs a clean whose
 * result arrives through a callback.
 */
package app.clean;

public interface CleanAction {
    /**
     * 内存总量
     */
    int getTotalMemory();

    /**
     * 可用 内存
     */
    int getAvailableMemory();

    /**
     * 释放内存
     */
    void clean(CleanCallback callback);

    interface CleanCallback {
        void onMessage(String message);

        void onResult(String message, int cleanMem);
    }
}
