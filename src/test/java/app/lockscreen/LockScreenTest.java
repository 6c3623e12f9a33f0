/*
 * Robolectric tests for the lock-screen page and the middle ad page it hands off to. Setup
 * registers a MAIN/LAUNCHER activity for the app, sets the battery to 60% and configures the
 * shared lock-screen template with an 1800 s interval and autoPullApp on; tests then adjust it per
 * case. Pages are driven through BatteryPopupsTest helpers (start, slide, idle, playToEnd, text).
 * Started intents are read from the page first and then from the application, so launches sent
 * through a PendingIntent are also seen.
 */
package app.lockscreen;

import static app.battery.BatteryPopupsTest.battery;
import static app.battery.BatteryPopupsTest.idle;
import static app.battery.BatteryPopupsTest.playToEnd;
import static app.battery.BatteryPopupsTest.slide;
import static app.battery.BatteryPopupsTest.start;
import static app.battery.BatteryPopupsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import ad.lockscreen.LockScreenManager;
import ad.lockscreen.util.DailyCounter;
import app.lock.screen.entity.ExConfig;
import cn.talrolor.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * This object belongs to LockScreenManager's template, so changes made here are what the
     * activity reads; the bare-template test puts it back in a finally block.
     */
    final ExConfig.LockScreen config = LockScreenManager.getInstance().getTemplate2().getLockScreen();

    @Before
    public void launcherAndBattery() {
        // The app's launcher entry, with a MAIN/LAUNCHER filter, is what the slide path is
        // expected to start when it brings the app forward.
        ComponentName launcher = new ComponentName(app, "cn.talrolor.dialer.Launcher");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        battery(60);
        // The interval is in seconds: 1800 s is the 1,800,000 ms the first test expects to be
        // added to the current time under NORMAL_EX.
        config.interval = 1800;
        config.autoPullApp = true;
    }

    /** The next activity started from the page, or from the app (a sent PendingIntent). */
    Intent next(android.app.Activity a) {
        // The page's own queue is checked first; the application's queue is used only when the
        // page started nothing.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null ? i : shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsClockDateAndBatteryEverySecondAndRecordsTheNextShow() {
        // The daily show count is read before launch, so the check holds whatever earlier tests
        // recorded.
        int shows = DailyCounter.getRecord("SCREEN_AD_NUM_FLAG").num;
        long now = System.currentTimeMillis();
        ActivityController<LockScreenActivity> page = Robolectric.buildActivity(LockScreenActivity.class).setup();
        LockScreenActivity a = page.get();
        assertEquals(shows + 1, DailyCounter.getRecord("SCREEN_AD_NUM_FLAG").num);
        // Opening the page stores the next allowed show at now + 1,800,000 ms, with a one-minute
        // tolerance for time spent in setup.
        assertEquals(now + 1800_000, SPUtils.getInstance().getLong("NORMAL_EX"), 60_000);

        // One second of idle lets the per-second refresh fill the clock, date and battery views.
        idle(1000);
        assertTrue(text(a, R.id.timeTv), text(a, R.id.timeTv).matches("\\d\\d:\\d\\d"));
        assertTrue(text(a, R.id.dateTv), text(a, R.id.dateTv).matches("\\d{1,2}月\\d\\d日 (星期|周)[一二三四五六日]"));
        assertEquals("60%", text(a, R.id.batteryTv));
        battery(59);
        idle(1000);
        assertEquals("59%", text(a, R.id.batteryTv));

        // screen off, then on again: the clock goes on
        page.pause().stop();
        // The battery changes while the page is stopped; 58% after restart proves the ticker
        // resumed.
        battery(58);
        page.restart().start().resume();
        idle(1000);
        assertEquals("58%", text(a, R.id.batteryTv));
    }

    @Test
    public void slidingBringsTheAppForwardOrOpensTheReadyAd() {
        // With autoAdOn off, sliding finishes the page and starts the app's launcher activity.
        config.autoAdOn = false;
        LockScreenActivity off = start(LockScreenActivity.class, new Intent());
        slide(off.findViewById(R.id.qfq_normal_root_rl));
        assertTrue(off.isFinishing());
        Intent home = next(off);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(app.getPackageName(), home.getComponent().getPackageName());

        config.autoAdOn = true;
        // With autoAdOn and videoRatio 1, the first page still falls back to the launcher, while
        // the next opens MiddleAdActivity with next_type 2, the full-screen kind in the
        // middle-page test.
        config.videoRatio = 1;
        LockScreenActivity notReady = start(LockScreenActivity.class, new Intent());
        slide(notReady.findViewById(R.id.qfq_normal_root_rl));
        assertTrue(notReady.isFinishing());
        assertTrue(next(notReady).hasCategory(Intent.CATEGORY_LAUNCHER));

        LockScreenActivity ready = start(LockScreenActivity.class, new Intent());
        slide(ready.findViewById(R.id.qfq_normal_root_rl));
        assertTrue(ready.isFinishing());
        Intent ad = next(ready);
        assertEquals(MiddleAdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(2, ad.getIntExtra("next_type", 0));

        // a template without its lock-screen part: no ad, no app brought forward
        LockScreenManager.getInstance().getTemplate2().lockScreen = null;
        try {
            LockScreenActivity bare = start(LockScreenActivity.class, new Intent());
            slide(bare.findViewById(R.id.qfq_normal_root_rl));
            assertTrue(bare.isFinishing());
            assertNull(next(bare));
        } finally {
            // The template is shared by later tests, so its lock-screen section is restored even
            // when an assertion fails.
            LockScreenManager.getInstance().getTemplate2().lockScreen = config;
        }
    }

    @Test
    public void menuOpensSettingsWhoseSwitchTogglesTheAdFlagForTheDay() {
        LockScreenActivity a = start(LockScreenActivity.class, new Intent());
        // The flag persisted from earlier runs is the starting point, since the switch flips it
        // rather than setting a fixed value.
        boolean closed = a.adClosed;
        a.findViewById(R.id.topLl).performClick();
        a.menuPopup.getContentView().findViewById(R.id.qfq_normal_set_ll).performClick();
        assertFalse(a.menuPopup.isShowing());
        ImageView switchIv = a.settingPopup.getContentView().findViewById(R.id.qfq_normal_switch_iv);
        switchIv.performClick();
        assertEquals(!closed, a.adClosed);
        // The icon follows the old value: the stop image when adClosed was true, the open image
        // when it was false.
        assertEquals(closed ? R.mipmap.ex_normal_stop : R.mipmap.ex_normal_open,
                shadowOf(switchIv.getDrawable()).getCreatedFromResId());
        // The settings popup dismisses itself after a second.
        idle(1000);
        assertFalse(a.settingPopup.isShowing());
        // A fresh page reads the flipped flag, so the choice is stored, not held in the activity.
        assertEquals(!closed, start(LockScreenActivity.class, new Intent()).adClosed);

        a.findViewById(R.id.topLl).performClick();
        a.menuPopup.getContentView().findViewById(R.id.qfq_normal_exit_ll).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void phoneAndCameraButtonsStartDialerAndCamera() {
        LockScreenActivity a = start(LockScreenActivity.class, new Intent());
        a.findViewById(R.id.phoneIv).performClick();
        assertEquals(Intent.ACTION_DIAL, next(a).getAction());
        a.findViewById(R.id.pictureIv).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next(a).getAction());
    }

    @Test
    public void middlePageAnimatesThenOpensTheSplashOrTheFullScreenAdUnlessClosed() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the clock: the animation takes its 1 s
        // next_type 1 leads to SplashAdActivity with ad code normal_splash once the animation
        // ends.
        MiddleAdActivity splash = start(MiddleAdActivity.class, new Intent().putExtra("next_type", 1));
        playToEnd(splash.animationView);
        Intent next = next(splash);
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("normal_splash", next.getStringExtra("ad_code"));
        assertTrue(splash.isFinishing());

        MiddleAdActivity fullScreen = start(MiddleAdActivity.class, new Intent().putExtra("next_type", 2));
        playToEnd(fullScreen.animationView);
        // With next_type 2 the full-screen ad is shown and closed during playToEnd, leaving the
        // page finishing.
        assertTrue("full-screen ad closed", fullScreen.isFinishing());

        MiddleAdActivity closed = start(MiddleAdActivity.class, new Intent().putExtra("next_type", 1));
        // 300 ms into the animation, the close button finishes the page, and the animation's end
        // then starts nothing.
        idle(300);
        assertTrue(closed.animationView.isAnimating());
        closed.findViewById(R.id.middle_close_btn).performClick();
        assertTrue(closed.isFinishing());
        playToEnd(closed.animationView);
        assertNull(next(closed));
    }
}
