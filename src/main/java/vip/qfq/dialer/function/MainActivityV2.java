/*
 * Hosts the dialer's main screen. Once the agreement listener reports ready, it builds the tab
 * fragments, loads the Lottie tab icons on a background thread, and binds a bottom navigation bar
 * that shows the selected fragment and hides the rest. Tab switches and closing a
 * ShowDetailActivity can queue interstitial ads. These are gated by remotely configured
 * percentages and a shared one-minute cooldown. Queued ads run one at a time from a list on the
 * main-thread Handler: pendingState marks a run in flight, the head task is removed only after its
 * load finishes or is skipped, and paused blocks running. Destroying the activity ends the process
 * while shouldExitOnDestroy is true.
 */
package vip.qfq.dialer.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.talrolor.dialer.R;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.json.JSONObject;

import qfq.sdk.core.QfqBaseMainActivity;
import ran1.nmo3.elwha.ad.QfqAdLoaderUtil;
import ran1.nmo3.elwha.sdk.QfqManager;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.dialer.core.setting.DialerSettings;
import app.dialer.core.setting.AppInitializer;
import app.dialer.core.config.ConfigManager;
import base.module.core.callback.FragmentHost;
import base.library.sdk.core.manager.FeatureFlags;
import ads.provider.core.loader.AdSettings;
import app.base.sdk.ad.wallpaper.WallpaperLauncher;

import app.ringtone.EventReporter;
import app.ringtone.ContactHelper;
import app.ringtone.ExpiryHelper;
import module.dialer.base.lifecycle.ActivityLifecycleAdapter;
import app.show.ShowTabFragment;
import app.ui.fragment.WebRingFragment;
import app.ui.fragment.UserAccountFragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.config.abtest.AbTestManager;

import vip.qfq.dialer.core.DialerShowHandler;
import vip.qfq.dialer.function.dialer_show.ShowDetailActivity;
import vip.qfq.dialer.service.DialerStateService;
import vip.qfq.dialer.splash.SplashActivityV2;
import vip.qfq.dialer.splash.SplashManager;

public class MainActivityV2 extends QfqBaseMainActivity {

    public PageNavigationView tabBar;
    public NavigationController tabSelectionHandler;
    /**
     * Selected-state animations in the same order as tabNames, so one tab index picks both its
     * animation and, through tabNames, its fragment.
     */
    public List<LottieDrawable> tabItems = new ArrayList<>();
    public List<String> tabNames = new ArrayList<>();
    /**
     * Kept index for index with tabNames; initFragments always adds a name and its fragment
     * together.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String currentActivityName;
    /**
     * Read by updateSettingFlags, which runs later from the AB-test callback.
     */
    public WeakReference<Activity> activityRef;
    public boolean paused;
    public int pendingState; //0: 空闲 1: 运行中
    /**
     * True from the start of an interaction ad load until its callback. A queued ad that runs
     * meanwhile is skipped instead of starting a second load.
     */
    public boolean interactAdLoading;
    public boolean shouldExitOnDestroy;
    public Handler handler;
    /**
     * FIFO of ad tasks. The head stays in the list while it runs and is removed by
     * removeFinishedTask.
     */
    public List<Runnable> pendingTasks = new ArrayList<>();
    public Random random;
    /**
     * Percentages from remote config. Zero, which is also the value when the key is missing, turns
     * that ad trigger off.
     */
    public int backProbability;
    public int tabProbability;
    public FragmentHost agreedListener;

    @Override
    public void onActivityCreate(@Nullable Bundle savedInstanceState) {
        // Set first so onDestroy exits the process unless something clears the flag.
        shouldExitOnDestroy = true;
        AppInitializer.initialize(this);
        super.onActivityCreate(savedInstanceState);
        random = new Random();
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        // Kept as a field so the same listener instance is handed to QfqManager in initSdk.
        agreedListener = ready -> initMainContent(ready);
    }

    @Override
    public void initSdk() {
        super.initSdk();
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        ContactHelper.refreshContactCacheAsync(this);
        QfqManager.getInstance().addAgreedListener(agreedListener);
    }

