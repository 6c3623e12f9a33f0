/*
 * Runs the dialer's launch screen: after an optional privacy step it may play a bundled intro
 * video once, asks for storage and phone-state permissions, then starts QfqManager and hands
 * adContainer to SplashManager to show a splash ad. Control goes from initView, or a code-70
 * RESULT_OK activity result, to startSplashAnimation and then initSplash. initSplash either
 * requests permissions, whose answer loops back through onRequestPermissionsResult, or starts
 * QfqManager, whose init callback leads to onAdFinished and loadAd. For the default "splash" code
 * a progress animator acts as a load timeout with two automatic retries and then a tap-to-retry
 * message. The activity finishes when the splash ad is dismissed, and back presses are swallowed
 * throughout.
 */
package vip.qfq.dialer.splash;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cn.talrolor.dialer.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ran1.nmo3.elwha.sdk.QfqManager;
import ran1.nmo3.elwha.splash.QfqSplashConfig;

import base.module.core.splash.PermissionDialog;
import ads.splash.core.api.SplashListener;
import base.module.core.util.AppSetup;
import base.module.core.util.PermissionReporter;
import ads.splash.core.util.SplashEligibility;
import app.dialer.core.setting.AppInitializer;
import base.module.core.callback.FragmentHost;
import base.library.sdk.core.manager.FeatureFlags;
import base.library.sdk.core.manager.ServiceController;
import ads.provider.core.loader.AdSettings;

import app.base.core.AdEventLogger;
import app.base.core.util.PrefsHelper;
import app.base.core.util.ResultButtonHelper;
import support.analytics.core.util.SplashStats;
import app.permission.PermissionHelper;

import com.blankj.utilcode.util.ScreenUtils;

import ui.system.bar.util.WindowHelper;

import vip.qfq.dialer.function.base_abstract.BaseActivity;
import vip.qfq.dialer.service.PhoneListenService;

public class SplashActivityV2 extends BaseActivity {

    public static final String TAG = SplashActivityV2.class.getSimpleName();
    /**
     * Set once QfqManager reports a finished init; checked when the progress animator ends so that
     * a completed load is not retried.
     */
    public boolean splashDone = false;
    /**
     * Read from the launching intent's "code" extra, defaulting to "splash"; only that value plays
     * the intro video, runs the progress timeout and restarts the listener service, and any other
     * value also zeroes the ad container's padding.
     */
    public String splashCode;
    public View progressContainer;
    public TextView statusText;
    public ProgressBar splashProgress;
    /**
     * Number of timed-out loads retried so far, from 0 up to 2; a non-zero value selects the retry
     * text and makes initSplash call reInit instead of init.
     */
    public int reloadCount;
    /**
     * Set by the animator's cancel callback and cleared after each new start, so an end that
     * follows a cancel does not count as a timeout.
     */
    public boolean animationCancelled;
    public ValueAnimator progressAnimator;
    public FrameLayout adContainer;
    public SurfaceView videoView;
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    /**
     * Set by a tap on the error message so that the next initSplash uses reInit; cleared there.
     */
    public boolean retryRequested;
    public PermissionDialog permissionDialog;
    /**
     * Set when the settings page is opened from the permission dialog, so onResume repeats the
     * permission check on return.
     */
    public boolean returnFromSettings;
    /**
     * Set when every permission still required has no rationale to show; no code here clears it,
     * so later confirms keep opening settings.
     */
    public boolean permissionPermanentlyDenied;
    /**
     * Created and registered on the first initSplash that gets past the permission step; the null
     * check keeps later calls from registering it again.
     */
    public FragmentHost loadCallback;
    /**
     * Static, so shared by all instances: true from initView until onDestroy.
     */
    public static boolean sActive;

