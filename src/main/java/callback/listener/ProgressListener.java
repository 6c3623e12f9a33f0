/*
 * Listener that receives progress as two ints, a total and a count.
 */
package callback.listener;

public interface ProgressListener {
    void onProgress(int total, int count);
}
