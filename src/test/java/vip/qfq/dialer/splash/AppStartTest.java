/*
 * Tests the newer start path, in which MainActivityV2 is launched first and SplashActivityV2 and
 * PrivacyActivityV2 open over it. Each test starts through AppHost, taps visible texts and
 * settles, then checks the page stack, stored preferences, requested permissions and the tab
 * fragments. AppHost.launchedBefore makes a launch skip consent and permissions, so tests using it
 * begin on the main screen. awaitShows is the shared wait until the first tab's list has loaded at
 * least one show; the last two tests build single activities directly instead.
 */
package vip.qfq.dialer.splash;

import static app.battery.BatteryPopupsTest.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.ShowServerSupport.await;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.base.core.util.PrefsHelper;
import app.dialer.core.setting.DialerSettings;
import app.show.ShowListFragment;
import app.show.ShowTabFragment;
import app.ui.fragment.WebRingFragment;
import cn.talrolor.dialer.R;
import support.AppHost;
import vip.qfq.dialer.function.MainActivityV2;
import vip.qfq.dialer.function.WelcomeActivity;

/** The app's start from its launcher: splash, consent, permissions, main tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The open pages in stack order, bottom first: MainActivityV2 is index 0 with the splash and
     * consent pages over it.
     */
    private static List<Class<?>> pages(AppHost host) {
        return Arrays.asList(host.stack.stream().map(Object::getClass).toArray(Class<?>[]::new));
    }

    private static void awaitShows(MainActivityV2 main) throws Exception {
        // Shows load asynchronously, so this waits for the tab handler, the first tab's pager
        // adapter and a non-empty first list page together.
        await(() -> main.tabSelectionHandler != null && ((ShowTabFragment) main.fragments.get(0)).pagerAdapter != null
                && ((ShowListFragment) ((ShowTabFragment) main.fragments.get(0)).pagerAdapter.getPage(0)).getShowCount() > 0);
    }

    @Test
    public void firstLaunchAsksConsentAndPermissionsThenShowsTheTabsWithTheShowList() throws Exception {
        AppHost host = AppHost.launch();
        host.settle();
        // The main activity already sits at the bottom of the stack while the splash and consent
        // pages cover it.
        assertEquals(Arrays.asList(MainActivityV2.class, SplashActivityV2.class, PrivacyActivityV2.class), pages(host));

        host.tap("同意并继续");
        host.settle();
        // Consent is stored under HAS_SHOW_PRIVACY; the declining test checks that it stays false.
        assertTrue(PrefsHelper.getBoolean(app, "HAS_SHOW_PRIVACY"));
        // the intro video has played; the storage and phone permissions are asked for
        assertEquals(1, PrefsHelper.getInt(app, "first_show_splash_anim", 0));
        // Exactly these three permissions, in this order; the unreadable-video test relies on the
        // phone permission sitting at index 2.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, host.pendingPermissions().requestedPermissions);

        SplashActivityV2 splash = (SplashActivityV2) host.top();
        // Checked before settling: right after the allow tap, the loading progress and its status
        // text are visible.
        host.tap("允许");
        assertEquals(View.VISIBLE, splash.progressContainer.getVisibility());
        assertTrue(splash.statusText.getText().toString().startsWith("正在加载资源…"));

        host.settle();
        assertTrue(splash.isFinishing());
        MainActivityV2 main = (MainActivityV2) host.top();
        awaitShows(main);
        assertEquals(Arrays.asList("来电秀", "铃声", "我的"), Arrays.asList(main.tabSelectionHandler.getItemTitle(0),
                main.tabSelectionHandler.getItemTitle(1), main.tabSelectionHandler.getItemTitle(2)));
        assertTrue(host.texts().containsAll(Arrays.asList("热门", "夏日晚风", "来电秀", "铃声", "我的")));
    }

    @Test
    public void anIntroVideoThatCannotBeReadIsSkippedForThePermissions() throws Exception {
        AppHost host = AppHost.launch();
        host.settle();
        // Registered after the first settle but before agreeing, so the failure hits when the
        // intro video is opened after consent.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.movie)), new IOException("unreadable"));
        host.tap("同意并继续");
        host.settle();
        // The counter stays 0, yet the permissions are still requested: an unreadable video does
        // not block the start.
        assertEquals(0, PrefsHelper.getInt(app, "first_show_splash_anim", 0));
        assertEquals(Manifest.permission.READ_PHONE_STATE, host.pendingPermissions().requestedPermissions[2]);
    }

    @Test
    public void decliningShowsTheMustAgreePageWhoseExitEndsTheApp() throws Exception {
        AppHost host = AppHost.launch();
        host.settle();
        host.tap("不同意");
        host.settle();
        PrivacyActivityV2 privacy = (PrivacyActivityV2) host.top();
        // Declining hides the first content block and leads with the must-agree text.
        assertEquals(View.GONE, privacy.findViewById(R.id.ll_content_1).getVisibility());
        assertTrue(host.texts().get(0).startsWith("需同意隐私政策、服务条款才能继续享受我们的服务"));

        MainActivityV2 main = host.find(MainActivityV2.class);
        SplashActivityV2 splash = host.find(SplashActivityV2.class);
        host.tap("退出应用");
        host.settle();
        assertTrue(host.closed);
        assertTrue(splash.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(PrefsHelper.getBoolean(app, "HAS_SHOW_PRIVACY"));
        // The main activity never set up its tabs, since consent was never given.
        assertNull(main.tabSelectionHandler);
    }

    @Test
    public void nextLaunchRemembersConsentAndGoesStraightToLoading() throws Exception {
        AppHost.launchedBefore();
        AppHost host = AppHost.launch();
        host.settle();
        // no consent page, no permission request: the splash loaded and closed
        assertEquals(Arrays.asList(MainActivityV2.class, SplashActivityV2.class),
                Arrays.asList(host.started.stream().map(Object::getClass).toArray()));
        SplashActivityV2 splash = (SplashActivityV2) host.started.get(1);
        assertTrue(splash.statusText.getText().toString().startsWith("正在加载资源…"));
        // No permission request at all on a launch after consent.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertTrue(splash.isDestroyed());
        assertEquals(Arrays.asList(MainActivityV2.class), pages(host));
        awaitShows((MainActivityV2) host.top());
    }

    @Test
    public void tabsShowTheirPagesAndTheServersAbGroupTurnsOnTheRewardSetting() throws Exception {
        AppHost.launchedBefore();
        AppHost host = AppHost.launch();
        host.settle();
        MainActivityV2 main = (MainActivityV2) host.top();
        awaitShows(main);
        // the stub server's group is "dialerReward": outside the full-screen group
        await(() -> DialerSettings.isRewardEnabled(app, "dialer_settingdialer_reward"));
        assertFalse(DialerSettings.isFullscreenEnabled(app, "dialer_settingdialer_fullscreen"));

        host.tap("铃声");
        host.settle();
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(main.fragments.get(0).isHidden(),
                main.fragments.get(1).isHidden(), main.fragments.get(2).isHidden()));
        // The ring tab loads RING_PAGE into its web view.
        assertEquals(WebRingFragment.RING_PAGE, shadowOf(((WebRingFragment) main.fragments.get(1)).webView).getLastLoadedUrl());

        host.tap("我的");
        host.settle();
        assertTrue(main.fragments.get(1).isHidden());
        assertTrue(host.texts().contains("未登录"));
    }

    @Test
    public void aTabAdStartsTheOneMinuteCooldownSharedWithTheBackAd() throws Exception {
        AppHost.launchedBefore();
        AppHost host = AppHost.launch();
        host.settle();
        MainActivityV2 main = (MainActivityV2) host.top();
        awaitShows(main);
        // Both probabilities at 100 remove chance from the checks, so any refusal below comes from
        // the cooldown.
        main.tabProbability = 100;
        main.backProbability = 100;
        assertTrue(main.canShowBackAd());

        host.tap("铃声");
        host.settle();
        // No task is left pending after the tab tap, and both ad kinds are refused: the tab ad
        // started the cooldown they share.
        assertTrue(main.pendingTasks.isEmpty());
        assertFalse(main.canShowTabAd());
        assertFalse(main.canShowBackAd());
    }

    @Test
    public void welcomeOpensTheMainScreenAfterTwoSeconds() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        // At 1999 ms nothing has started; one more millisecond opens MainActivityV2 and finishes
        // the welcome page.
        idle(1999);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1);
        assertEquals(MainActivityV2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void consentLinksOpenThePageTheyName() {
        PrivacyActivityV2 privacy = Robolectric.buildActivity(PrivacyActivityV2.class).setup().get();
        // Showing the secondary content is what makes the second text view's links count; with
        // both views there are four links.
        privacy.showSecondaryContent();
        int links = 0;
        for (int id : new int[]{R.id.tv_content, R.id.tv_content_2}) {
            TextView view = privacy.findViewById(id);
            Spanned text = (Spanned) view.getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                String name = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
                span.onClick(view);
                Intent opened = shadowOf(app).getNextStartedActivity();
                // A span whose text contains "隐私政策" must open policy.html, and any other span
                // agreement.html.
                assertEquals(name, name.contains("隐私政策") ? "policy.html" : "agreement.html", opened.getData().getLastPathSegment());
                links++;
            }
        }
        assertEquals(4, links);
    }
}