    /**
     * Called on each animator frame with the current value. During a reload the format gets the
     * attempt number and then the percent, so reloadCount 1 and value 40 fill the two %d of the
     * default retry text with 1 and 40; otherwise it gets the percent alone. Any exception, such
     * as a null config or a configured format whose placeholders don't fit these arguments, falls
     * back to the built-in format.
     */
    private void updateProgressText(QfqSplashConfig config, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        splashProgress.setProgress(value);
        String text;
        if (reloadCount > 0) {
            try {
                String format = TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips();
                text = String.format(Locale.getDefault(), format, reloadCount, value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", reloadCount, value);
            }

        } else {
            try {
                String format = TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips();
                text = String.format(Locale.getDefault(), format, value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
            }
        }
        statusText.setText(text);
    }

    /**
     * Plays the bundled raw movie resource in the surface view; prepare() runs synchronously, the
     * prepared listener starts playback and the completion listener continues the launch.
     */
    private void playSplashVideo() {
        videoView.setVisibility(View.VISIBLE);
        mediaPlayer.setOnPreparedListener(this::onVideoPrepared);
        mediaPlayer.setOnCompletionListener(this::onVideoCompletion);
        try {
            mediaPlayer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.movie));
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Without the intro video the start goes on as after it.
            initSplash(true);
        }
    }

