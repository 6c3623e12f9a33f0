/*
 * Hosts the app's bottom-tab home screen and a repeating ad refresh. The tab bar and fragments are
 * built once, either in onCreate or later when the QfqManager ready callback reports success, with
 * the initialized flag shared by both paths. Tab items are assembled on a worker thread, and the
 * navigation controller is built back on the UI thread. Its selection listener shows the fragment
 * whose title matches the selected tab. While the activity is resumed and initialized, a single
 * handler Runnable shows an ad and reschedules itself about 60 seconds apart; pause, destroy and
 * exit cancel it.
 */
package vip.qfq.dialer.function;

import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import cn.talrolor.dialer.R;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import ran1.nmo3.elwha.sdk.QfqManager;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import ads.sdk.core.loader.AdLoader;
import ads.sdk.core.manager.AdManager;

import app.ringtone.EventReporter;
import app.ringtone.ContactHelper;
import app.ui.fragment.FragmentProvider;
import app.ui.fragment.SwipeRefreshWebFragment;
import app.ui.fragment.UserAccountFragment;
import app.ui.fragment.WebRingFragment;
import app.show.ShowTabFragment;

import vip.qfq.dialer.function.base.BaseActivity;

public class MainActivity extends BaseActivity {
    /**
     * Static, so it outlives this instance; true for the two seconds after a first back press,
     * when a second press exits.
     */
    public static boolean exitPending;
    public final Handler handler = new Handler();
    public PageNavigationView bottomTab;
    public UserAccountFragment mineFragment;
    public WebRingFragment ringFragment;
    public SwipeRefreshWebFragment coinFragment;
    public Fragment funFragment;
    public ShowTabFragment callFragment;
    public NavigationController tabController;
    /**
     * Fragments in the order given to FragmentUtils.add; the one at index 0 is shown first.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * One Lottie drawable per tab, appended in tab creation order, so a tab index also indexes
     * this list.
     */
    public List<LottieDrawable> tabAnimators = new ArrayList<>();
    /**
     * Time in milliseconds of the last ad shown by loadAd; 0 means none yet, which makes
     * scheduleRefresh post with no delay.
     */
    public long lastRefreshTime;
    // 定时执行的任务
    public Runnable refreshTask;
    /**
     * Set before the UI is built, so onCreate and onQfqReady build it at most once; onResume only
     * schedules refreshes once it is true.
     */
    public boolean initialized;

