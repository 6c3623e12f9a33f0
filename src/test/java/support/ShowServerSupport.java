package support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import callback.result.ResultCallback;
import callback.result.ShowApi;
import stub.server.ShowServer;
import vip.qfq.dialer.model.ResShowIndex;

/** Starts the stub show server once and waits for the app's answers from it. */
public final class ShowServerSupport {
    public static final String VIDEO = "http://beta-app.example/media/show.mp4";

    private ShowServerSupport() {
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    public static void start() throws Exception {
        ShowServer.setFailing(false);
        ShowServer.start(Paths.get("stubs/server"));
        // The show videos prepare at once and report their first frame as soon as they play.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(2000, 0);
        info.scheduleInfoAtOffset(1, 3, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), info);
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the condition holds (answers
     * come from worker threads).
     */
    public static void await(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.holds()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in 10 s");
    }

    /** One page of shows, asked for through the app's own client. */
    public static ResShowIndex fetch(int labelId, int page) throws Exception {
        AtomicReference<ResShowIndex> answer = new AtomicReference<>();
        ShowApi.getInstance().fetchShowIndex(labelId, page, new ResultCallback<ResShowIndex>() {
            @Override
            public void onSuccess(ResShowIndex index) {
                answer.set(index);
            }

            @Override
            public void onError() {
            }
        });
        await(() -> answer.get() != null);
        return answer.get();
    }

    /** Every permission a call show needs, write-settings included. */
    public static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/.Listener");
    }
}
