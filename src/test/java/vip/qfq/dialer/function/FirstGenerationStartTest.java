/*
 * Tests the older start path through SplashActivity, PrivacyActivity, AuthActivity and
 * MainActivity. The splash is started with a launcher intent, and the activities AppHost records
 * are followed from there. Preferences are cleared before each test so consent is unset, and
 * exitApp is shadowed so quitting finishes activities without ending the JVM. Tests tap visible
 * texts, settle the host, and compare the started activity classes, the remaining stack, toasts
 * and log counts. ShowServerSupport.grantAll grants the permissions up front, which sends the
 * splash straight to its ad and the main screen.
 */
package vip.qfq.dialer.function;

import static app.battery.BatteryPopupsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.ShowServerSupport.await;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import app.permission.PermissionHelper;
import app.show.ShowListFragment;
import cn.talrolor.dialer.R;
import ran1.nmo3.elwha.sdk.QfqManager;
import support.AppHost;
import support.ShowServerSupport;
import vip.qfq.dialer.auth.AuthActivity;
import vip.qfq.dialer.function.dialer_show.ShowDetailActivity;

/** The first-generation start: SplashActivity, as the launcher would start it, PrivacyActivity, AuthActivity, MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirstGenerationStartTest.ShadowAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
public class FirstGenerationStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The process ends as blankj's exitApp ends it, the JVM's exit left out. */
    @Implements(AppUtils.class)
    public static class ShadowAppUtils {
        /**
         * Finishing all activities is enough for AppHost to report the app as closed, while the
         * test process keeps running to check it.
         */
        @Implementation
        protected static void exitApp() {
            ActivityUtils.finishAllActivities();
        }
    }

    @Before
    public void freshInstall() {
        // blankj's utilities need the application before SPUtils can be used; clearing the
        // preferences removes stored consent, as a fresh install has none.
        Utils.init(app);
        SPUtils.getInstance().clear();
        // A static flag outlives a test; a pending exit left by an earlier test would make the
        // first back press quit instead of warn.
        MainActivity.exitPending = false;
    }

    private AppHost start() throws Exception {
        // The same explicit launcher intent with NEW_TASK that the launcher would send.
        return AppHost.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private AppHost launch() throws Exception {
        // Unlike start(), this settles before returning; the third test uses start() to act on the
        // splash before anything settles.
        AppHost host = start();
        host.settle();
        return host;
    }

    private static List<Class<?>> started(AppHost host) {
        // Every activity ever started, in order, finished ones included; host.stack holds only
        // those still open.
        return Arrays.asList(host.started.stream().map(Object::getClass).toArray(Class<?>[]::new));
    }

    /** The latest toast's text; with overlays allowed, blankj shows it in a window of its own. */
    private String toast() {
        // The main looper runs first, so a toast posted to it has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // When ShadowToast has recorded no toast, the last window added to the window manager is
        // taken as blankj's toast window; this needs at least one window, or the index of -1
        // throws.
        View toast = ShadowToast.getLatestToast() != null ? ShadowToast.getLatestToast().getView() : windows.get(windows.size() - 1);
        return ((TextView) toast.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void introVideoThenConsentPageWhoseLinksOpenTheirPagesAndOnlyAgreeingMovesOn() throws Exception {
        AppHost host = launch();
        SplashActivity splash = host.find(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.videoView.getVisibility());
        // Right after settling, the consent page is on top, with the splash still open below it.
        PrivacyActivity privacy = (PrivacyActivity) host.top();

        // Neither back nor declining leaves the consent page; declining also shows the must-agree
        // toast.
        privacy.onBackPressed();
        host.tap("不同意");
        host.settle();
        assertEquals("需要同意后才能继续使用", toast());
        assertEquals(privacy, host.top());

        Spanned text = (Spanned) privacy.contentTextView.getText();
        // Each link opens an activity whose data ends in the page's file name: the span reading
        // "隐私政策" expects policy.html, and any other span expects agreement.html.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String name = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            span.onClick(privacy.contentTextView);
            assertEquals(name, name.equals("隐私政策") ? "policy.html" : "agreement.html",
                    shadowOf(app).getNextStartedActivity().getData().getLastPathSegment());
        }
        // Exactly two links, so the loop above checked both pages.
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);

        host.tap("同意");
        host.settle();
        // Agreeing stores consent under protocol_agree, which the next test presets to skip this
        // page.
        assertTrue(SPUtils.getInstance().getBoolean("protocol_agree"));
        // the permission page asks for storage and contacts, then the phone group, in the system's dialog
        AuthActivity auth = (AuthActivity) host.top();
        // Two allow taps answer the two permission dialogs; the permission page stays on top
        // because overlay and notification access are still missing.
        host.tap("允许");
        host.settle();
        host.tap("允许");
        host.settle();
        assertEquals(auth, host.top());
        // overlay and notification access are granted in the system's settings
        ShowServerSupport.grantAll();
        // The return from the overlay settings screen is delivered by calling onActivityResult
        // directly, after the grants are in place.
        auth.onActivityResult(PermissionHelper.REQUEST_OVERLAY, Activity.RESULT_OK, null);
        host.settle();
        // Each of the four panels must show the granted text once everything is allowed.
        for (int panel : new int[] {R.id.sdcard_pnl, R.id.phone_pnl, R.id.lock_pnl, R.id.notification_pnl}) {
            assertEquals("已开启", ((TextView) auth.findViewById(panel).findViewById(R.id.more_tv)).getText().toString());
        }
        assertEquals(Arrays.asList(SplashActivity.class, PrivacyActivity.class, AuthActivity.class, MainActivity.class), started(host));
        // A stack size of 1 means every earlier page finished and only MainActivity is left.
        assertEquals(1, host.stack.size());
        mainScreen(host);
        assertTrue(host.texts().containsAll(Arrays.asList("来电秀", "铃声", "我的")));
    }

    @Test
    public void storedConsentLeadsFromTheVideoToThePermissionScreenWhoseBackGoesOnToTheMainScreen() throws Exception {
        // Stored consent skips PrivacyActivity entirely, as the started list below shows.
        SPUtils.getInstance().put("protocol_agree", true);
        AppHost host = launch();
        assertEquals(Arrays.asList(SplashActivity.class, AuthActivity.class), started(host));
        // Back on the permission page leads on to the main screen instead of closing the app.
        host.tap("返回");
        host.settle();
        assertEquals(Arrays.asList(SplashActivity.class, AuthActivity.class, MainActivity.class), started(host));
        assertEquals(1, host.stack.size());
    }

    @Test
    public void withThePermissionsNoSplashAdIsFoundAndTheMainScreenOpensOnce() throws Exception {
        ShowServerSupport.grantAll();
        AppHost host = start();
        // The first started activity is the splash, taken before settling so the SDK init can be
        // called on it while its start is still under way.
        SplashActivity splash = (SplashActivity) host.started.get(0);
        // the vendor SDK reports ready too: a second way to the splash ad
        QfqManager.getInstance().init(splash);
        host.settle();
        assertEquals(View.GONE, splash.videoView.getVisibility());
        assertTrue(splash.adRequested);
        assertEquals(Arrays.asList(SplashActivity.class, MainActivity.class), started(host));
        assertEquals(1, host.stack.size());
    }

    private MainActivity mainScreen(AppHost host) throws Exception {
        MainActivity main = (MainActivity) host.top();
        // Waits until the tabs exist, the pager adapter is built and the first list page holds at
        // least one show, loaded asynchronously from the stub server.
        await(() -> main.tabController != null && main.callFragment.pagerAdapter != null
                && ((ShowListFragment) main.callFragment.pagerAdapter.getPage(0)).getShowCount() > 0);
        return main;
    }

    @Test
    public void mainScreenTabsShowTheFragmentOfTheirTitle() throws Exception {
        ShowServerSupport.grantAll();
        AppHost host = launch();
        MainActivity main = mainScreen(host);
        assertEquals(Arrays.asList("来电秀", "铃声", "我的"), Arrays.asList(main.tabController.getItemTitle(0),
                main.tabController.getItemTitle(1), main.tabController.getItemTitle(2)));
        assertEquals(Arrays.asList(main.callFragment, main.ringFragment, main.mineFragment), main.fragments);
        assertTrue(host.texts().containsAll(Arrays.asList("热门", "夏日晚风", "来电秀", "铃声", "我的")));

        host.tap("铃声");
        host.settle();
        // Selecting a tab hides the other two fragments: call, ring, mine.
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(main.callFragment.isHidden(),
                main.ringFragment.isHidden(), main.mineFragment.isHidden()));
        host.tap("我的");
        host.settle();
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(main.callFragment.isHidden(),
                main.ringFragment.isHidden(), main.mineFragment.isHidden()));
        assertTrue(host.texts().contains("未登录"));
    }

    private static int ads() {
        // Each ad request is counted as one log line under this tag.
        return ShadowLog.getLogsForTag("AdManager").size();
    }

    @Test
    public void mainScreenAsksForAnAdEveryMinuteWhileInFront() throws Exception {
        ShowServerSupport.grantAll();
        AppHost host = launch();
        MainActivity main = mainScreen(host);
        int asked = ads();
        assertTrue(asked >= 1);
        // Advances in one-second steps, for at most 61 s, until a new request appears; the loop
        // stops in the second the timed request fired.
        for (int i = 0; i < 61 && ads() == asked; i++) {
            idle(1000);
        }
        // From that moment, 59 s bring no further request and the 60th second brings the next,
        // pinning the period at one minute.
        idle(59_000);
        assertEquals(asked + 1, ads());
        idle(1000);
        assertEquals(asked + 2, ads());

        ((ShowListFragment) main.callFragment.pagerAdapter.getPage(0)).recyclerView.getChildAt(0)
                .findViewById(R.id.rShowBgIv).performClick();
        host.settle();
        assertTrue(host.find(ShowDetailActivity.class) != null);
        asked = ads();
        // Three minutes with the main screen not in front add no request.
        idle(180_000);
        assertEquals(asked, ads());
    }

    @Test
    public void firstBackWarnsAndASecondWithinTwoSecondsExits() throws Exception {
        ShowServerSupport.grantAll();
        AppHost host = launch();
        MainActivity main = (MainActivity) host.top();
        main.onBackPressed();
        // The first back only warns.
        assertEquals("再按一次退出程序", toast());
        // After 2000 ms the pending flag has been cleared, so the next back press at that point
        // warns again instead of exiting.
        idle(2000);
        assertFalse(MainActivity.exitPending);
        main.onBackPressed();
        host.step();
        assertFalse(host.closed);

        // A press 1999 ms after the previous warning falls inside the window and exits.
        idle(1999);
        main.onBackPressed();
        host.step();
        assertTrue(host.closed);
        // The shadowed exitApp finished MainActivity, which is why the host reports closed.
        assertTrue(main.isFinishing());
    }
}
