/*
 * Stand-in for the vendor SDK's QfqManager, which cannot be had here: the app's configuration
 * (debug for a debuggable app, which picks the beta hosts), the permission-done report, and the
 * SDK start. init and reInit find the SDK ready at once: on the main thread, each waiting agreed
 * listener (once) and then the registered init callback get true. There is no splash on return to
 * the foreground.
 */
package ran1.nmo3.elwha.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import base.module.core.callback.FragmentHost;

public class QfqManager {
    private static final QfqManager instance = new QfqManager();
    private final Config config = new Config();
    private final List<FragmentHost> agreedListeners = new ArrayList<>();
    private FragmentHost initCallback;

    public static QfqManager getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public void onAuthFinished(Activity activity) {
        Log.i("QfqManager", "permissions granted in " + activity.getClass().getSimpleName());
    }

    /** One callback is kept; a later one replaces it. */
    public void registerInitCallback(FragmentHost callback) {
        initCallback = callback;
    }

    /** The SDK is ready: the listener hears so at once. */
    public void setOnReadyListener(FragmentHost listener) {
        listener.onResult(true);
    }

    public void addAgreedListener(FragmentHost listener) {
        agreedListeners.add(listener);
    }

    public void init(Activity activity) {
        ready();
    }

    public void reInit(Application application) {
        ready();
    }

    public boolean isSplashEnabled() {
        return false;
    }

    private void ready() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<FragmentHost> agreed = new ArrayList<>(agreedListeners);
            agreedListeners.clear();
            for (FragmentHost listener : agreed) {
                listener.onResult(true);
            }
            if (initCallback != null) {
                initCallback.onResult(true);
            }
        });
    }

    public static class Config {
        public boolean isDebug() {
            return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