    @Override
    public void onBackPressed() {
        if (!exitPending) {
            ToastUtils.showShort("再按一次退出程序");
            exitPending = true;
            ThreadUtils.runOnUiThreadDelayed(() -> exitPending = false, 2000L);
        } else {
            // Removes the pending refresh from the handler before exiting, so no queued ad run
            // fires.
            cancelRefresh();
            AppUtils.exitApp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        ContactHelper.refreshContactCacheAsync(activityContext);

        // The tabs and fragments are built here unless ObjectUtils.isNotEmpty accepts the ad
        // manager status. Otherwise they wait for onQfqReady. The initialized flag keeps either
        // path from building them twice.
        if (!initialized && !ObjectUtils.isNotEmpty(AdManager.getInstance().getStatus())) {
            initialized = true;
            initTabBar();
            initFragments();
            delegate.init();
        }
        // Registered even when the UI is already built; onQfqReady then does nothing because
        // initialized is true.
        QfqManager.getInstance().setOnReadyListener(this::onQfqReady);
    }

    private void onQfqReady(boolean success) {
        if (success && !initialized) {
            initialized = true;
            initTabBar();
            initFragments();
            delegate.init();
            // onResume scheduled nothing before the UI was built.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                scheduleRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initialized) {
            scheduleRefresh();
        }
    }

    /**
     * Posts the refresh task after what remains of the 60-second interval since the last ad. For
     * example, an ad shown 20 s ago gives 60000 - 20000 = 40000 ms, and one shown 75 s ago gives a
     * negative value that is clamped to 0.
     */
    public final void scheduleRefresh() {
        // Removing any pending post first keeps only one copy of the task queued when onResume and
        // loadAd both schedule.
        cancelRefresh();
        if (refreshTask == null) {
            // Created once and reused, because removeCallbacks only matches this same Runnable
            // instance.
            refreshTask = this::loadAd;
        }
        long delay = 0;
        if (lastRefreshTime != 0) {
            delay = Math.max(0, 60000L - (System.currentTimeMillis() - lastRefreshTime));
        }
        handler.postDelayed(refreshTask, delay);
    }

    public void initTabBar() {
        bottomTab = findViewById(R.id.bottomTab);
        startBuildTabs();
    }

    /**
     * Uses the drawable resource for the unselected state and a Lottie animation, loaded
     * synchronously from the named asset, for the selected state; the animation is recorded in
     * tabAnimators in call order.
     */
    public final BaseTabItem createTabItem(int id, String tabIcon, String title) {
        NormalItemView tab = new NormalItemView(this);
        tab.setDefaultDrawable(ContextCompat.getDrawable(this, id));
        tab.setTitle(title);
        tab.setTextDefaultColor(getColor(R.color.main_tab_nor_text));
        tab.setTextCheckedColor(getColor(R.color.main_tab_sel_text));
        LottieDrawable tabPage = new LottieDrawable();
        LottieComposition icon = LottieCompositionFactory.fromAssetSync(this, tabIcon)
                .getValue();
        tabPage.setComposition(icon);
        tab.setSelectedDrawable(tabPage);
        tabAnimators.add(tabPage);
        return tab;
    }

    /**
     * Shows an ad, stamps the time, then reschedules, so the next run comes about 60 seconds later
     * until the task is cancelled.
     */
    private void loadAd() {
        AdManager.getInstance().showAd(this, 70);
        lastRefreshTime = System.currentTimeMillis();
        scheduleRefresh();
    }

    public final void cancelRefresh() {
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    public final void startBuildTabs() {
        new Thread(this::buildTabs).start();
    }

    /**
     * This tab order (来电秀, 铃声, 我的) fixes the indices used by tabAnimators and by the listener; the
     * controller itself is built on the UI thread.
     */
    private void buildTabs() {
        PageNavigationView.CustomBuilder builder = bottomTab.custom();
        builder.addItem(createTabItem(R.drawable.main_home_nor_icon, "tab_call.json", "来电秀"));
        builder.addItem(createTabItem(R.drawable.main_ring_nor_icon, "tab_ring.json", "铃声"));
        builder.addItem(createTabItem(R.drawable.main_mine_nor_icon, "tab_mine.json", "我的"));
        runOnUiThread(() -> onTabsReady(builder));
    }

    private void onTabsReady(PageNavigationView.CustomBuilder builder) {
        tabController = builder.build();
        tabController.addTabItemSelectedListener(createTabListener());
        // 同步首个标签图标的进度
        if (!tabAnimators.isEmpty()) {
            LottieDrawable firstPage = tabAnimators.get(0);
            // The first tab starts selected, so its icon jumps to the last frame and shows the
            // finished animation instead of frame 0.
            firstPage.setFrame((int) firstPage.getMaxFrame());
        }
        EventReporter.reportNavigation("来电秀", false);
    }

    public final OnTabItemSelectedListener createTabListener() {
        return new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int oldIndex) {
                // Skips the animation for indices with no recorded drawable.
                if (index >= 0 && index < tabAnimators.size()) {
                    tabAnimators.get(index).start();
                }
                // Fragments are matched by tab title, not index; titles with no tab built here,
                // 趣味视频 and 趣分钱, leave those fragments hidden on every selection.
                String title = tabController.getItemTitle(index);
                if (callFragment != null) {
                    setFragmentShown(callFragment, "来电秀".equals(title));
                }
                if (ringFragment != null) {
                    setFragmentShown(ringFragment, "铃声".equals(title));
                }
                if (funFragment != null) {
                    setFragmentShown(funFragment, "趣味视频".equals(title));
                }
                if (coinFragment != null) {
                    setFragmentShown(coinFragment, "趣分钱".equals(title));
                }
                if (mineFragment != null) {
                    setFragmentShown(mineFragment, "我的".equals(title));
                }
                EventReporter.reportNavigation(title, true);
            }

            @Override
            public void onRepeat(int index) {
            }
        };
    }

    public final void initFragments() {
        callFragment = new ShowTabFragment();
        ringFragment = new WebRingFragment();
        // Its result is checked for null before being added to the fragment list, so this fragment
        // is optional.
        funFragment = new FragmentProvider(5248002559L).createFragment();
        AdManager.getInstance().addListener(activityContext);
        new Bundle().putInt("feedAdGapTime", 65);
        mineFragment = UserAccountFragment.newInstance();

        fragments.add(callFragment);
        fragments.add(ringFragment);
        if (funFragment != null) {
            fragments.add(funFragment);
        }
        if (coinFragment != null) {
            fragments.add(coinFragment);
        }
        fragments.add(mineFragment);
        // Adds every fragment to the container in list order, shows only index 0 (the call
        // fragment) and hides the rest.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.frameLayout, 0);

        AdLoader.getInstance().preload(this, false);
    }

    public final void setFragmentShown(Fragment fragment, boolean shown) {
        if (shown) {
            FragmentUtils.show(fragment);
        } else {
            FragmentUtils.hide(fragment);
        }
    }

}
