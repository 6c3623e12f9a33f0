/*
 * Two-outcome callback whose success and failure methods take no arguments.
 */
package callback.listener;

public interface SimpleCallback {
    void onSuccess();

    void onFailure();
}
