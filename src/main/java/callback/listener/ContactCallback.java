/*
 * Generic callback: onSuccess carries a value of type T, while onError carries nothing.
 */
package callback.listener;

public interface ContactCallback<T> {
    void onSuccess(T object);

    void onError();
}
