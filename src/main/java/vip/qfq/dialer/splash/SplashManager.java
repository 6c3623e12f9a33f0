/*
 * Coordinates splash ads for the whole app through the single INSTANCE. startSplash decides
 * whether a splash may appear, then launches SplashActivityV2 or the app's launch intent.
 * loadSplashWithBackup loads the ad and shows it inside a given container, and the notify methods
 * pass the results to registered SplashListeners. A lifecycle observer added by initWithConfig
 * records when the app stops; on the next start it relaunches the splash with code "splash2" if
 * the time away exceeded the configured limit. A main-looper handler enforces a load deadline
 * through message 46, and splashConfig stays null until initConfig runs, so its readers check for
 * that.
 */
package vip.qfq.dialer.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.qfq.app.tool.model.QfqAdSlot;
import ran1.nmo3.elwha.sdk.QfqManager;
import ran1.nmo3.elwha.splash.QfqSplashConfig;

import ads.splash.core.api.SplashGate;
import ads.splash.core.api.lifecycle.AppLifecycleOwner;
import ads.splash.core.api.SplashListener;
import ads.splash.core.util.SplashEligibility;
import ads.provider.core.loader.AdSettings;
import ads.provider.core.loader.SplashAd;

import app.base.core.AdEventLogger;
import app.base.core.util.PrefsHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import vip.qqf.common.module.IQfqModule;

