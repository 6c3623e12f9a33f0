/*
 * Each postJson call hands one request to the ThreadUtils I/O pool, where doInBackground opens the
 * connection, writes the body, checks the status and parses the reply. ThreadUtils then passes the
 * parsed object to onSuccess, or any thrown exception to onFail, and both forward to the caller's
 * JsonCallback. No state is kept between calls.
 */
package network.client.core.base.http;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Posts a JSON body to baseUrl + path on a worker thread and answers on the main thread: the
 * response object, or an error for a failed connection, a non-2xx status or a body that is not a
 * JSON object.
 */
public class HttpClient {
    public void postJson(String baseUrl, String path, JSONObject body, ApiCallbacks.JsonCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<JSONObject>() {
            @Override
            public JSONObject doInBackground() throws Throwable {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                try {
                    // Connect and read each give up after 15 s, so a stalled server ends in an
                    // exception and onError rather than a task that never finishes.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    // Any status outside 200 to 299 throws; a 404, for example, gives the message
                    // "HTTP 404 for " followed by the path.
                    if (status < 200 || status > 299) {
                        throw new IOException("HTTP " + status + " for " + path);
                    }
                    return new JSONObject(ConvertUtils.inputStream2String(connection.getInputStream(), "UTF-8"));
                } finally {
                    connection.disconnect();
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFail(Throwable t) {
                // getMessage can be null; String.valueOf turns that into the text "null" instead
                // of passing null to onError.
                callback.onError(String.valueOf(t.getMessage()));
            }
        });
    }
}
