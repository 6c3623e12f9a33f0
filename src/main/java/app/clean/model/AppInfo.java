/*
 * Mutable holder for one app's package name, label, size text and user and SD flags, with a
 * toString for logging; ProcessUtils reads only the package name.
 */
package app.clean.model;

import android.graphics.drawable.Drawable;

public class AppInfo {

    public String packageName;
    public String appName;
    public String apkSize;
    /**
     * True for a user-installed app, as set through setUserApp.
     */
    public boolean isUserApp;
    public boolean isSD;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    /**
     * The icon is accepted but not stored.
     */
    public void setIcon(Drawable icon) {
    }

    public void setUserApp(boolean userApp) {
        isUserApp = userApp;
    }

    public void setSD(boolean SD) {
        isSD = SD;
    }


    @Override
    public String toString() {
        return "AppInfo{" +
                "pck=" + packageName +
                "', appName='" + appName + '\'' +
                ", apkSize='" + apkSize + '\'' +
                ", isUserApp=" + isUserApp +
                ", isSD=" + isSD +
                '}';
    }
}
