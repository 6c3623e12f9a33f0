package app.clean.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.clean.model.AppInfo;

/**
 * Keeps the list of installed apps that the cleaner picks its candidates from.
 */
public class AppInfoManager {
    public static List<AppInfo> appInfos;

    public static void init(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> infos = new ArrayList<>();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            AppInfo info = new AppInfo();
            info.setPackageName(app.packageName);
            info.setUserApp((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0);
            info.setSD((app.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0);
            infos.add(info);
        }
        appInfos = infos;
    }

    /**
     * A mutable list (the cleaner shuffles it), or null before init.
     */
    public static List<AppInfo> getAppInfos() {
        return appInfos;
    }
}