public class SplashManager {
    public static final String TAG = SplashManager.class.getSimpleName();
    /**
     * Listeners are one-shot: notifyDismissed removes each one after calling it, while
     * notifyAdShow keeps them registered.
     */
    public final List<SplashListener> listeners = new ArrayList<>();
    public final static SplashManager INSTANCE = new SplashManager();
    /**
     * Fully qualified Activity class names over which a "splash2" relaunch is skipped; it is
     * filled only through addWhiteList and checked together with IQfqModule.splashWhiteList.
     */
    public static final Set<String> whiteList = new HashSet<String>() {{

    }};
    /**
     * System.nanoTime() value from the last ON_STOP, or 0 while the app is in the foreground or no
     * stop has been recorded.
     */
    public long backgroundTime;
    public SplashGate splashGate;
    public QfqSplashConfig splashConfig;
    /**
     * Fires only when message 46, posted by loadSplashWithBackup, is still pending at its
     * deadline; notifyAdShow and every dismissal other than state 4 remove it first through
     * cancelTimeout.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // loading the splash ad took too long
            if (msg.what == 46) {
                // State 4 marks the passed load deadline; notifyDismissed skips cancelTimeout for
                // it because this message is already being handled.
                notifyDismissed(4);
            }
        }
    };

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * Returns without registering anything when SplashEligibility.canInit refuses, so in that case
     * neither the config nor the background relaunch is set up.
     */
    public void initWithConfig(Application application, QfqSplashConfig config) {
        if (!SplashEligibility.canInit(application)) {
            return;
        }

        initConfig(application, config);
        AppLifecycleOwner.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                SplashManager.this.backgroundTime = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                if (QfqManager.getInstance().isSplashEnabled()) {
                    if (SplashManager.this.isBackgroundTimeout()) {
                        startSplash(application, "splash2");
                    }
                }
                // Reset after the check so that a later ON_START with no ON_STOP in between never
                // counts as a return from background.
                SplashManager.this.backgroundTime = 0L;
            }
        });
    }

    /**
     * A config stored as JSON under "qfq_splash_config" takes precedence. The passed configuration
     * is used only when that parse yields null, and a default QfqSplashConfig when both are
     * missing, so splashConfig is non-null afterwards.
     */
    public final void initConfig(Context context, QfqSplashConfig configuration) {
        String string = PrefsHelper.getString(context, "qfq_splash_config");
        QfqSplashConfig config = GsonUtils.fromJson(string, QfqSplashConfig.class);
        if (config == null) {
            if (configuration != null) {
                config = configuration;
            }
        }
        this.splashConfig = config;
        if (this.splashConfig == null) {
            this.splashConfig = new QfqSplashConfig();
        }
    }

    /**
     * Null and already registered listeners are ignored, so a listener added twice is still called
     * only once per event.
     */
    public void addListener(SplashListener listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public SplashGate getSplashGate() {
        return this.splashGate;
    }

    public final void notifyAdShow(String code) {
        cancelTimeout();
        for (SplashListener listener : listeners) {
            listener.onSplashShow(code);
        }
    }

    /**
     * Calls each listener with the state and then removes it, leaving the list empty. States used
     * here: 0 ad dismissed, 1 ad timeout callback, 2 no ad or load error, 3 refused by the gate, 4
     * load deadline passed.
     */
    public final void notifyDismissed(int dismissedState) {
        if (dismissedState != 4) {
            cancelTimeout();
        }

        // An explicit iterator lets entries be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<SplashListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SplashListener listener = iterator.next();
            listener.onSplashDismissed(dismissedState);
            iterator.remove();
        }
    }

    public static void addWhiteList(Collection<String> clazz) {
        if (clazz != null && !clazz.isEmpty()) {
            whiteList.addAll(clazz);
        }
    }

    public static void startDefaultSplash(Context context) {
        startSplash(context, null);
    }

    /**
     * A null code, as passed by startDefaultSplash, skips the whitelist check. That check applies
     * only to "splash2" relaunches and returns early when the top activity's class name is in
     * either list.
     */
    public static void startSplash(Context context, String code) {
        if ("splash2".equals(code)) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                String className = topActivity.getClass().getName();
                for (String item : whiteList) {
                    if (item.equals(className)) {
                        return;
                    }
                }
                //Inner的白名单
                for (String item : IQfqModule.splashWhiteList) {
                    if (item.equals(className)) {
                        return;
                    }
                }
            }
        }

        // When a gate exists and refuses this code, listeners get state 3 and nothing is launched.
        SplashGate splashGate = getInstance().getSplashGate();
        if (splashGate != null) {
            if (!splashGate.canShow(code)) {
                getInstance().notifyDismissed(3);
                return;
            }
        }

        // Either the splash activity is started directly with the code in its extras, or the
        // launcher activity is sent the code through a PendingIntent.
        if (SplashEligibility.canStartDirectly(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, SplashActivityV2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
        } else {
            sendSplashIntent(context, code);
        }

        // Zero enter and exit animations make the switch to the splash screen happen without a
        // transition when the caller is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public void loadSplash(AppCompatActivity activity, ViewGroup container, String code) {
        this.loadSplashWithBackup(activity, container, code, null);
    }

    /**
     * A null or empty fallbackChannel marks the first attempt, which arms the deadline. A
     * non-empty one is the single retry through the backup channel and reuses the deadline that is
     * already running.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    public final void loadSplashWithBackup(final AppCompatActivity activity, final ViewGroup container, final String code, final String fallbackChannel) {
        QfqAdSlot adSlot = new QfqAdSlot.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAd splashAd;
        if (TextUtils.isEmpty(fallbackChannel)) {
            // A pending deadline means a first attempt is already loading, so a second call
            // returns without loading again.
            if (timeoutHandler.hasMessages(46)) {
                return;
            }
            // The deadline defaults to 15000 ms. For example, a configured load timeout of 5000
            // fires message 46 after 5 s, while a value of 0 or less keeps 15000.
            long timeMillis = 15000L;
            if (this.splashConfig != null && this.splashConfig.getLoadSplashTimeout() > 0) {
                timeMillis = this.splashConfig.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(46, timeMillis);
            splashAd = AdSettings.getInstance().loadSplashAd(adSlot, activity);
        } else {
            splashAd = AdSettings.getInstance().loadBackupSplashAd(adSlot, fallbackChannel, activity);
        }

        // If the loader returns no ad, the splash ends with state 2, and the pending deadline is
        // cancelled on the way.
        if (splashAd == null) {
            notifyDismissed(2);
            return;
        }

        AdEventLogger.create("appSenseVisitor").send();
        // Caching defaults to true and follows the config whenever one is loaded.
        boolean shouldCache = true;
        if (this.splashConfig != null) {
            shouldCache = this.splashConfig.isShouldCache();
        }

        splashAd.show(container, new SplashAd.Callback() {
            @Override public void onAdShow() {
                notifyAdShow(code);
            }

            @Override public void onTimeout() {
                SplashManager.this.notifyDismissed(1);
            }

            @Override public void onAdDismissed() {
                SplashManager.this.notifyDismissed(0);
            }

            @Override
            public void onError(int errorCode, String message, String backupChannel) {
                // retry once with the backup channel when the first load fails
                if (!TextUtils.isEmpty(fallbackChannel) || TextUtils.isEmpty(backupChannel)) {
                    // Reached on a failed retry or when no backup channel is offered, so a failed
                    // backup load never leads to a third attempt.
                    notifyDismissed(2);
                } else {
                    SplashManager.this.loadSplashWithBackup(activity, container, code, backupChannel);
                }
            }

            @Override public void onAdClicked() {
                // A click finishes the hosting activity unless it is already finishing; no
                // listener is notified here.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }, shouldCache);
    }

    /**
     * removeCallbacksAndMessages(null) clears every message and callback on the handler, which
     * here only ever holds message 46.
     */
    public final void cancelTimeout() {
        if (!timeoutHandler.hasMessages(46)) {
            return;
        }

        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public static void sendSplashIntent(Context context, String code) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent for this package, nothing is sent and no listener is told.
        if (intent == null) {
            return;
        }

        intent.putExtra("code", code);
        // A random request code keeps each PendingIntent distinct; with a repeated code and flags
        // 0, Android would return the existing one still carrying the earlier extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, 0);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public QfqSplashConfig getConfig() {
        // Returns a fresh default without storing it when no config is loaded.
        return splashConfig == null ? new QfqSplashConfig() : splashConfig;
    }

    /**
     * Counts only when the config supports timeout starts. Nanoseconds since ON_STOP divided by
     * 1,000,000 give milliseconds compared against getMaxTimeout: 5,000,000,000 ns is 5000 ms,
     * which exceeds a max of 3000 and returns true.
     */
    public boolean isBackgroundTimeout() {
        if (this.splashConfig != null && this.splashConfig.isSupportTimeoutStarted()) {
            if (this.backgroundTime == 0L) {
                return false;
            }
            return ((System.nanoTime() - this.backgroundTime) / 1000000L) > this.splashConfig.getMaxTimeout();
        }
        return false;
    }

}
