/*
 * Exercises PhoneSetSucActivity, built directly with an argument bundle, against the stub show
 * server. The test checks the tip text, the coin count and the success popup, then the close
 * button's countdown, and that the doubling button ends with a reward toast and the activity
 * finishing. A second activity built with the server failing must still show its popup and finish
 * its countdown.
 */
package vip.qfq.dialer.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.ShowServerSupport.await;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talrolor.dialer.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.ShowServer;
import support.ShowServerSupport;

@RunWith(RobolectricTestRunner.class)
public class PhoneSetSucActivityTest {
    @Test
    public void showsTheCoinsCountsDownToCloseAndDoublesThemThroughTheRewardVideo() throws Exception {
        // The stub server must be running before the activity asks it for the coin reward.
        ShowServerSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ringtone", true);
        bundle.putString("audio_path", app.getFilesDir() + "/audio/none.aac");
        bundle.putBoolean("nopop", false);
        bundle.putString("content", "来电秀已设置");
        // The activity reads its options from a Bundle nested under "argument_bundle", not from
        // top-level extras.
        Intent intent = new Intent(app, PhoneSetSucActivity.class).putExtra("argument_bundle", bundle);
        PhoneSetSucActivity activity = Robolectric.buildActivity(PhoneSetSucActivity.class, intent).setup().get();
        assertEquals("来电秀已设置", ((TextView) activity.findViewById(R.id.phoneSetTipTv)).getText().toString());

        TextView coins = activity.findViewById(R.id.phoneSetCoinTv);
        // The coin text arrives asynchronously from the server, so it is awaited rather than read
        // once.
        await(() -> "+100金币".contentEquals(coins.getText()));
        assertEquals("看视频翻倍领取", ((TextView) activity.findViewById(R.id.coinTextTv)).getText().toString());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("来电秀设置成功！", ((TextView) popup.getContentView().findViewById(R.id.tv01)).getText().toString());
        // The first popup is kept, so the second run can tell its new popup from this one.
        popup.dismiss();

        Button close = activity.findViewById(R.id.popCloseBtn);
        // Any value from 1 to 4 is accepted, since some time may already have passed; five seconds
        // later the label must be the close text.
        assertTrue(close.getText().toString().matches("[1-4]S"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("关闭", close.getText().toString());

        activity.findViewById(R.id.getCoinLl).performClick();
        // The reward flow finishes asynchronously, so finishing is awaited before the toast is
        // read.
        await(activity::isFinishing);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("奖励已到账", toast.getText().toString());

        // the reward lookup fails: the ringtone is set and the countdown runs all the same
        ShowServer.setFailing(true);
        try {
            PhoneSetSucActivity offline = Robolectric.buildActivity(PhoneSetSucActivity.class, intent).setup().get();
            // A new popup instance shows the failure did not stop the success popup.
            await(() -> shadowOf(app).getLatestPopupWindow() != popup);
            assertEquals("来电秀设置成功！", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv01)).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals("关闭", ((Button) offline.findViewById(R.id.popCloseBtn)).getText().toString());
        } finally {
            ShowServer.setFailing(false);
        }
    }
}
