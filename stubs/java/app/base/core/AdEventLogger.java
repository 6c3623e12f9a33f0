/*
 * Stand-in for the vendor's analytics event API: the vendor SDK cannot be had here, so an event is
 * written to the log instead of being sent.
 */
package app.base.core;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdEventLogger {
    public final String name;
    public final Map<String, String> params = new LinkedHashMap<>();

    private AdEventLogger(String name) {
        this.name = name;
    }

    public static AdEventLogger create(String name) {
        return new AdEventLogger(name);
    }

    public AdEventLogger put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        Log.i("AdEventLogger", name + " " + params);
    }
}
