/*
 * Robolectric tests for the "set as call show" button on a show detail page, run against a local
 * show server started before each test. Each test opens ShowDetailActivity on one show of label
 * 1's first page, optionally makes the server fail, clicks the ring button and waits for the
 * result popup's text. Together they cover the success path, a failed download, a denied
 * write-settings request, and the permission screen whose close resumes the flow. The detail's
 * adapter is unregistered from EventBus after each test.
 */
package app.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.ShowServerSupport.await;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talrolor.dialer.R;

import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import app.base.core.util.PrefsHelper;
import stub.server.ShowServer;
import support.ShowServerSupport;
import vip.qfq.dialer.database.UserRingModel;
import vip.qfq.dialer.database.VideoDBHelper;
import vip.qfq.dialer.function.PermissionActivity;
import vip.qfq.dialer.function.dialer_show.ShowDetailActivity;

/** "Set as call show" on a detail page, through the stand-in reward ad. */
@RunWith(RobolectricTestRunner.class)
public class SetCallShowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShowDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        ShowServerSupport.start();
        // Marks the detail guide as seen, so opening the detail does not start the guide activity
        // first.
        PrefsHelper.putInt(app, "show_video_ring_detail_guide", 1);
    }

    @After
    public void tearDown() {
        // The failure switch is set through a static call, so it is reset here for the next test.
        ShowServer.setFailing(false);
        EventBus.getDefault().unregister(detail.adapter);
    }

    /**
     * Opens the detail on one show of label 1's first page and taps "set as call show", with the
     * server then failing or not.
     */
    private void setShowAt(int position, boolean serverFails) throws Exception {
        Bundle bundle = new Bundle();
        // The bundle carries the whole first page as the original list, plus the position, label 1
        // and page 1, from which the detail pages onward.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) ShowServerSupport.fetch(1, 1).getModel().getShow());
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        Intent intent = new Intent(app, ShowDetailActivity.class).putExtra("argument_bundle", bundle);
        detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        // Waits until the pager has bound a holder at that position; before then there is no ring
        // button to click.
        await(() -> detail.adapter.getHolderAt(position) != null);
        // Failure is switched on only after the detail has loaded, so only the set-show requests
        // fail.
        ShowServer.setFailing(serverFails);
        detail.adapter.getHolderAt(position).ringButton.performClick();
    }

    private String resultText() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Gives null while no popup is showing, so await keeps polling until the latest popup is
        // up with the expected text.
        TextView text = popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(R.id.tv01);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void downloadsExtractsTheAudioSavesTheShowSetsTheRingtoneAndShowsSuccess() throws Exception {
        ShowServerSupport.grantAll();
        setShowAt(0, false);
        await(() -> "来电秀设置成功！".equals(resultText()));
        assertFalse(detail.adapter.getSettingPop().isShowing());

        UserRingModel saved = VideoDBHelper.getInstance().getCommonVideo();
        // The saved video must match the served file's size, and the extracted audio must be an
        // MP4 with one sound track ("soun" handler) that is now the default ringtone.
        assertEquals(Files.size(Paths.get("stubs/server/media/show.mp4")), new File(saved.getVideoLocalPath()).length());
        Movie audio = MovieCreator.build(saved.getAudioLocalPath());
        assertEquals(1, audio.getTracks().size());
        assertEquals("soun", audio.getTracks().get(0).getHandler());
        assertEquals(Uri.fromFile(new File(saved.getAudioLocalPath())),
                RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void aFailedDownloadShowsTheFailure() throws Exception {
        ShowServerSupport.grantAll();
        setShowAt(1, true);
        await(() -> "没有权限、网络差\n会导致设置失败！".equals(resultText()));
        // After the failure the video file is gone and ringStatus is back to 0.
        assertFalse(new File(detail.adapter.videoLocalPath).exists());
        assertEquals(0, detail.adapter.ringStatus);
    }

    @Test
    public void withoutWriteSettingsItAsksForThemAndComingBackWithoutFails() throws Exception {
        ShowServerSupport.grantAll();
        // MODE_ERRORED for WRITE_SETTINGS denies writing settings, so the button requests
        // ACTION_MANAGE_WRITE_SETTINGS with request code 4.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        setShowAt(3, false);
        await(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.intent.getAction());
        assertEquals(4, request.requestCode);

        // Coming back with RESULT_CANCELED, still without the permission, ends in the failure
        // popup.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        await(() -> "没有权限、网络差\n会导致设置失败！".equals(resultText()));
    }

    @Test
    public void missingPermissionsOpenThePermissionScreenWhichClosesOnceAllAreGranted() throws Exception {
        // Storage and contacts permissions plus overlay are granted, and no notification listener
        // is enabled, so some panels stay ungranted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS);
        ShadowSettings.setCanDrawOverlays(true);
        // no notification listener enabled (androidx keeps the last list it parsed while the setting is unset)
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        setShowAt(2, false);
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());

        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        // Even-index panels expect the first text in #F967B3, odd-index panels the second text in
        // #24C00D.
        int[] panels = {R.id.sdcard_pnl, R.id.phone_pnl, R.id.lock_pnl, R.id.notification_pnl};
        String[] texts = {"已开启", "去设置", "已开启", "去设置"};
        for (int i = 0; i < panels.length; i++) {
            TextView status = permissions.findViewById(panels[i]).findViewById(R.id.more_tv);
            assertEquals(texts[i], status.getText().toString());
            assertEquals(Color.parseColor(i % 2 == 0 ? "#F967B3" : "#24C00D"), status.getCurrentTextColor());
        }
        assertFalse(permissions.isFinishing());

        ShowServerSupport.grantAll();
        // Once everything is granted, the result callback with empty arrays is enough to make the
        // screen finish.
        permissions.onRequestPermissionsResult(3, new String[0], new int[0]);
        assertTrue(permissions.isFinishing());
        // its close tells the detail page, which carries on setting the show
        await(() -> "来电秀设置成功！".equals(resultText()));
    }
}
