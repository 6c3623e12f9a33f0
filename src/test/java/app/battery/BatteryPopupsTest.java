/*
 * Robolectric tests of the battery optimise, speed-up, low battery, memory tip, charging, charge
 * finished and Wi-Fi state pages. Static helpers start an activity with extras, read a TextView,
 * advance the main looper's fake clock, play a Lottie animation to its end, fake a slide gesture,
 * and set shadow values for memory, recent app usage and battery level. Each test sets those
 * inputs, starts a page, advances time and checks texts, visibilities and whether the page
 * finishes. newProcess clears the cleaner and app-info caches before each test so results from one
 * test do not leak into the next.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import ad.lockscreen.LockScreenManager;
import ad.lockscreen.util.DailyCounter;
import app.clean.CleanManager;
import app.clean.appinfo.AppInfoManager;
import app.lockscreen.SplashAdActivity;
import cn.talrolor.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryPopupsTest {
    final Context app = RuntimeEnvironment.getApplication();

    public static <T extends Activity> T start(Class<T> type, Intent extras) {
        // setClass fills in the component so callers pass only extras, and setup drives create,
        // start and resume before the activity is returned.
        return Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void idle(long ms) {
        // Runs the main-looper tasks due within ms of fake time; the pages' countdowns and delays
        // advance only through this.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Lets the Lottie view load its file, then runs the clock for 2 s frame by frame (it plays 1 s). */
    public static void playToEnd(LottieAnimationView view) throws InterruptedException {
        // The composition may arrive from another thread, so the loop sleeps for real and idles
        // the looper, waiting at most 200 × 10 ms = 2 s.
        for (int i = 0; i < 200 && view.getComposition() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Forty steps of 50 ms give 2 s of fake time in frame-sized steps rather than one jump.
        for (int i = 0; i < 40; i++) {
            idle(50);
        }
    }

    /** A finger slides from the left edge to the right edge of the view. */
    public static void slide(View view) {
        long t = SystemClock.uptimeMillis();
        // An unmeasured view has width 0, so the slide spans at least 300 px; with width 0 the
        // finger ends at x = 295.
        float right = Math.max(view.getWidth(), 300) - 5;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, right, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, right, 100, 0));
    }

    public static void memory(long availMb, long totalMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Shifting left by 20 multiplies by 1,048,576, so 1000 MB becomes 1,048,576,000 bytes.
        info.availMem = availMb << 20;
        info.totalMem = totalMb << 20;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    /** Another app ran a moment ago, so the cleaner has something to stop. */
    public static void recentlyUsed(String pkg) {
        UsageStats stats = new UsageStats();
        stats.mPackageName = pkg;
        // The usage interval covers the last 5 s, so a query over the recent past finds the
        // package.
        stats.mBeginTimeStamp = System.currentTimeMillis() - 5000;
        stats.mEndTimeStamp = System.currentTimeMillis();
        shadowOf((UsageStatsManager) RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE))
                .addUsageStats(UsageStatsManager.INTERVAL_BEST, stats);
    }

    public static void battery(int percent) {
        shadowOf((BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent);
    }

    @Before
    public void newProcess() {
        // Static caches survive between tests in one JVM; setting them to null makes each test
        // start as a fresh process would.
        CleanManager.cleaner = null;
        AppInfoManager.appInfos = null;
    }

    @Test
    public void batteryOptimiseShowsTheLevelRunsTheProgressThenTheSavedMinutes() throws Exception {
        // The daily counter may already hold counts from earlier tests, so the test reads it first
        // and expects opening the page to add exactly one.
        int before = DailyCounter.getRecord("BATTERY_AD_NUM_FLAG").num;
        BatteryTipActivity a = start(BatteryTipActivity.class, new Intent().putExtra("level", 45));
        assertEquals(before + 1, DailyCounter.getRecord("BATTERY_AD_NUM_FLAG").num);

        Spanned tip = (Spanned) ((TextView) a.findViewById(R.id.battery_tip)).getText();
        assertEquals("当前电量45%，建议立即优化", tip.toString());
        ForegroundColorSpan band = tip.getSpans(0, tip.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFF0196FA, band.getForegroundColor());
        assertEquals("45%", tip.subSequence(tip.getSpanStart(band), tip.getSpanEnd(band)).toString());

        a.findViewById(R.id.battery_btn).performClick();
        // After 1.5 s the button reads 50%; another 1.6 s, 3.1 s in all, must take the run past
        // its end, when popLl is hidden.
        idle(1500);
        assertEquals("省电自动优化中...50%", text(a, R.id.battery_btn));
        idle(1600);
        assertEquals(View.GONE, a.findViewById(R.id.popLl).getVisibility());
        playToEnd(a.findViewById(R.id.animationView));
        // The pattern accepts any saved-minute count from 30 to 60.
        assertTrue(text(a, R.id.battery_tip2), text(a, R.id.battery_tip2).matches("优化已完成\n节省([3-5][0-9]|60)分钟待机时长"));
        a.findViewById(R.id.btn_close).performClick();
        assertTrue(a.isFinishing());

        // With isAutoPlay the countdown starts without a click, so the progress view is visible
        // after 200 ms.
        BatteryTipActivity auto = start(BatteryTipActivity.class, new Intent().putExtra("level", 10).putExtra("isAutoPlay", true));
        idle(200);
        assertEquals(View.VISIBLE, auto.findViewById(R.id.progress).getVisibility());
        // closed while the countdown runs: no animation follows
        auto.findViewById(R.id.btn_close).performClick();
        idle(3000);
        assertEquals(View.VISIBLE, auto.findViewById(R.id.popLl).getVisibility());
    }

    @Test
    public void speedUpCleansThenShowsTheFreedMegabytesAndAutoPlayFollowsTheTemplate() throws Exception {
        LockScreenManager.getInstance().getTemplate2().getDesktop().autoPlay = false;
        // With the template's desktop autoPlay off, the page waits for a tap and shows its idle
        // label.
        assertEquals("一键加速", text(start(HomeTriggerActivity.class, new Intent()), R.id.battery_btn));

        LockScreenManager.getInstance().getTemplate2().getDesktop().autoPlay = true;
        recentlyUsed("com.example.game");
        // Before cleaning 1000 MB of 4096 are free; raising that to 1250 MB mid-run makes the
        // reported saving 1250 − 1000 = 250 MB.
        memory(1000, 4096);
        HomeTriggerActivity a = start(HomeTriggerActivity.class, new Intent());
        idle(500);
        assertTrue(text(a, R.id.battery_btn).startsWith("手机自动加速中..."));
        memory(1250, 4096);
        idle(2000);
        playToEnd(a.findViewById(R.id.animationView));
        assertEquals("已释放250MB内存空间", text(a, R.id.battery_tip2));
        a.findViewById(R.id.battery_btn2).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void lowBatteryOffersCoinsThenTheCountdownEndsInCloseOrGood() {
        // BATTERY_POWER sets the shown percentage and COIN the reward named in the button label.
        LowBatteryActivity coins = start(LowBatteryActivity.class, new Intent().putExtra("BATTERY_POWER", 15).putExtra("COIN", 50));
        assertEquals("15%", text(coins, R.id.tv_percent));
        assertEquals("领取50金币", text(coins, R.id.btn_ok));
        // After 4 s of countdown the cancel label changes to the close text.
        idle(4000);
        assertEquals("关闭", text(coins, R.id.tv_cancel));
        coins.findViewById(R.id.btn_ok).performClick();
        assertTrue("reward ad done", coins.isFinishing());

        LowBatteryActivity noCoins = start(LowBatteryActivity.class, new Intent().putExtra("BATTERY_POWER", 15).putExtra("COIN", 0));
        idle(4000);
        assertEquals("好的", text(noCoins, R.id.btn_ok));
        noCoins.findViewById(R.id.btn_ok).performClick();
        assertTrue(noCoins.isFinishing());

        // Without extras the page finishes right after it starts.
        assertTrue(start(LowBatteryActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void memoryTipShowsTheUsageCleansAndEndsPerType() throws Exception {
        LockScreenManager.getInstance().getTemplate2().getTimingEject().autoPlay = false;
        recentlyUsed("com.example.game");
        memory(1000, 4000);
        MiddleTipActivity fullScreen = start(MiddleTipActivity.class, new Intent().putExtra("type", 1));
        assertEquals("手机缓慢", text(fullScreen, R.id.tip_title_tv));
        // 1000 MB available of 4000 means 3000 used, which is 75%.
        assertEquals("发现手机内存使用占比已达75%", text(fullScreen, R.id.memory_tip_tv));
        fullScreen.findViewById(R.id.clean_btn).performClick();
        idle(100);
        memory(1300, 4000);
        idle(2000);
        playToEnd(fullScreen.findViewById(R.id.animationView));
        assertEquals("已释放300MB内存空间", text(fullScreen, R.id.battery_tip2));

        // 2800 of 4000 available is 30% used; the page then shows the nothing-to-clean text and,
        // on the click, the finished panel at once.
        memory(2800, 4000);
        MiddleTipActivity interstitial = start(MiddleTipActivity.class, new Intent().putExtra("type", 2));
        assertEquals("发现手机有可清理的内存空间", text(interstitial, R.id.memory_tip_tv));
        interstitial.findViewById(R.id.clean_btn).performClick();
        assertEquals(View.VISIBLE, interstitial.findViewById(R.id.popLl2).getVisibility());
        assertEquals("手机已到达最佳状态", text(interstitial, R.id.battery_tip2));

        MiddleTipActivity splash = start(MiddleTipActivity.class, new Intent().putExtra("type", 3));
        splash.findViewById(R.id.clean_btn).performClick();
        idle(2100);
        // Type 3 opens the splash ad page about 2 s after the click; with no ad loaded under test
        // that page finishes, and the canceled result brings back the finished panel.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("no splash ad: closes", start(SplashAdActivity.class, next.putExtra("ad_code", "normal_splash")).isFinishing());
        shadowOf(splash).receiveResult(next, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.popLl2).getVisibility());
    }

    @Test
    public void chargingPageShowsThePercentAndClosesOnSlide() {
        battery(80);
        ChargingPageActivity a = start(ChargingPageActivity.class, new Intent());
        // Ten seconds of fake time lets the page read and show the battery level.
        idle(10_000);
        assertEquals("80%", text(a, R.id.normal_battery_tv));
        slide(a.findViewById(R.id.normal_root_rl));
        assertTrue(a.isFinishing());
    }

    @Test
    public void chargeFinishedShowsTheLevel() {
        battery(100);
        assertEquals("目前电量：100%", text(start(ChargeFinishActivity.class, new Intent()), R.id.normal2_battery_tv));
    }

    @Test
    public void wifiStateListsNameStateAndSpeed() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // An SSID of Home and an RSSI of -40 dBm, a strong signal, produce the three-entry text
        // checked below.
        shadowOf(info).setRssi(-40);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        assertEquals("连接WiFi：Home\n网络状态：安全\n网速：优", text(start(WifiStateActivity.class, new Intent()), R.id.ex_wifi_state_tv));
    }
}
