/*
 * Drives the app from an earlier launch to its ring tab and fires the page script's setRing call
 * on the JavaScript bridge, then checks what follows. tapFirstRing launches through AppHost,
 * optionally takes back storage permission and makes the stub server fail. It then calls the
 * bridge from a separate thread, as a WebView would, and runs the main looper so the work the call
 * posts gets done. The tests check the popup, the default ringtone, the downloaded bytes and the
 * permission request. ShowServer's failing flag is static, so it is cleared after each test.
 */
package app.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.ShowServerSupport.await;

import android.Manifest;
import android.app.Application;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import cn.talrolor.dialer.R;
import stub.server.ShowServer;
import support.AppHost;
import vip.qfq.dialer.function.MainActivityV2;
import web.bridge.WebRingBridge;

/** The 铃声 tab: its page's "设为铃声" calls the app's bridge, which downloads the ring and sets it. */
@RunWith(RobolectricTestRunner.class)
public class RingTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Where the download is expected to land: named from the title passed to setRing with an .aac
     * suffix, not from the URL's file name, though its bytes are those of ring1.mp3.
     */
    private final File ring = new File(Environment.getExternalStorageDirectory(),
            "Download/" + app.getPackageName() + "/ring/清晨鸟鸣.aac");
    private AppHost host;

    @After
    public void endProcess() {
        ShowServer.setFailing(false);
    }

    /**
     * The app started before (consent and permissions given), on its 铃声 tab; the page's first
     * ring is tapped, with the storage permission kept or taken back in the system settings,
     * and the server up or failing.
     */
    private void tapFirstRing(boolean storage, boolean serverFails) throws Exception {
        // Storage permission starts granted here and is only taken back after launch, as a user
        // would do in system settings.
        AppHost.launchedBefore();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host = AppHost.launch();
        host.settle();
        if (!storage) {
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Set only after launch, because AppHost.launch starts the server through
        // ShowServerSupport.start, which resets the flag to false.
        ShowServer.setFailing(serverFails);
        host.tap("铃声");
        host.settle();
        // Index 1 of the activity's fragment list is taken to be the ring tab; the cast fails if
        // that order changes.
        WebRingFragment tab = (WebRingFragment) ((MainActivityV2) host.top()).fragments.get(1);
        WebRingBridge bridge = (WebRingBridge) shadowOf(tab.webView).getJavascriptInterface(WebRingFragment.BRIDGE_NAME);
        // the page's script: setRing(1, 'ring1.mp3', '清晨鸟鸣'), arriving on the JavaBridge thread
        Thread page = new Thread(() -> bridge.setRing("1", "http://beta-app.example/media/ring1.mp3", "清晨鸟鸣"));
        page.start();
        // join only waits for setRing to return; anything it posted to the main thread still waits
        // in the looper until the idle below.
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The latest popup the application shadow has recorded, or null when none was ever shown.
     */
    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void setRingShowsThePopupDownloadsTheRingSetsItAndCloses() throws Exception {
        tapFirstRing(true, false);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        // await runs the main looper for up to 10 s until the system's default ringtone is this
        // file's URI.
        await(() -> Uri.fromFile(ring).equals(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/ring1.mp3")), Files.readAllBytes(ring.toPath()));
        // The popup closes once the ring is set.
        await(() -> !popup.isShowing());
    }

    @Test
    public void withoutStoragePermissionItIsRequestedAndNothingDownloads() throws Exception {
        tapFirstRing(false, false);
        // A second settle gives the app time to ask for the permission it has just found missing.
        host.settle();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, host.pendingPermissions().requestedPermissions);
        assertNull(popup());
        // Not even the ring directory exists, so the download never began.
        assertFalse(ring.getParentFile().exists());
    }

    @Test
    public void aFailedDownloadHidesThePopupsContent() throws Exception {
        tapFirstRing(true, true);
        // The view is taken right after the tap, while the popup is still laid out with its
        // content.
        View content = popup().getContentView().findViewById(R.id.extRingLl);
        await(() -> content.getVisibility() == View.GONE);
        // Only the content is hidden; the popup window itself stays up.
        assertTrue(popup().isShowing());
        assertFalse(ring.exists());
    }
}
