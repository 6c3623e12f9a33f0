/*
 * Stand-in for the vendor SDK's HTTP request: create(host, path) makes a request, put(key, value)
 * adds a body field, post(callback) POSTs the JSON body and hands the answer, or null after an
 * error, to the callback's onResult on the main thread.
 */
package sdk.core.http;

import org.json.JSONException;
import org.json.JSONObject;

import network.client.core.base.http.ApiCallbacks;
import network.client.core.base.http.HttpClient;

public class ApiRequest {
    private final String host;
    private final String path;
    private final JSONObject body = new JSONObject();

    private ApiRequest(String host, String path) {
        this.host = host;
        this.path = path;
    }

    public static ApiRequest create(String host, String path) {
        return new ApiRequest(host, path);
    }

    public ApiRequest put(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public <T> void post(final Callback<T> callback) {
        new HttpClient().postJson(host, path, body, new ApiCallbacks.JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                callback.onResult(callback.type.cast(jsonObject));
            }

            @Override
            public void onError(String errorMessage) {
                callback.onResult(null);
            }
        });
    }

    public abstract static class Callback<T> {
        private final Class<T> type;

        public Callback(Class<T> type) {
            this.type = type;
        }

        public abstract void onResult(T result);
    }
}
