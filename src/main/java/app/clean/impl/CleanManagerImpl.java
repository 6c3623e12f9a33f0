/*
 * Implements CleanAction by reading memory figures from ActivityManager and by queueing a
 * KillProcessTask per candidate package on a TaskManager. ProcessUtils supplies the candidates,
 * after a whitelist is applied: recent usage stats when usage access is granted, otherwise the
 * cached app list. Available memory is sampled on the main thread when a clean starts. After an
 * estimated delay it is sampled again, and the difference is reported through the callback.
 * beforeMem and afterMem are shared between these posted runnables.
 */
package app.clean.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import app.clean.CleanAction;
import app.clean.process.KillProcessTask;
import app.clean.task.TaskManager;
import app.clean.task.TaskManagerImpl;
import app.clean.util.CleanLog;
import app.clean.util.ProcessUtils;
import app.clean.util.ProcessWhiteList;

public class CleanManagerImpl implements CleanAction {

    public Context context;
    public ActivityManager activityManager;
    /**
     * Available memory in MB when a clean starts; the delayed result runnable reads it.
     */
    public int beforeMem = 0;
    public int afterMem = 0;
    public Handler handler;

    /**
     * Extra keywords that buildWhitelist merges into the defaults; null or empty adds nothing.
     */
    public Set<String> whitelist = null;
    public TaskManager taskManager = null;

    public CleanManagerImpl(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context;
        // Bound to the main looper, so every callback and memory sample posted below runs on the
        // UI thread whatever thread calls clean.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getTotalMemory() {
        return queryMemory(false);
    }

    @Override
    public int getAvailableMemory() {
        return queryMemory(true);
    }

    /**
     * Passes zero extra rinse time, so the result delay is just the estimate, at least 2000 ms.
     */
    @Override
    public void clean(CleanCallback callback) {
        cleanProcesses(callback, 0);
    }

    /**
     * Fetched once and cached; stays null when context is null, which queryMemory turns into -1
     * through its catch.
     */
    public final ActivityManager getActivityManager() {
        if (activityManager == null) {
            if (context != null) {
                activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            }
        }
        return activityManager;
    }

    public TaskManager getTaskManager() {
        if (taskManager == null) {
            if (context != null) {
                taskManager = new TaskManagerImpl(context);
            }
        }
        return taskManager;
    }


    /**
     * Converts bytes to MB by integer division, e.g. 3,221,225,472 / 1,048,576 = 3072; any
     * exception, including a null ActivityManager, gives -1.
     */
    public final int queryMemory(boolean isAvail) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = getActivityManager();
            activityManager.getMemoryInfo(memoryInfo);
            long total = isAvail ? memoryInfo.availMem : memoryInfo.totalMem;
            return (int) (total / (1024 * 1024));
        } catch (Exception e) {
            return -1;
        }
    }

    public void cleanProcesses(final CleanCallback callback, int extraRinseTime) {
        boolean withStat = hasUsageStatsPermission();
        List<String> pkgs = ProcessUtils.listProcesses(withStat, context, buildWhitelist());
        // With no candidates, no tasks are queued, and the callback gets -1 with a fixed message
        // after 500 ms.
        if (pkgs == null || pkgs.size() == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult("没有可清理的应用", -1);
                    }
                }
            }, 500);
            return;
        }
        CleanLog.log("CleanAction", "waiting process count:" + pkgs.size());
        // Posted rather than run inline, so when clean is called on the main thread this sample
        // runs only after cleanProcesses returns and all tasks have been added.
        handler.post(new Runnable() {
            @Override
            public void run() {
                beforeMem = getAvailableMemory();
            }
        });
        int loopCount = 0;
        int maxProcessCount = pkgs.size();
        CleanLog.log("CleanAction", "maxProcessCount: " + maxProcessCount);
        // Caps the task count at 100 with usage stats or 200 from the cached list; e.g. 350
        // candidates without stats queue 200.
        int max = withStat ? 100 : 200;
        maxProcessCount = maxProcessCount > max ? max : maxProcessCount;
        for (int i = 0; i < maxProcessCount; i++) {
            try {
                CleanLog.log("CleanAction", "loop addTask");
                this.getTaskManager().addTask(new KillProcessTask(pkgs.get(i), context, callback));
                loopCount++;
            } catch (Exception e) {
                CleanLog.log("CleanAction", "add exception:" + e.getLocalizedMessage());
            }
        }
        CleanLog.log("CleanAction", "loopCount: " + loopCount);
        // Without a callback the tasks are still queued, but no result is scheduled.
        if (callback != null) {
            // 50 ms per task with usage stats or 30 ms without, floored at 2000; e.g. 40 tasks
            // without stats give 1200, raised to 2000, and 100 with stats give 5000.
            // extraRinseTime adds whole seconds.
            int estimateTime = (withStat ? 50 : 30) * loopCount;
            CleanLog.log("CleanAction", "estimate execute time: " + estimateTime);
            if (estimateTime < 2000) {
                estimateTime = 2000;
            }
            if (extraRinseTime > 0) {
                estimateTime = estimateTime + extraRinseTime * 1000;
                CleanLog.log("CleanAction", "plus execute time: " + estimateTime);
            }
            CleanLog.log("CleanAction", "real time: " + estimateTime);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    afterMem = getAvailableMemory();
                    // Can be zero or negative, and a -1 from a failed sample feeds straight into
                    // the difference.
                    int cleanMem = afterMem - beforeMem;
                    CleanLog.log("CleanAction", "beforeMem: " + beforeMem + " afterMem:" + afterMem);
                    callback.onResult("清理成功", cleanMem);
                }
            }, estimateTime);
        }
    }

    /**
     * 创建内部白名单
     */
    public final Set<String> buildWhitelist() {
        // defaultPackages returns a new set on each call, so the additions below never alter the
        // defaults.
        Set<String> common = ProcessWhiteList.defaultPackages();
        if (context != null) {
            // Matching is by substring, so this shields the app's own package and any name that
            // contains it.
            common.add(context.getPackageName());
        }
        if (whitelist != null && whitelist.size() > 0) {
            common.addAll(whitelist);
        }
        return common;
    }

    /**
     * 是否有开启监测后台应用得权限
     */
    @SuppressLint("WrongConstant")
    public boolean hasUsageStatsPermission() {
        boolean granted = false;
        try {

            Object appOps = context
                    .getSystemService(Context.APP_OPS_SERVICE);
            Class<?> appOpsCls = appOps.getClass();
            // Uses reflection to look up checkOp and OP_GET_USAGE_STATS; any failure in lookup or
            // invocation lands in the catch and leaves granted false.
            Method checkOpMethod = appOpsCls.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            Field opField = appOpsCls.getDeclaredField("OP_GET_USAGE_STATS");
            int value = opField.getInt(null);
            Integer mode = (Integer) checkOpMethod.invoke(appOps, value, android.os.Process.myUid(), context.getPackageName());
            // MODE_DEFAULT defers to the manifest permission check; any other mode counts as
            // granted only when it is MODE_ALLOWED.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                granted = (context.checkPermission(Manifest.permission.PACKAGE_USAGE_STATS, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED);
            } else {
                granted = (mode == AppOpsManager.MODE_ALLOWED);
            }
        } catch (Throwable ignored) {
        }
        return granted;
    }
}
