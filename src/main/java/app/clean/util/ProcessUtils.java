/*
 * Builds the package names the cleaner will target and drops any name that contains a whitelist
 * keyword. With usage access, candidates are packages found in usage stats over a window that ends
 * three seconds ahead of now. Without it, AppInfoManager's cached app list is shuffled and used.
 * Both paths return null for an empty source and otherwise a list, which may be empty after
 * filtering.
 */
package app.clean.util;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.clean.appinfo.AppInfoManager;
import app.clean.model.AppInfo;

public class ProcessUtils {
    /**
     * Substring match, not equality: with keyword "google", com.google.x is skipped; an empty
     * keyword set matches nothing.
     */
    public static boolean containsAnyKeyword(String packageName, Set<String> keywords) {
        for (String keyword : keywords) {
            if (packageName.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public static List<String> listProcesses(boolean withStat, Context context, Set<String> whiteList) {
        if (withStat) {
            List<ActivityManager.RunningAppProcessInfo> lastProcessList = queryRecentProcesses(context);
            return filterProcessNames(lastProcessList, whiteList);
        } else {
            return getCachedProcessNames(whiteList);
        }
    }


    public static List<String> getCachedProcessNames(Set<String> whiteList) {
        List<AppInfo> infos = AppInfoManager.getAppInfos();
        if (infos == null || infos.size() == 0) {
            return null;
        }
        // Collections.shuffle reorders that list in place; the random order varies which packages
        // fall within CleanManagerImpl's 100 or 200 cap.
        Collections.shuffle(infos);
        List<String> pkgNames = new ArrayList<>();
        for (AppInfo appInfo : infos) {
            if (containsAnyKeyword(appInfo.getPackageName(), whiteList)) {
                continue;
            }
            pkgNames.add(appInfo.getPackageName());
        }
        return pkgNames;
    }

    public static List<String> filterProcessNames(List<ActivityManager.RunningAppProcessInfo> recentProcessList, Set<String> whiteList) {
        if (recentProcessList == null || recentProcessList.size() == 0) {
            return null;
        }
        List<String> pkgNames = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo info : recentProcessList) {
            if (containsAnyKeyword(info.processName, whiteList)) {
                continue;
            }
            pkgNames.add(info.processName);
        }
        return pkgNames;
    }

    public static List<ActivityManager.RunningAppProcessInfo> queryRecentProcesses(Context context) {
        List<ActivityManager.RunningAppProcessInfo> lastProcessList = new ArrayList<>();
        UsageStatsManager m = (UsageStatsManager)
                context.getSystemService(Context.USAGE_STATS_SERVICE);
        try {
            // The window runs from 27 s before now to 3 s after it, 30,000 ms in all.
            long now = System.currentTimeMillis() + 3000;
            // We get usage stats for the last 30 seconds
            List<UsageStats> stats;
            // Below Android N nothing is queried and the list stays empty, which
            // filterProcessNames turns into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stats = m.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - 10000 * 3, now);
                if (stats != null && !stats.isEmpty()) {
                    for (UsageStats usageStats : stats) {
                        // Each UsageStats entry becomes a synthetic RunningAppProcessInfo whose
                        // processName is the package name; no de-duplication is done.
                        ActivityManager.RunningAppProcessInfo processInfo =
                                new ActivityManager.RunningAppProcessInfo();
                        processInfo.processName = usageStats.getPackageName();
                        processInfo.pkgList = new String[]{processInfo.processName};
                        lastProcessList.add(processInfo);
                    }
                }
            }
        } catch (Exception ignore) {

        }
        return lastProcessList;
    }
}
