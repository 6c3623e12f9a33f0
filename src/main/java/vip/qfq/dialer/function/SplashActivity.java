/*
 * Chooses the app's first screen: either an intro video followed by the agreement and auth pages,
 * or a splash ad followed by the main page. onCreate first drops a duplicate launcher start. It
 * then builds the video surface and player, restarts PhoneListenService, and branches on
 * ContactHelper.checkPermissions. Without permission the video plays; with it, AdSettings is
 * initialised and loadSplashAd runs on either init outcome. A QfqManager init callback can also
 * reach loadSplashAd, so adRequested and mainLaunched limit the ad request and the main-page
 * launch to once each.
 */
package vip.qfq.dialer.function;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.talrolor.dialer.R;

import java.io.IOException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qfq.app.tool.model.QfqAdSlot;
import ran1.nmo3.elwha.sdk.QfqManager;

import module.ad.base.api.AdInitCallback;
import ads.provider.core.loader.AdSettings;
import ads.provider.core.loader.SplashAd;
import module.ad.base.api.config.AdConfig;

import app.permission.PermissionHelper;
import app.ringtone.ActivityLauncher;
import app.ringtone.ContactHelper;

import vip.qfq.dialer.auth.AuthActivity;
import vip.qfq.dialer.function.base.BaseActivity;
import vip.qfq.dialer.service.PhoneListenService;

public class SplashActivity extends BaseActivity {
    public FrameLayout adContainer;
    public SurfaceView videoView;
    public SurfaceHolder surfaceHolder;
    public MediaPlayer mediaPlayer;
    /**
     * Set by the first loadSplashAd call, because both the ad init callback and onAdConfigLoaded
     * can call it.
     */
    public boolean adRequested;
    /**
     * Set by the first startMainActivity call, because the ad's error, dismiss and timeout
     * callbacks may each try to leave.
     */
    public boolean mainLaunched;

    /**
     * A failed init still goes through loadSplashAd, which falls back to the main page when no ad
     * comes back.
     */
    public AdInitCallback adListener = new AdInitCallback() {
        @Override
        public void onSuccess() {
            loadSplashAd();
        }

        @Override
        public void onFailure(String message) {

            loadSplashAd();
        }

    };

    /**
     * Runs when QfqManager finishes its init. It goes on only when init succeeded and the
     * permission check passes, and it hides the video surface first so the ad container shows.
     */
    private void onAdConfigLoaded(boolean isSuccess) {
        if (isSuccess) {
            if (ContactHelper.checkPermissions(activityContext)) {
                if (videoView != null) {
                    videoView.setVisibility(View.GONE);
                }
                loadSplashAd();
            }
        }
    }

    private void initSurface() {
        surfaceHolder = videoView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Attaches the player's output to the surface once the surface has a size;
                // surfaceCreated does nothing.
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        surfaceHolder.setKeepScreenOn(true);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        startAuthActivity();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // A launcher start on top of an existing task only brings that task forward
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.layout_splash_activity);
        initViews();
        togglePhoneListenService();
        boolean isAgree = ContactHelper.checkPermissions(activityContext);
        // This branch depends on ContactHelper.checkPermissions, not on the stored agreement flag;
        // that flag is read only after the video ends.
        if (!isAgree) {
            playVideo();
        } else {
            AdSettings.init(true, adListener);
        }
        QfqManager.getInstance().registerInitCallback(this::onAdConfigLoaded);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mediaPlayer is still null when onCreate returned early for a duplicate launcher start,
        // hence the null checks. Only a playing player is stopped, and it is released either way.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public final void loadSplashAd() {
        if (adRequested) {
            return;
        }
        adRequested = true;

        if (AdConfig.getAdStatus() == 0) {
            startMainActivity();
            return;
        }

        QfqAdSlot adSlot = new QfqAdSlot.Builder()
                .adCode("qfq_splash_ad")
                .adViewAcceptedSize(1080, 1920).build();

        SplashAd splashAd = AdSettings.getInstance().loadSplashAd(adSlot, SplashActivity.this);
        // A null ad leaves no callback to wait for, so the main page opens at once.
        if (splashAd == null) {
            startMainActivity();
            return;
        }

        // Error, dismissal and timeout all end in startMainActivity; clicks and impressions need
        // no action here.
        splashAd.show(adContainer, new SplashAd.Callback() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onError(int errorCode, String errorMsg, String backupChannel) {
                ToastUtils.showShort("广告加载出错");
                startMainActivity();
            }

            @Override
            public void onAdDismissed() {
                startMainActivity();
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }
        }, true);
    }

    // Disabling and re-enabling the component makes the system rebind the service
    public final void togglePhoneListenService() {
        // Without the required permissions the service is left as it is.
        if (!PermissionHelper.getInstance().hasRequiredPermissions(this)) {
            return;
        }
        PackageManager packageManager = getPackageManager();
        // DONT_KILL_APP keeps this process running while the component state changes.
        packageManager.setComponentEnabledSetting(
                new ComponentName(this, PhoneListenService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        packageManager.setComponentEnabledSetting(
                new ComponentName(this, PhoneListenService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );

    }

    public void initViews() {
        adContainer = findViewById(R.id.ad_container);
        videoView = findViewById(R.id.videoView);
        // Called from onCreate on the UI thread, so runOnUiThread runs initSurface immediately and
        // mediaPlayer exists before playVideo uses it.
        runOnUiThread(() -> initSurface());

    }

    public final void playVideo() {
        videoView.setVisibility(View.VISIBLE);
        // Listeners are registered before prepare so that the prepared and completion events reach
        // them.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Stretches the surface to fill its parent before playback starts; the isPlaying
                // check keeps a running player from being started again.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                videoView.setLayoutParams(params);
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // After the video ends, the stored agreement flag picks the next page:
                // PrivacyActivity for a result if the user has not agreed, otherwise AuthActivity
                // directly.
                boolean isAgree = SPUtils.getInstance().getBoolean("protocol_agree");
                if (!isAgree) {
                    ActivityLauncher.startActivityForResult(SplashActivity.this, PrivacyActivity.class);
                } else {
                    startAuthActivity();
                }
            }
        });
        try {
            // The android.resource URI built from the package name and raw id points the player at
            // the bundled video. prepare blocks until the player is ready, and an IOException is
            // only logged.
            mediaPlayer.setDataSource(activityContext, Uri.parse("android.resource://" + activityContext.getPackageName() + "/" + R.raw.movie));
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void startAuthActivity() {

        ActivityLauncher.startActivity(activityContext, AuthActivity.class);
        // Finishing removes the splash from the back stack.
        finish();
    }

    public final void startMainActivity() {
        if (mainLaunched) {
            return;
        }
        mainLaunched = true;

        // Forces full-screen mode off on API 19 and later before the main page opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }

        ActivityLauncher.startActivity(activityContext, MainActivity.class);
        finish();
    }
}
