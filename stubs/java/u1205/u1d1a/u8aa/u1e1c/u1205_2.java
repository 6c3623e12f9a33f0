/*
 * Stand-in for the vendor SDK's HTTP request (names kept as the app calls them): ⶎ(host, path)
 * makes a request, 㼁(key, value) adds a body field, 䀑(callback) POSTs the JSON body and hands the
 * answer, or null after an error, to the callback's ህ on the main thread.
 */
package u1205.u1d1a.u8aa.u1e1c;

import org.json.JSONException;
import org.json.JSONObject;

import network.client.core.base.http.ApiCallbacks;
import network.client.core.base.http.HttpClient;

public class u1205_2 {
    private final String host;
    private final String path;
    private final JSONObject body = new JSONObject();

    private u1205_2(String host, String path) {
        this.host = host;
        this.path = path;
    }

    public static u1205_2 ⶎ(String host, String path) {
        return new u1205_2(host, path);
    }

    public u1205_2 㼁(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public <T> void 䀑(final u8aa_2<T> callback) {
        new HttpClient().postJson(host, path, body, new ApiCallbacks.JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                callback.ህ(callback.type.cast(jsonObject));
            }

            @Override
            public void onError(String errorMessage) {
                callback.ህ(null);
            }
        });
    }

    public abstract static class u8aa_2<T> {
        private final Class<T> type;

        public u8aa_2(Class<T> type) {
            this.type = type;
        }

        public abstract void ህ(T result);
    }
}
