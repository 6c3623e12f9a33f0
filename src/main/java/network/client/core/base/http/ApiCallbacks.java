package network.client.core.base.http;

import org.json.JSONObject;

/**
 * Callbacks of HttpClient requests; they are called on the main thread.
 */
public interface ApiCallbacks {
    interface JsonCallback {
        void onSuccess(JSONObject jsonObject);

        void onError(String errorMessage);
    }
}