    /**
     * Stretches the video view to fill its parent; the isPlaying check avoids calling start on a
     * player that is already running.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        // 让视频视图铺满父容器
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);

        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Records that the intro has been shown, so startSplashAnimation skips it on later launches,
     * then continues as if there were no video.
     */
    private void onVideoCompletion(MediaPlayer mp) {
        PrefsHelper.putInt(getApplicationContext(), "first_show_splash_anim", 1);
        initSplash(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_splash_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the base class's onCreate, so it has already happened when anything there
        // runs.
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        sActive = true;
        ScreenUtils.setNonFullScreen(this);
        WindowHelper.setTranslucentStatus(this, true);
        WindowHelper.applyWindowStyle(this);

        // Logs the splash-shown event and binds the views. The launch sequence starts here only
        // when requestPrivacy returns true; the only other path to startSplashAnimation in this
        // class is a code-70 RESULT_OK in onActivityResult.
        AdEventLogger logger = AdEventLogger.create("app_init_w");
        logger.put("init_state_w", "启动页展示");
        logger.send();
        initViews();
        if (PrivacyActivityV2.requestPrivacy(this)) {
            startSplashAnimation();
        }
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    public void initViews() {
        adContainer = findViewById(R.id.ad_container);
        videoView = findViewById(R.id.videoView);
        // runOnUiThread runs the player setup at once when called on the UI thread and posts it
        // otherwise.
        runOnUiThread(this::initVideoPlayer);
        progressContainer = findViewById(R.id.ll_progress_container);
        statusText = findViewById(R.id.tv_status);
        splashProgress = findViewById(R.id.pb_splash);
        // splashCode must be set here, before startSplashAnimation and initSplash compare it with
        // "splash".
        Intent intent = getIntent();
        if (null != intent) {
            splashCode = intent.getStringExtra("code");
        }
        // 如果未获取到 code，使用默认值
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }
    }

    /**
     * surfaceChanged is the only place the player is given a display, so frames appear only once
     * the surface has been laid out.
     */
    private void initVideoPlayer() {
        surfaceHolder = videoView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // 暂时不做处理
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                // 设置显示表面
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // 不做处理
            }
        });
        surfaceHolder.setKeepScreenOn(true);
        // 初始化 MediaPlayer
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Does nothing unless notification-listener access is granted. Disabling and then re-enabling
     * the PhoneListenService component with DONT_KILL_APP cycles its state without ending the
     * process; the second call is the one that leaves it enabled.
     */
    public final void restartPhoneListenService() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            return;
        }

        PackageManager packageManager = this.getPackageManager();
        // 关闭通知监听
        packageManager.setComponentEnabledSetting(new ComponentName(this, PhoneListenService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // 开启通知监听
        packageManager.setComponentEnabledSetting(new ComponentName(this, PhoneListenService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Acts as the load timeout. Cancelling an earlier animator fires its cancel and end callbacks
     * while animationCancelled is true, so the old run starts no retry. If the new run ends
     * uncancelled before splashDone, reloadCount 0 and 1 each lead to another initSplash and 2
     * shows the error: three timed runs in all.
     */
    public final void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        QfqSplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!animationCancelled && !splashDone) {
                    // 已重试两次仍未完成，显示失败提示
                    if (reloadCount == 2) {
                        showLoadError();
                    } else {
                        reloadCount++;
                        initSplash(true);
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Used when the config is null or its timeout is not positive.
        long loadSplashTimeout = 15000;
        if (null != config && config.getLoadSplashTimeout() > 0) {
            loadSplashTimeout = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(loadSplashTimeout);
        SplashStats.reportStart();
        progressAnimator.start();
        // Cleared after the old run's cancel above set it, so this run's end counts as a timeout
        // unless it is cancelled too.
        animationCancelled = false;
    }

    /**
     * The intro video plays only for the "splash" code and only until first_show_splash_anim has
     * been stored as 1; it is scheduled after a delay of 1000 under the "loadSplashAnim" key.
     */
    public final void startSplashAnimation() {
        if (!"splash".equals(splashCode) || 1 == PrefsHelper.getInt(getApplicationContext(), "first_show_splash_anim", 0)) {
            initSplash(true);
            return;
        }
        ResultButtonHelper.postDelayed("loadSplashAnim", this::playSplashVideo, 1000);
    }

    /**
     * With requestPermissionIfNeed true and permissions still needed, it only logs and requests
     * them under code 70 and returns, and the answer re-enters through onRequestPermissionsResult;
     * the two storage permissions are logged as one request. Otherwise it starts the timeout and
     * listener restart for the "splash" code, registers the init callback once, and starts
     * QfqManager: reInit after a timeout or a tapped retry, init on the first attempt.
     */
    public final void initSplash(boolean requestPermissionIfNeed) {
        if (requestPermissionIfNeed) {
            String[] permissions = getRequiredPermissions();
            if (null != permissions) {
                boolean requestedStorage = false;
                for (String permission : permissions) {
                    // 开始请求权限，记录日志
                    if (!requestedStorage && (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                            || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission))) {
                        PermissionReporter.reportRequest("存储权限");
                        requestedStorage = true;
                    }
                    if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        PermissionReporter.reportRequest("读手机信息权限");
                    }
                }
                ActivityCompat.requestPermissions(this, permissions, 70);
                return;
            }
        }
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
            restartPhoneListenService();
        }
        if (null == loadCallback) {
            loadCallback = isFinished -> SplashActivityV2.this.onAdFinished(isFinished);
            QfqManager.getInstance().registerInitCallback(loadCallback);
        }
        if (retryRequested || reloadCount > 0) {
            retryRequested = false;
            QfqManager.getInstance().reInit(getApplication());
        } else {
            QfqManager.getInstance().init(this);
        }
    }

    /**
     * Called through loadCallback; a false result changes nothing and leaves any running timeout
     * to decide. On success it marks the load done, hands over to the splash ad and hides the
     * video.
     */
    private void onAdFinished(boolean isFinished) {
        if (isFinished) {
            splashDone = true;
            loadAd();
            if (null != videoView) {
                videoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timeout before the base teardown, so its end callback, with
        // animationCancelled set, cannot start another load; the player is stopped if playing and
        // released whenever it exists.
        sActive = false;
        hideProgressContainer();
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }


    /**
     * Used when the splash ad shows and on destroy; cancelling first keeps the timeout from firing
     * a retry behind the ad.
     */
    public final void hideProgressContainer() {
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Cancels the timeout so it cannot retry, shows the configured error text or the default, and
     * turns the whole progress area into a retry button.
     */
    public final void showLoadError() {
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String loadSplashErrorTips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        statusText.setText(TextUtils.isEmpty(loadSplashErrorTips) ? "加载失败，点击重试" : loadSplashErrorTips);
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    /**
     * Removes the listener first, so a second tap cannot call initSplash again before the error is
     * shown anew. reloadCount stays at 2, so if this retry also times out, the error returns after
     * one more timed run.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        initSplash(true);
    }

    /**
     * The listener hides the progress area once the ad shows and finishes the activity with a fade
     * once it is dismissed; loadSplash draws into adContainer for splashCode.
     */
    public final void loadAd() {
        if (!"splash".equals(splashCode)) {
            adContainer.setPadding(0, 0, 0, 0);
        }

        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onSplashShow(String splashCode) {
                hideProgressContainer();
            }

            @Override
            public void onSplashDismissed(int resultCode) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        SplashManager.getInstance().loadSplash(this, adContainer, splashCode);
    }

    /**
     * Used when the code-70 activity result is a cancel and when the permission dialog is
     * cancelled.
     */
    public final void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    /**
     * Builds the dialog once and reuses it. Confirm opens this app's system settings page when
     * permissions are marked permanently denied, with onResume repeating the check on return, and
     * otherwise asks again; cancel exits. Being non-cancelable, it makes the user pick one of the
     * two buttons.
     */
    public final void showPermissionDialog() {
        if (null == permissionDialog) {
            permissionDialog = new PermissionDialog();
            permissionDialog.setCallback(new PermissionDialog.Callback() {
                @Override
                public void onConfirm() {
                    if (permissionPermanentlyDenied) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        returnFromSettings = true;
                    } else {
                        initSplash(true);
                    }
                }

                @Override
                public void onCancel() {
                    exitApp();
                }
            });
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show(getSupportFragmentManager(), "PermissionDialog");
    }

    /**
     * False below Android 6, where permissions are granted at install. Once the matching flag
     * shows the permission was asked for before, one with no rationale to show is skipped. Any
     * permission other than READ_PHONE_STATE shares the storage flag. Otherwise the result is true
     * only when the permission is not granted.
     */
    public final boolean shouldRequestPermission(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        String spKey = Manifest.permission.READ_PHONE_STATE.equals(permission) ? "request_phone_permission" : "request_storage_permission";
        if (PrefsHelper.getBoolean(this, spKey, false) && !shouldShowRequestPermissionRationale(permission)) {
            return false;
        }
        return checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Storage permissions are added as a pair when either needs asking, and phone state is added
     * unless SplashEligibility exempts it. It returns null rather than an empty array, which
     * initSplash treats as nothing to request.
     */
    public final String[] getRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        if (shouldRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) || shouldRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!SplashEligibility.isPhoneExempt()
                && shouldRequestPermission(Manifest.permission.READ_PHONE_STATE)) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        return permissions.isEmpty() ? null : permissions.toArray(new String[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 70 is also the permission request code, but permission answers arrive in
        // onRequestPermissionsResult instead. A cancel exits; RESULT_OK runs the app, service and
        // AdSettings setup and then the launch sequence; other result codes do nothing.
        if (requestCode == 70) {
            if (resultCode == Activity.RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                AppSetup.init(getApplication());
                ServiceController.start();
                AdSettings.init(getApplication());
                startSplashAnimation();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 70) {
            return;
        }
        // Empty arrays, as delivered for an interrupted request, are ignored.
        if (permissions.length == 0) {
            return;
        }

        // Stores the asked-before flags that shouldRequestPermission checks and reports each
        // result, with storage reported once using the first storage entry's grant.
        boolean storageHandled = false;
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            String permission = permissions[i];
            if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                // 已经申请过权限了，下次用此标识判断
                PrefsHelper.putBoolean(this, "request_phone_permission", true);
                PermissionReporter.report("读手机信息权限", granted);
            }
            if (!storageHandled && (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission))) {
                storageHandled = true;
                // 已经申请过权限了，下次用此标识判断
                PrefsHelper.putBoolean(this, "request_storage_permission", true);
                PermissionReporter.report("存储权限", granted);
            }
        }

        // 如果不需要权限申请界面，还是根据用户选择继续启动，但是给出的关联功能无法使用
        if (!SplashManager.getInstance().getConfig().isNeedPermission()) {
            // Only a denied WRITE_EXTERNAL_STORAGE or READ_PHONE_STATE switches a feature flag
            // off; initSplash(false) then skips the permission step so the launch goes on.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    FeatureFlags.getInstance().setStorageGranted(false);
                }
                if (Manifest.permission.READ_PHONE_STATE.equals(permission) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    FeatureFlags.getInstance().setPhoneGranted(false);
                }
            }
            initSplash(false);
        } else {

            // The still-missing set is recomputed; when nothing is left, initSplash(true) finds no
            // request to make and proceeds. Example: two permissions still required and neither
            // has a rationale gives deniedCount 2, equal to the length, so confirm in the dialog
            // opens settings.
            String[] requiredPermissions = getRequiredPermissions();
            if (requiredPermissions == null || requiredPermissions.length == 0) {
                initSplash(true);
            } else {
                int deniedCount = 0;
                for (String permission : requiredPermissions) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permission)) {
                        deniedCount++;
                    }
                }
                if (deniedCount == requiredPermissions.length) {
                    permissionPermanentlyDenied = true;
                }
                showPermissionDialog();
            }
        }
    }

    /**
     * Back is swallowed both here and in onKeyDown, so the back key cannot leave the splash.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so later resumes do nothing; only the return from the
        // settings page repeats the permission check.
        if (returnFromSettings) {
            returnFromSettings = false;
            initSplash(true);
        }
    }
}
