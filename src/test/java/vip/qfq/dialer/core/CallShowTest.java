/*
 * Drives the incoming-call show end to end. Each test starts the app through AppHost so that its
 * service is running, then sets call states on the shadow TelephonyManager and inspects the
 * FloatingView that DialerShowHandler holds. Videos are empty files whose playback is registered
 * with ShadowMediaPlayer, saved either as a per-number row or as the common video. The Telecom
 * shadow records answer and end requests in a static list, and the Contacts provider answers every
 * query with one fixed row. setUp clears the process-wide singletons, so each test starts with no
 * database, no view and no recorded requests.
 */
package vip.qfq.dialer.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.ShowServerSupport.await;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import cn.talrolor.dialer.R;
import support.AppHost;
import vip.qfq.dialer.database.UserRingManager;
import vip.qfq.dialer.database.UserRingModel;
import vip.qfq.dialer.database.VideoDBHelper;
import vip.qfq.dialer.widget.FloatingView;

/** The incoming-call show, from the call state the app's service listens to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallShowTest.Telecom.class)
public class CallShowTest {
    /**
     * The singleton handler; the tests read and reset its floatingView field directly rather than
     * going through the service.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DialerShowHandler handler = DialerShowHandler.getInstance();

    /** The system's call handling: records what the app asks of it. */
    @Implements(TelecomManager.class)
    public static class Telecom extends ShadowTelecomManager {
        /**
         * Static so the tests can read it by class without reaching the shadow instance; setUp
         * clears it, so requests from an earlier test cannot enter the order check.
         */
        static final List<String> asked = new ArrayList<>();

        /**
         * Only records the request, so no real call is answered; the list's order is what the
         * answer-and-hang-up test compares.
         */
        @Implementation
        @Override
        protected void acceptRingingCall() {
            asked.add("answer");
        }

        /**
         * Returns true as a successful end would, after recording "end".
         */
        @Implementation
        @Override
        public boolean endCall() {
            asked.add("end");
            return true;
        }
    }

    /** The phone's contacts: one person. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The four values are placed by position into whatever columns the caller asked for,
            // and MatrixCursor.addRow throws unless the projection has exactly four columns; the
            // selection is ignored, so every query returns this row.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Because every query gets this row, the empty name shown for 02087654321 in the first
            // test means the number is compared on the app's side, and this dashed form still
            // matches 13800138000.
            cursor.addRow(new Object[]{7, "138-0013-8000", "张三", 0L});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true lets the provider count as created.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The write methods change nothing and report nothing written; the tests only read
         * contacts.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // a new process: no database open, no contacts read, no show set up
        VideoDBHelper open = ReflectionHelpers.getStaticField(VideoDBHelper.class, "instance");
        // The open helper is closed before its reference is dropped, so the previous test's
        // database connection does not stay open.
        if (open != null) open.close();
        ReflectionHelpers.setStaticField(VideoDBHelper.class, "instance", null);
        // launch() waits for this field to become non-null; left set, that wait would pass at once
        // on the previous test's view.
        handler.floatingView = null;
        Telecom.asked.clear();
        // Registered under the contacts authority, so the app's contact queries reach the Contacts
        // class above.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        // As the next-launch test in AppStartTest shows, this makes the launch skip the consent
        // and permission pages.
        AppHost.launchedBefore();
        // and the rest of what the permission screen asks for (notification access aside: its check is cached process-wide)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        // With overlays allowed, the show's window can be attached; ring() asserts that it is.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Starts the app as the user does; the call state then reaches the listener its service registered. */
    private TelephonyManager launch() throws Exception {
        AppHost host = AppHost.launch();
        host.settle();
        // The service creates the view asynchronously; its presence is the sign that the app has
        // started far enough to react to call states.
        await(() -> handler.floatingView != null);
        host.step();
        return app.getSystemService(TelephonyManager.class);
    }

    /** A video file the set-as-call-show flow saved, and the database row that names it. */
    private String saveVideo(String phone) throws Exception {
        // The name is the number followed by "show.mp4"; an empty number gives plain "show.mp4"
        // for the common video.
        File file = new File(app.getFilesDir(), phone + "show.mp4");
        file.createNewFile();
        // The file is empty, so playback works only through this entry for its path: a 1000 ms
        // duration and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        UserRingModel model = new UserRingModel();
        model.setVideoLocalPath(file.getPath());
        model.setPhoneNumber(phone);
        // An empty number goes to the common-video store and any other number to a per-number row.
        if (phone.isEmpty()) {
            VideoDBHelper.getInstance().saveCommonVideo(model);
        } else {
            UserRingManager.insert(app, model);
        }
        return file.getPath();
    }

    private FloatingView ring(TelephonyManager phone, String number, String shownNumber) throws Exception {
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        // Captured before the wait; the tests reuse this same object across rings, as the first
        // test does with its second ring.
        FloatingView view = handler.floatingView;
        // Waits until the number text shows the expected value, which is the sign the show has
        // been filled in.
        await(() -> shownNumber.equals(view.numberText.getText().toString()));
        assertTrue(view.rootView.isAttachedToWindow());
        return view;
    }

    private static void assertPlaysMutedInALoop(FloatingView view, String path) {
        // Reads the private field named player from what the video view returns, to reach the
        // platform MediaPlayer and its shadow.
        MediaPlayer player = ReflectionHelpers.getField(view.videoView.getMediaPlayer(), "player");
        ShadowMediaPlayer shadow = shadowOf(player);
        assertEquals(DataSource.toDataSource(path), shadow.getDataSource());
        // STARTED follows from the zero preparation delay registered in saveVideo.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertTrue(player.isLooping());
        // A left volume of 0 is taken as muted; the right channel is not checked.
        assertEquals(0f, shadow.getLeftVolume(), 0f);
    }

    private static void assertGone(FloatingView view) {
        // The main looper runs first, so a removal posted to it has happened before attachment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.rootView.isAttachedToWindow());
    }

    @Test
    public void ringingShowsTheContactWithTheirVideoOrTheNumberWithTheCommonVideo() throws Exception {
        TelephonyManager phone = launch();
        String theirs = saveVideo("13800138000");
        String common = saveVideo("");

        // A saved contact with their own video: the name comes from the provider row and playback
        // uses their file rather than the common one.
        FloatingView view = ring(phone, "13800138000", "13800138000");
        assertEquals("张三", view.nameText.getText().toString());
        assertPlaysMutedInALoop(view, theirs);
        // Going idle with a null number ends the ringing and must take the show down.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertGone(view);

        // An unknown number shows no name, falls back to the head_phone drawable and plays the
        // common video.
        ring(phone, "02087654321", "02087654321");
        assertEquals("", view.nameText.getText().toString());
        assertEquals(R.drawable.head_phone, shadowOf(view.headIcon.getDrawable()).getCreatedFromResId());
        assertPlaysMutedInALoop(view, common);
    }

    @Test
    public void answerAndHangUpActOnTheCallAndTakeTheShowDown() throws Exception {
        TelephonyManager phone = launch();
        saveVideo("");
        FloatingView view = ring(phone, "02087654321", "02087654321");
        // Answering takes the show down at once, before any call state changes.
        view.getCallButton.performClick();
        assertGone(view);
        // The call goes off-hook and back to idle, so the second ring starts from an idle phone,
        // as a real second call would.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);

        ring(phone, "02087654321", "02087654321");
        view.endCallButton.performClick();
        assertGone(view);
        // Exactly one request per button, in click order.
        assertEquals(Arrays.asList("answer", "end"), Telecom.asked);
    }

    @Test
    public void withNoVideoSavedTheShowFailsAndStaysHidden() throws Exception {
        TelephonyManager phone = launch();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000");
        // The main looper is run, so that work posted by the ringing state has finished before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(handler.floatingView.rootView.isAttachedToWindow());
        // The failure is visible only as this log line under the handler's tag; the view exists
        // but stays detached.
        assertTrue(ShadowLog.getLogsForTag("DialerShowHandler").stream().anyMatch(l -> l.msg.equals("call show not shown")));
    }
}
