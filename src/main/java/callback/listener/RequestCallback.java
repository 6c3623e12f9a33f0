/*
 * Callback with separate success and failure hooks, plus an onComplete hook.
 */
package callback.listener;

public interface RequestCallback {
    void onSuccess();

    void onFailure();

    void onComplete();
}
