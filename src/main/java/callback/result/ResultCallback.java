/*
 * Generic result callback: ShowApi delivers parsed responses through onSuccess and request
 * failures through onError.
 */
package callback.result;

public interface ResultCallback<T> {
    void onSuccess(T object);

    void onError();
}
