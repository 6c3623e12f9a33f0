/*
 * Checks and requests permissions through one shared instance. Runtime groups go through
 * ActivityCompat, and special access opens a system settings screen for a result. After returning
 * from a settings screen, the caller re-checks with the matching has or can method. Below Android
 * 6, overlay and write-settings access always count as granted.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * The permissions a call show needs: storage and contacts, the phone-call group, drawing over
 * other apps and notification access (the four panels of PermissionActivity), plus writing system
 * settings for the ringtone. The settings screens are opened for a result with request code 1
 * (notification access), 2 (overlay) and 4 (write settings); runtime groups use code 3.
 */
public class PermissionHelper {
    public static final int REQUEST_NOTIFICATION_LISTENER = 1;
    public static final int REQUEST_OVERLAY = 2;
    /**
     * Both runtime groups share this code, so the result callback has to tell storage from phone
     * requests by the permissions it gets back.
     */
    public static final int REQUEST_RUNTIME = 3;
    public static final int REQUEST_WRITE_SETTINGS = 4;

    private static final String[] STORAGE_AND_CONTACTS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};

    private static final PermissionHelper instance = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * ANSWER_PHONE_CALLS exists only from Android 8, so earlier versions check and request only
     * the other three.
     */
    private static String[] phoneCallPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS}
                : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG};
    }

    /**
     * Returns false at the first permission not granted, which means an empty array would count as
     * granted.
     */
    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasStorageAndContactPermissions(Context context) {
        return granted(context, STORAGE_AND_CONTACTS);
    }

    public boolean hasPhoneCallPermissions(Context context) {
        return granted(context, phoneCallPermissions());
    }

    public boolean canDrawOverlays(Context context) {
        // Settings.canDrawOverlays exists only from Android 6, so older versions short-circuit to
        // true before reaching it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public boolean isNotificationListenerEnabled(Context context) {
        // Matching on this app's package name means any enabled listener service in the package
        // makes this true.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public boolean canWriteSettings(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
    }

    /** Write-settings is not part of it; callers check it on its own. */
    public boolean hasRequiredPermissions(Context context) {
        // Evaluated in order, stopping at the first false. The write-settings state never affects
        // the result.
        return hasStorageAndContactPermissions(context) && hasPhoneCallPermissions(context)
                && canDrawOverlays(context) && isNotificationListenerEnabled(context);
    }

    public void requestStoragePermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE_AND_CONTACTS, REQUEST_RUNTIME);
    }

    public void requestPhonePermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, phoneCallPermissions(), REQUEST_RUNTIME);
    }

    public void requestOverlayPermission(Activity activity) {
        openSettings(activity, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, REQUEST_OVERLAY);
    }

    public void requestNotificationListener(Activity activity) {
        // Unlike the overlay and write-settings screens, this one is opened without a package URI.
        activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                REQUEST_NOTIFICATION_LISTENER);
    }

    public void requestWriteSettings(Activity activity) {
        openSettings(activity, Settings.ACTION_MANAGE_WRITE_SETTINGS, REQUEST_WRITE_SETTINGS);
    }

    private static void openSettings(Activity activity, String action, int requestCode) {
        // The package: URI opens the screen for this app. Callers learn the outcome by re-checking
        // canDrawOverlays or canWriteSettings when the result arrives.
        activity.startActivityForResult(new Intent(action, Uri.parse("package:" + activity.getPackageName())), requestCode);
    }
}
