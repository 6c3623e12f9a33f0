/*
 * Single-method callback, onReady, that takes no arguments and returns nothing.
 */
package callback.listener;

public interface ReadyCallback {
    void onReady();
}
