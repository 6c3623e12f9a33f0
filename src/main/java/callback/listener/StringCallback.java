/*
 * Callback whose success and error methods each receive a String.
 */
package callback.listener;

public interface StringCallback {
    void onSuccess(String result);

    void onError(String error);
}
