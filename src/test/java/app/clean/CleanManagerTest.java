package app.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.clean.appinfo.AppInfoManager;
import app.clean.impl.CleanManagerImpl;
import app.clean.util.ProcessUtils;

@RunWith(RobolectricTestRunner.class)
public class CleanManagerTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> killed = Collections.synchronizedList(new ArrayList<>());
    String resultMessage;
    Integer resultMem;

    final CleanAction.CleanCallback callback = new CleanAction.CleanCallback() {
        @Override
        public void onMessage(String message) {
            killed.add(message);
        }

        @Override
        public void onResult(String message, int cleanMem) {
            resultMessage = message;
            resultMem = cleanMem;
        }
    };

    @Before
    public void newProcess() {
        CleanManager.cleaner = null;
        AppInfoManager.appInfos = null;
    }

    /** The device reports the package as used in the last few seconds. */
    void used(String pkg) {
        UsageStats stats = new UsageStats();
        stats.mPackageName = pkg;
        stats.mBeginTimeStamp = System.currentTimeMillis() - 5000;
        stats.mEndTimeStamp = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addUsageStats(UsageStatsManager.INTERVAL_BEST, stats);
    }

    void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    void setAvailableMb(long avail, long total) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = avail << 20;
        info.totalMem = total << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    @Test
    public void cleanKillsRecentPackagesOutsideTheWhitelistAndReportsFreedMegabytes() throws Exception {
        used("com.example.game");
        used("com.example.reader");
        used("com.google.android.maps");
        used(app.getPackageName());
        setAvailableMb(1000, 4096);
        CleanManager.init(app);
        assertEquals(4096, CleanManager.getCleaner().getTotalMemory());
        assertEquals(1000, CleanManager.getCleaner().getAvailableMemory());

        CleanManager.getCleaner().clean(callback);
        ShadowLooper.idleMainLooper();
        setAvailableMb(1250, 4096);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals("清理成功", resultMessage);
        assertEquals(Integer.valueOf(250), resultMem);
        for (int i = 0; i < 50 && killed.size() < 2; i++) Thread.sleep(20);
        assertTrue(killed.contains("com.example.game"));
        assertTrue(killed.contains("com.example.reader"));
        assertFalse("whitelisted", killed.contains("com.google.android.maps"));
        assertFalse("own package", killed.contains(app.getPackageName()));
    }

    @Test
    public void withoutUsageAccessTheCandidatesAreTheInstalledAppsOutsideTheWhitelist() {
        install("com.example.game");
        install("com.google.android.maps");
        CleanManager.init(app);
        List<String> candidates = ProcessUtils.listProcesses(false, app,
                ((CleanManagerImpl) CleanManager.getCleaner()).buildWhitelist());
        assertEquals(List.of("com.example.game"), candidates);
    }

    @Test
    public void nothingToCleanReportsMinusOne() {
        CleanManager.init(app);
        CleanManager.getCleaner().clean(callback);
        shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("没有可清理的应用", resultMessage);
        assertEquals(Integer.valueOf(-1), resultMem);
    }
}
