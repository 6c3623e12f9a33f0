package support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.base.core.util.PrefsHelper;
import app.clean.CleanManager;
import app.clean.appinfo.AppInfoManager;
import cn.talrolor.dialer.R;
import ran1.nmo3.elwha.sdk.QfqManager;
import vip.qfq.dialer.function.MainActivityV2;
import vip.qfq.dialer.splash.SplashActivityV2;
import vip.qfq.dialer.splash.SplashManager;

/**
 * Plays the device's part for the app under Robolectric: starts it from its launcher, starts the
 * activities and services it starts (stacked; the one below is paused meanwhile), hands a finished
 * activity's result back to the one below, shows runtime-permission requests as the system dialog
 * and runs the main looper with the clock. Taps are the user's part: {@link #tap} does one.
 */
public final class AppHost {
    public final List<Activity> stack = new ArrayList<>();
    /** Every activity started, in order. */
    public final List<Activity> started = new ArrayList<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private final Map<Activity, Intent> startedForResult = new HashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowActivity.PermissionsRequest answered;
    public boolean closed;

    /** The state a first launch leaves: consent given, intro video seen, storage and phone permissions granted. */
    public static void launchedBefore() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        PrefsHelper.putInt(app, "first_show_splash_anim", 1);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** A new process: the stub server up, then the launcher's activity. */
    public static AppHost launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** A new process started by this intent (as the launcher starts its activity). */
    public static AppHost launch(Intent entry) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Statics the test JVM keeps from earlier runs are put back as a new process has them.
        Utils.init(app);
        CleanManager.cleaner = null;
        AppInfoManager.appInfos = null;
        SplashActivityV2.sActive = false;
        SplashManager.getInstance().listeners.clear();
        ReflectionHelpers.<List<?>>getField(QfqManager.getInstance(), "agreedListeners").clear();
        ShowServerSupport.start();
        // The splash video (res/raw/movie) plays for one second.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.movie)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppHost host = new AppHost();
        host.start(entry);
        host.step();
        return host;
    }

    public Activity top() {
        return stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T find(Class<T> type) {
        for (Activity a : stack) {
            if (type.isInstance(a)) {
                return (T) a;
            }
        }
        return null;
    }

    private void start(Intent intent) throws Exception {
        boolean forResult = false;
        if (!stack.isEmpty()) {
            ShadowActivity.IntentForResult request = shadowOf(top()).peekNextStartedActivityForResult();
            if (request != null && request.intent.filterEquals(intent)) {
                shadowOf(top()).getNextStartedActivityForResult();
                forResult = true;
            }
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // the system's permission dialog: see pendingPermissions()
        }
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            System.out.println("[host] opens outside the app: " + intent);
            return;
        }
        if (!stack.isEmpty()) {
            controllers.get(top()).pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller.get());
        started.add(controller.get());
        controllers.put(controller.get(), controller);
        if (forResult) {
            startedForResult.put(controller.get(), intent);
        }
    }

    /** Does what the device does for what the app has asked since; true when the stack changed. */
    public boolean step() throws Exception {
        boolean changed = false;
        ShadowApplication shadowApp = shadowOf(app);
        Intent next;
        while ((next = shadowApp.getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(next.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, next).create().startCommand(0, 1);
        }
        while ((next = shadowApp.getNextStartedActivity()) != null) {
            start(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0 && !closed; i--) {
            Activity a = stack.get(i);
            if (!a.isFinishing()) {
                continue;
            }
            changed = true;
            boolean last = stack.size() == 1 && shadowApp.peekNextStartedActivity() == null;
            if (i == 0 && (last || a instanceof MainActivityV2)) {
                // The last page closing ends the app; MainActivityV2 closing would end the process.
                closed = true;
                System.out.println("[host] the app has closed");
                break;
            }
            stack.remove(i);
            controllers.remove(a).pause().stop().destroy();
            Intent request = startedForResult.remove(a);
            if (i == 0) {
                continue; // a first page that has made way for the next
            }
            Activity below = stack.get(i - 1);
            if (request != null) {
                shadowOf(below).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (i == stack.size()) {
                controllers.get(below).resume();
            }
        }
        return changed;
    }

    /** Runs the looper (and real time, for the server's answers) until nothing moves for 3 s. */
    public void settle() throws Exception {
        long quiet = 0;
        for (int i = 0; i < 600 && quiet < 3000 && !closed; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(15);
            quiet = step() ? 0 : quiet + 100;
        }
    }

    /** The runtime-permission request the system dialog shows, or null. */
    public ShadowActivity.PermissionsRequest pendingPermissions() {
        ShadowActivity.PermissionsRequest request = closed ? null : shadowOf(top()).getLastRequestedPermission();
        return request == answered ? null : request;
    }

    /** The user taps the shown text: a view of the top page or its dialog, or 允许/拒绝 in the system dialog. */
    public void tap(String text) throws Exception {
        ShadowActivity.PermissionsRequest request = pendingPermissions();
        if (request != null && (text.equals("允许") || text.equals("拒绝"))) {
            answered = request;
            boolean grant = text.equals("允许");
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
            }
            top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return;
        }
        for (View root : roots()) {
            View view = findText(root, text);
            while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new IllegalStateException("no \"" + text + "\" on screen: " + texts());
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (!closed) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts shown on screen: the top page, its dialog and the system's permission dialog. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        ShadowActivity.PermissionsRequest request = pendingPermissions();
        if (request != null) {
            texts.add("[系统] 要允许“来电秀”使用 " + String.join(", ", request.requestedPermissions) + " 吗？");
            texts.add("拒绝");
            texts.add("允许");
        }
        return texts;
    }

    /** Draws the stacked pages, bottom first, into a PNG. */
    public void writePng(String path) throws Exception {
        View first = stack.get(0).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Activity a : closed ? stack.subList(0, 0) : stack) {
            a.getWindow().getDecorView().draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
