/*
 * Single no-argument callback method, onDone, with no return value.
 */
package callback.listener;

public interface VoidCallback {
    void onDone();
}