    private void initMainContent(boolean ready) {
        // When ready is false nothing is built, and the screen stays without tabs until a later
        // call with true.
        if (ready) {
            AbTestManager.getInstance().fetchAbTest(() -> updateSettingFlags());
            initDialerService();
            // Order matters. initFragments fills tabNames and fragments before initTabBar's thread
            // iterates tabNames. It also runs before FragmentUtils.add, which adds every fragment
            // to the frame layout with index 0 shown.
            initFragments();
            initTabBar();
            FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.frameLayout, 0);
            ConfigManager.getInstance().addListener(config -> applyProbabilityConfig(config));
        }
    }

    private void updateSettingFlags() {
        boolean ab = AbTestManager.getInstance().isEnabled();
        //ab内容开全屏，ab外内容开激励视频
        if (ab && !DialerSettings.isFullscreenEnabled(activityRef.get(), "dialer_settingdialer_fullscreen")) {
            DialerSettings.enableFullscreen(activityRef.get(), "dialer_settingdialer_fullscreen");
        }
        // Neither branch turns the other setting off; this method only ever switches flags on.
        if (!ab && !DialerSettings.isRewardEnabled(activityRef.get(), "dialer_settingdialer_reward")) {
            DialerSettings.enableReward(activityRef.get(), "dialer_settingdialer_reward");
        }
    }

    private void applyProbabilityConfig(JSONObject config) {
        if (config != null) {
            JSONObject obj = config.optJSONObject("dialerNewinteraction");
            if (obj != null) {
                // optInt yields 0 for an absent key, so a partial config disables that trigger in
                // canShowTabAd or canShowBackAd.
                backProbability = obj.optInt("backProbability");
                tabProbability = obj.optInt("tabProbability");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shouldExitOnDestroy) {
            // Ends the whole process, so pending Handler tasks and the registered lifecycle
            // callbacks go with it.
            System.exit(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    public final void initTabBar() {
        tabBar = findViewById(R.id.bottomTab);
        // Runs off the main thread because createTabItem loads Lottie assets synchronously;
        // loadTabItems hands the built items back through runOnUiThread.
        new Thread(() -> loadTabItems()).start();
    }

    @Override
    public void onReady(int flag) {
        super.onReady(flag);
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Launches at most once per expiry window, because the 12-hour expiry is reset just before
        // each launch.
        if (!WallpaperLauncher.isWallpaperSet(getApplicationContext()) &&
                ExpiryHelper.isExpired(getApplicationContext(), "WALL_PAPER_TO_LAUNCH_EXPIRED_TIME") && AdSettings.getInstance().isWallpaperAdEnabled()) {
            ExpiryHelper.setExpiryHours(getApplicationContext(), "WALL_PAPER_TO_LAUNCH_EXPIRED_TIME", 12);
            WallpaperLauncher.getInstance().launch(this, 49);
        }
    }

    @Override
    public void showSplash() {
        // Skipped while a splash activity is already active, so the listener is not added again
        // for the same splash.
        if (!SplashActivityV2.sActive) {
            SplashManager.getInstance().addListener(this);
            SplashManager.startDefaultSplash(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_main_activity;
    }

    public final void initFragments() {
        tabNames.add("来电秀");
        fragments.add(new ShowTabFragment());
        if (FeatureFlags.getInstance().isRingtoneEnabled()) {
            tabNames.add("铃声");
            fragments.add(new WebRingFragment());
        }
        tabNames.add("我的");
        fragments.add(UserAccountFragment.newInstance());
    }

    private void loadTabItems() {
        PageNavigationView.CustomBuilder builder = tabBar.custom();
        // Items are added in tabNames order, which keeps tabItems aligned with fragments.
        for (String name : tabNames) {
            switch (name) {
                case "来电秀":
                    builder.addItem(createTabItem(R.drawable.main_home_nor_icon, "tab_call.json", name));
                    break;
                case "铃声":
                    builder.addItem(createTabItem(R.drawable.main_ring_nor_icon, "tab_ring.json", name));
                    break;
                case "趣味视频":
                    builder.addItem(createTabItem(R.drawable.main_video_nor_icon, "tab_video.json", name));
                    break;
                case "趣分钱":
                    builder.addItem(createTabItem(R.drawable.main_qfq_nor_icon, "tab_qufenqian.json", name));
                    break;
                case "我的":
                    builder.addItem(createTabItem(R.drawable.main_mine_nor_icon, "tab_mine.json", name));
                default:
                    break;
            }
        }
        runOnUiThread(() -> bindTabController(builder));
    }

    public final BaseTabItem createTabItem(int drawableResId, String lottieFile, String title) {
        NormalItemView navPage = new NormalItemView(this);
        navPage.setDefaultDrawable(ContextCompat.getDrawable(this, drawableResId));
        navPage.setTitle(title);
        navPage.setTextDefaultColor(getColor(R.color.main_tab_nor_text));
        navPage.setTextCheckedColor(getColor(R.color.main_tab_sel_text));
        LottieComposition pageItem = LottieCompositionFactory.fromAssetSync(this, lottieFile).getValue();
        LottieDrawable tabItem = new LottieDrawable();
        tabItem.setComposition(pageItem);
        navPage.setSelectedDrawable(tabItem);
        tabItems.add(tabItem);
        return navPage;
    }

    private void bindTabController(PageNavigationView.CustomBuilder builder) {
        tabSelectionHandler = builder.build();
        tabSelectionHandler.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The index is checked against tabItems because the controller's item count comes
                // from the builder, not from this list.
                if (index >= 0 && index < tabItems.size()) {
                    tabItems.get(index).start();
                    String name = tabSelectionHandler.getItemTitle(index);
                    // Matches fragments by tab title rather than index: the fragment whose name
                    // equals the title is shown and every other one is hidden.
                    for (int i = 0; i < tabNames.size(); i++) {
                        setFragmentShown(fragments.get(i), tabNames.get(i).equals(name));
                    }
                    // canShowTabAd must pass both the random draw and the cooldown before an ad is
                    // queued.
                    if (canShowTabAd()) {
                        queueInteractAd("dialer_tab_newinteraction");
                    }
                    EventReporter.reportNavigation(name, true);
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        if (!tabItems.isEmpty()) {
            LottieDrawable tabItem = tabItems.get(0);
            // The first tab starts selected without a click, so it shows the last frame of its
            // animation rather than playing it. The initial report passes false; user selections
            // in onSelected pass true.
            tabItem.setFrame((int) tabItem.getMaxFrame());
        }
        EventReporter.reportNavigation("来电秀", false);
    }

    public final void setFragmentShown(Fragment fragment, boolean shown) {
        if (shown) {
            FragmentUtils.show(fragment);
        } else {
            FragmentUtils.hide(fragment);
        }
    }

    public final void queueInteractAd(String placementId) {
        enqueueTask(() -> showInteractAd(placementId));
    }

    public final void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        schedulePendingTask();
    }

    public final void schedulePendingTask() {
        // A post happens only when idle, so enqueuing during a run just appends to the list.
        if (pendingTasks.size() > 0) {
            if (pendingState == 0) {
                pendingState = 1;
                handler.postDelayed(() -> runPendingTask(), 300L);
            }
        } else {
            pendingState = 0;
        }

    }

    private void runPendingTask() {
        if (hasPendingTask()) {
            // Runs the head task without removing it; removal happens after the ad finishes,
            // through scheduleTaskRun and removeFinishedTask.
            pendingTasks.get(0).run();
        }
    }

    public final boolean hasPendingTask() {
        // While paused, the state resets to 0 and the task stays at the head. It runs on the next
        // schedulePendingTask call, for example the next enqueue.
        boolean hasTask = !paused && pendingTasks.size() > 0;
        if (!hasTask) {
            pendingState = 0;
        }
        return hasTask;
    }

    private void showInteractAd(String placementId) {
        if (!interactAdLoading) {
            interactAdLoading = true;
            QfqAdLoaderUtil.loadInteractionAd(this, placementId, (success, message) -> onInteractAdFinished(success, message));
            // Starts the 60-second cooldown shared by canShowTabAd and canShowBackAd. It is set
            // when the load starts, whatever the result.
            ExpiryHelper.setExpiryMillis(getApplicationContext(), "bottom_tab_switch_show_interactad", 60 * 1000L);
        } else {
            // A load is already in flight, so this task is not retried. removeFinishedTask drops
            // it and moves the queue on.
            scheduleTaskRun();
        }
    }

    private void onInteractAdFinished(boolean success, String message) {
        // success and message are ignored; either outcome clears the flag and advances the queue.
        interactAdLoading = false;
        scheduleTaskRun();
    }

    public final boolean canShowTabAd() {
        if (tabProbability == 0) {
            return false;
        }
        // nextInt(101) returns 0 to 100 inclusive. With tabProbability 30, 31 of the 101 values
        // pass; 100 or more always passes; a negative value never does. The cooldown must also
        // have expired.
        boolean result = random.nextInt(101) <= tabProbability &&
                ExpiryHelper.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad");
        return result;
    }

    public final boolean canShowBackAd() {
        if (backProbability == 0) {
            return false;
        }
        // Same draw as canShowTabAd, but with backProbability; the cooldown key is shared, so a
        // tab ad also delays a back ad.
        boolean result = random.nextInt(101) <= backProbability &&
                ExpiryHelper.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad");
        return result;
    }

    public final void scheduleTaskRun() {
        handler.postDelayed(() -> removeFinishedTask(), 100L);
    }

    private void removeFinishedTask() {
        // Acts only while a run is in flight. If hasPendingTask already reset the state to 0, the
        // call does nothing.
        if (pendingState == 1) {
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            pendingState = 0;
            // Starts the next queued task, if any, with the usual 300 ms delay; with an empty list
            // it leaves the state idle.
            schedulePendingTask();
        }
    }

    public final void initDialerService() {
        DialerShowHandler.getInstance().init(this);
        // The show handler is initialised before the state service is started.
        startService(new Intent(getApplicationContext(), DialerStateService.class));
    }

    public final ActivityLifecycleAdapter lifecycleCallbacks = new ActivityLifecycleAdapter() {

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            super.onActivityDestroyed(activity);
            // Queues a back ad only when the last recorded resumed name equals MainActivityV2's
            // fully qualified class name and the destroyed activity is a ShowDetailActivity.
            if (MainActivityV2.class.getName().equals(currentActivityName)) {
                if (activity instanceof ShowDetailActivity) {
                    if (canShowBackAd()) {
                        queueInteractAd("dialer_back_newinteraction");
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            super.onActivityResumed(activity);
            // Records the local class name of each resumed activity in the application, read later
            // by onActivityDestroyed.
            currentActivityName = activity.getLocalClassName();
        }
    };

}
