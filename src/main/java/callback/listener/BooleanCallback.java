/*
 * Callback that delivers a single boolean outcome through onResult.
 */
package callback.listener;

public interface BooleanCallback {
    void onResult(boolean result);
}
