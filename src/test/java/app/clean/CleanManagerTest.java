/*
 * Robolectric tests for the memory cleaner reached through CleanManager. Each test seeds recently
 * used packages, installed packages or memory figures through the BatteryPopupsTest helpers, then
 * calls CleanManager.init and runs clean with a callback. The callback records each package
 * message and the final message with its freed amount. The static cleaner and app-info state are
 * cleared before every test, so each init starts fresh. The main looper is idled so that posted
 * and delayed results run before the assertions.
 */
package app.clean;

import static app.battery.BatteryPopupsTest.memory;
import static app.battery.BatteryPopupsTest.recentlyUsed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
    /**
     * The test polls this list in a sleep loop while messages may arrive off the test thread,
     * hence the synchronized wrapper.
     */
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
        // Clearing both statics makes each test's CleanManager.init build a new cleaner and load
        // app infos again instead of reusing the previous test's.
        CleanManager.cleaner = null;
        AppInfoManager.appInfos = null;
    }

    void install(String pkg) {
        // Registers a bare package with the shadow package manager so it counts as installed; the
        // ApplicationInfo carries the same package name.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void cleanKillsRecentPackagesOutsideTheWhitelistAndReportsFreedMegabytes() throws Exception {
        recentlyUsed("com.example.game");
        recentlyUsed("com.example.reader");
        recentlyUsed("com.google.android.maps");
        recentlyUsed(app.getPackageName());
        // Available 1000 of 4096 total, the figures the cleaner reports straight after init.
        memory(1000, 4096);
        CleanManager.init(app);
        assertEquals(4096, CleanManager.getCleaner().getTotalMemory());
        assertEquals(1000, CleanManager.getCleaner().getAvailableMemory());

        CleanManager.getCleaner().clean(callback);
        ShadowLooper.idleMainLooper();
        // Raising available memory from 1000 to 1250 before the delayed result runs makes the
        // freed amount 1250 − 1000 = 250.
        memory(1250, 4096);
        // Advancing the looper by two seconds runs the delayed result callback.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals("清理成功", resultMessage);
        assertEquals(Integer.valueOf(250), resultMem);
        // Kill messages arrive apart from the looper, so this waits up to 50 × 20 ms = 1 s for
        // both.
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
        // Passing false takes the path without usage access, where candidates come from installed
        // packages minus the whitelist the cleaner builds.
        List<String> candidates = ProcessUtils.listProcesses(false, app,
                ((CleanManagerImpl) CleanManager.getCleaner()).buildWhitelist());
        assertEquals(List.of("com.example.game"), candidates);
    }

    @Test
    public void nothingToCleanReportsMinusOne() {
        // Nothing is seeded, so the cleaner finds no candidate and reports -1 with its "nothing to
        // clean" message within 500 ms.
        CleanManager.init(app);
        CleanManager.getCleaner().clean(callback);
        shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("没有可清理的应用", resultMessage);
        assertEquals(Integer.valueOf(-1), resultMem);
    }
}
