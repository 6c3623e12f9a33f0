/*
 * Shows four permission panels, each with an icon, a label and a click action that asks for one
 * group of grants. refreshPanels reads each grant state into its panel's status text and, once
 * hasRequiredPermissions holds, reports completion and closes the screen. Runtime-permission
 * answers arrive through onRequestPermissionsResult and settings-screen answers through
 * onActivityResult. Both paths refresh the panels and log an analytics event for each grant they
 * see. Once per local calendar day, scheduleDailyCheck queues an ensure task for each missing
 * grant and starts them through scheduleNext.
 */
package vip.qfq.dialer.function;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.talrolor.dialer.R;

import java.util.Calendar;
import java.util.TimeZone;

import ran1.nmo3.elwha.sdk.QfqManager;

import com.blankj.utilcode.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

import app.permission.PermissionHelper;
import app.ringtone.ActivityLauncher;
import app.ringtone.EventReporter;
import model.holder.TypeHolder;
import app.base.core.AdEventLogger;
import app.base.core.util.PrefsHelper;
import app.base.core.util.ResultButtonHelper;
import lib.common.util.tool.AccessibilityChecker;

import vip.qfq.dialer.function.base_abstract.BaseActivity;

public class PermissionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.tmp_activity_permission;
    }

    /**
     * A null context is ignored. Starting an activity from a context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * The panels must be set up before refreshPanels, because it reads each panel's more_tv child.
     * refreshPanels may already call finish when everything is granted, yet the one-key button and
     * the daily check still run afterwards.
     */
    public final void initViews() {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClicked);

        // Each panel id here pairs with the same check in refreshPanels: sdcard_pnl with storage
        // and contacts, phone_pnl with phone call, lock_pnl with overlay, and notification_pnl
        // with the notification listener. Write-settings has no panel and is only reached through
        // the daily queue.
        setupPanel(findViewById(R.id.sdcard_pnl), R.drawable.auth_in_call, "来电时展示来电秀", this::requestStorage);
        setupPanel(findViewById(R.id.phone_pnl), R.drawable.auth_ring, "读取来电时的通知", this::requestPhoneStatePermission);
        setupPanel(findViewById(R.id.lock_pnl), R.drawable.auth_lock, "锁屏正常显示来电秀", this::requestLockScreen);
        setupPanel(findViewById(R.id.notification_pnl), R.drawable.auth_start, "保持来电秀正常启动", this::requestNotificationPermission);

        refreshPanels();

        if (isOneKeySupported()) {
            TextView v = findViewById(R.id.one_key_tv);
            ResultButtonHelper.setOnClick(v, this::onOneKeyClicked);
            v.setVisibility(View.VISIBLE);
        }
        scheduleDailyCheck();
    }

    // At most once per day: queues a request for every permission still missing.
    public final void scheduleDailyCheck() {
        // The stored value is the last millisecond of the day of the previous run. Example: a run
        // at 10:15 stores 23:59:59.999 of that day, so later visits that day skip, and the first
        // visit after midnight runs again.
        if (System.currentTimeMillis() > PrefsHelper.getLong(getApplicationContext(), "daily_auto_post_permission")) {
            Calendar calendar = Calendar.getInstance();
            // The default time zone makes the cutoff the end of the local day, not the UTC day.
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);

            // The stamp is written before anything is queued, so a run that gets no grants still
            // waits until the next day.
            PrefsHelper.putLong(getApplicationContext(), "daily_auto_post_permission", calendar.getTimeInMillis());

            // Tasks are queued in a fixed order: storage and contacts, phone, overlay,
            // notification listener, then write settings. Grants already held are skipped.
            if (!PermissionHelper.getInstance().hasStorageAndContactPermissions(this)) {
                pendingTasks.add(this::ensureStoragePermission);
            }
            if (!PermissionHelper.getInstance().hasPhoneCallPermissions(this)) {
                pendingTasks.add(this::ensurePhoneStatePermission);
            }
            if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
                pendingTasks.add(this::ensureLockScreenPermission);
            }
            if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                pendingTasks.add(this::ensureNotificationPermission);
            }
            if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                pendingTasks.add(this::ensureWriteSettingsPermission);
            }
            scheduleNext();
        }
    }


    private void onBackClicked(View v) {
        onBackPressed();
    }

    public final void setupPanel(View panel, @DrawableRes int imageRes, String text, Runnable onBtnClicked) {
        ((ImageView) panel.findViewById(R.id.image_iv)).setImageResource(imageRes);
        ((TextView) panel.findViewById(R.id.title_tv)).setText(text);
        ResultButtonHelper.setOnClick(panel, onBtnClicked);
    }

    /**
     * The one-key button needs both accessibility enabled and Android 9 (API 28) or newer.
     */
    public final boolean isOneKeySupported() {
        return AccessibilityChecker.isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Handles the notification listener first. If it is missing, the system request opens, a guide
     * screen follows 500 ms later, and the method returns without touching storage. Storage is
     * requested only on a later click, once the listener is on.
     */
    private void onOneKeyClicked() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().requestNotificationListener(this);
            ThreadUtils.runOnUiThreadDelayed(this::openNotificationGuide, 500L);
            return;
        }
        if (!PermissionHelper.getInstance().hasStorageAndContactPermissions(this)) {
            PermissionHelper.getInstance().requestStoragePermissions(this);
        }
    }

    @Override
    public void finish() {
        // super.finish runs first, and then a TypeHolder(0) event is posted. This happens on every
        // finish, including the automatic one in refreshPanels.
        super.finish();
        EventBus.getDefault().post(new TypeHolder(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The refresh is posted under a fixed tag to run 100 ms later, and the request code is
        // carried into updateStatusAfterResult.
        ResultButtonHelper.postDelayed("permissionActivityUpdateUI", () -> updateStatusAfterResult(requestCode), 100L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        postFinishDelayed();
        refreshPanels();

        // permissions and grantResults are read at the same index. Only granted entries whose name
        // matches a case are logged, so denied or unlisted permissions produce no event.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                switch (permissions[i]) {
                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        postPermissionEvent("接听电话");
                        break;
                    case Manifest.permission.CALL_PHONE:
                        postPermissionEvent("拨打电话");
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        postPermissionEvent("读取来电状态");
                        break;
                    case Manifest.permission.READ_CALL_LOG:
                        postPermissionEvent("查看电话日志");
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        postPermissionEvent("允许程序读取用户联系人数据");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        postPermissionEvent("允许程序写入外部存储");
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        postPermissionEvent("访问您设备上的照片、媒体内容和文件");
                        break;
                }
            }
        }
    }

    /**
     * Each status view is the more_tv inside its panel. When all required grants are held, the
     * code calls onAuthFinished, reports dialerAuthFinished and closes the activity, so any caller
     * may see the activity finish.
     */
    public final void refreshPanels() {
        setStatusText(PermissionHelper.getInstance().hasStorageAndContactPermissions(this), findViewById(R.id.sdcard_pnl).findViewById(R.id.more_tv));
        setStatusText(PermissionHelper.getInstance().hasPhoneCallPermissions(this), findViewById(R.id.phone_pnl).findViewById(R.id.more_tv));
        setStatusText(PermissionHelper.getInstance().canDrawOverlays(this), findViewById(R.id.lock_pnl).findViewById(R.id.more_tv));
        setStatusText(PermissionHelper.getInstance().isNotificationListenerEnabled(this), findViewById(R.id.notification_pnl).findViewById(R.id.more_tv));

        if (PermissionHelper.getInstance().hasRequiredPermissions(this)) {
            QfqManager.getInstance().onAuthFinished(this);
            EventReporter.reportEvent("dialerAuthFinished");
            finish();
        }
    }

    /**
     * Only the notification-listener, overlay and write-settings request codes log an event, and
     * only when the grant is now present. Other codes just refresh the panels.
     */
    private void updateStatusAfterResult(int requestCode) {
        postFinishDelayed();
        refreshPanels();

        switch (requestCode) {
            case PermissionHelper.REQUEST_NOTIFICATION_LISTENER:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    postPermissionEvent("通知权限");
                }
                break;
            case PermissionHelper.REQUEST_OVERLAY:
                if (PermissionHelper.getInstance().canDrawOverlays(getApplicationContext())) {
                    postPermissionEvent("显示在应用上层");
                }
                break;
            case PermissionHelper.REQUEST_WRITE_SETTINGS:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    postPermissionEvent("修改系统设置");
                }
                break;
        }
    }

    /**
     * Sends one dialerAuthDoing event with the permission label under the dialer_permission key.
     */
    public final void postPermissionEvent(String permissionTextOfDialerAuthDoing) {
        AdEventLogger event = AdEventLogger.create("dialerAuthDoing");
        event.put("dialer_permission", permissionTextOfDialerAuthDoing);
        event.send();
    }

    public final void setStatusText(boolean isAuthSuccess, TextView statusTextView) {
        // A granted state shows auth_set_success and a missing one shows auth_manual_set, each
        // with its own fixed color.
        statusTextView.setText(isAuthSuccess ? R.string.auth_set_success : R.string.auth_manual_set);
        statusTextView.setTextColor(Color.parseColor(isAuthSuccess ? "#F967B3" : "#24C00D"));
    }

    private void openNotificationGuide() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), GuideOpenNotiActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void requestStorage() {
        requestStoragePermission();
    }

    private void requestLockScreen() {
        requestLockScreenPermission();
    }

    private void requestPhoneStatePermission() {
        requestPhonePermission();
    }

    private void requestNotificationPermission() {
        requestNotificationRight();
    }

    /**
     * Each ensure task follows one pattern: its request method returns true when it opened a
     * request, and false when the grant is already held, in which case postFinishDelayed is called
     * instead.
     */
    private void ensurePhoneStatePermission() {
        if (!requestPhonePermission()) {
            postFinishDelayed();
        }

    }

    public final boolean requestPhonePermission() {
        // The check uses this activity, but the request goes through activityRef.get().
        if (!PermissionHelper.getInstance().hasPhoneCallPermissions(this)) {
            PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
            return true;
        }
        return false;
    }

    private void ensureNotificationPermission() {
        if (!requestNotificationRight()) {
            postFinishDelayed();
        }
    }

    public final boolean requestNotificationRight() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().requestNotificationListener(activityRef.get());
            // After opening the listener settings, the guide activity is launched 500 ms later in
            // a new task, above the settings screen.
            ThreadUtils.runOnUiThreadDelayed(this::openNotificationGuideAgain, 500L);
            return true;
        }
        return false;
    }

    private void openNotificationGuideAgain() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), GuideOpenNotiActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public final boolean requestStoragePermission() {
        // Returns false without prompting when storage and contacts are already held, and true
        // once a request has been sent.
        if (PermissionHelper.getInstance().hasStorageAndContactPermissions(this)) {
            return false;
        }

        PermissionHelper.getInstance().requestStoragePermissions(activityRef.get());

        return true;
    }

    private void ensureStoragePermission() {
        if (!requestStoragePermission()) {
            postFinishDelayed();
        }
    }

    private void ensureLockScreenPermission() {
        if (!requestLockScreenPermission()) {
            postFinishDelayed();
        }
    }


    /**
     * Returns true when the overlay request was opened, or false when drawing over other apps is
     * already allowed.
     */
    public final boolean requestLockScreenPermission() {
        if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
            PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
            return true;
        }
        return false;
    }

    private void ensureWriteSettingsPermission() {
        if (!requestWriteSettingsPermission()) {
            postFinishDelayed();
        }
    }

    /**
     * Returns true when the write-settings request was opened, or false when the app can already
     * write system settings.
     */
    public final boolean requestWriteSettingsPermission() {
        if (!PermissionHelper.getInstance().canWriteSettings(this)) {
            PermissionHelper.getInstance().requestWriteSettings(activityRef.get());
            return true;
        }
        return false;
    }
}
