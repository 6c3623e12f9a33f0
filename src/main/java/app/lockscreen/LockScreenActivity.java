/*
 * Full-screen lock page that shows the clock, date and battery, a banner ad and a slide-to-unlock
 * layout. A finished slide either just closes, opens MiddleAdActivity for a fullscreen ad, or
 * requests an ad and brings the app's own launcher activity forward. onCreate builds the views,
 * reads the ad-off flag, starts the clock timer, and records the next show time plus a daily
 * count. onStart starts the same timer, and onStop, finish and onDestroy stop it. One handler is
 * shared by the timer and the settings popup's delayed dismissal, and the settings switch writes
 * the ad-off flag to disk.
 */
package app.lockscreen;

import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import app.lock.screen.R;
import app.lock.screen.entity.ExConfig;
import app.lock.screen.view.SlidingLayout;

import adsdk.core.common.helper.AdShowHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import ad.lockscreen.LockScreenManager;
import ad.lockscreen.util.DailyCounter;
import ad.lockscreen.util.DelayedRunner;
import ad.lockscreen.util.PendingIntentHelper;

import ad.lockscreen.core.bean.AdCountRecord;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 通用锁频界面
 */
public class LockScreenActivity extends BaseActivity2 {

    public RelativeLayout bgLayout;
    public TextView batteryTv, timeTv, dateTv, slideTv;
    public LinearLayout topLayout;
    public ImageView phoneIv, pictureIv;
    public PopupWindow menuPopup, settingPopup;
    /**
     * Mirrors today's SCREEN_AD_CLOSE_FLAG record: true when its num is 1. The settings switch
     * flips it and writes it back.
     */
    public boolean adClosed;
    public View maskView;
    public SlidingLayout slidingLayout;

    public RelativeLayout adContainer;
    public DelayedRunner timer;
    /**
     * Created with the activity, so it posts to the main thread. The clock timer and the settings
     * popup's one-second dismissal both use it, and stopTimer removes every pending message on it.
     */
    public Handler handler = new Handler();
    public Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {

            // 时间、日期和星期
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm-M月dd日 E", Locale.CHINESE);
            // The hyphen in the pattern lets one format call yield both texts. For example, at
            // 09:05 on 7 March the string starts "09:05-3月07日", so parts[0] is "09:05" and
            // parts[1] is "3月07日" followed by the weekday.
            String timeStr = dateFormat.format(new Date());
            String[] parts = timeStr.split("-");

            timeTv.setText(parts[0]);
            dateTv.setText(parts[1]);

            BatteryManager batteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
            // Capacity is a percentage from 0 to 100, shown as, for example, "87%".
            int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            batteryTv.setText(battery + "%");
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transition is set before super.onCreate, and finish reuses the same pair when
        // leaving.
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
        super.onCreate(savedInstanceState);
        setupWindow();
        hideSystemBars(this);

        setContentView(R.layout.ex_activity_normal);
        initViews();

        // initViews must run first: the timer started here writes to timeTv, dateTv and batteryTv,
        // and loadBannerAd fills adContainer.
        loadAdState();
        loadBannerAd();

        updateAdSchedule();
    }

    /**
     * 记录下次展示时间并计数
     */
    public final void updateAdSchedule() {
        // Stores the current time plus getInterval() scaled by 1000 under NORMAL_EX; for example,
        // an interval of 300 stores a time 300000 ms ahead. With no template or lock-screen block
        // nothing is stored, but the daily show count is still incremented.
        ExConfig.ExTemplate template = LockScreenManager.getInstance().getTemplate2();

        if (template != null && template.getLockScreen() != null) {
            // 通用锁屏
            long nextInterval = 1000 * template.getLockScreen().getInterval();
            long nextTime = System.currentTimeMillis() + nextInterval;
            // 写入下次展示时间
            SPUtils.getInstance().put("NORMAL_EX", nextTime);
        }

        DailyCounter.increment("SCREEN_AD_NUM_FLAG");
    }

    public final void loadAdState() {
        // The flag is true only when today's record holds exactly 1. The later onStart call finds
        // the timer already set and creates no second one.
        adClosed = DailyCounter.getRecord("SCREEN_AD_CLOSE_FLAG").num == 1;
        startTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopTimer();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown again after onStop: the clock runs again.
        startTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }


    @Override
    public void startActivity(Intent intent) {
        // 去掉 NEW_TASK 标志
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        // Applies to every start from this page, including the dialer, the camera,
        // MiddleAdActivity and the launchHomeApp fallback. They open in this task unless other
        // flags or manifest settings place them elsewhere.
        super.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);

        // stopTimer nulls the timer, so the later calls from onStop and onDestroy only clear the
        // handler again.
        stopTimer();
    }

    //---------------inside--------------

    public final void initViews() {

        slidingLayout = findViewById(R.id.qfq_normal_root_rl);
        bgLayout = findViewById(R.id.qfq_normal_bg);
        batteryTv = findViewById(R.id.batteryTv);
        timeTv = findViewById(R.id.timeTv);
        dateTv = findViewById(R.id.dateTv);
        slideTv = findViewById(R.id.qfq_normal_slide_tv);
        topLayout = findViewById(R.id.topLl);
        phoneIv = findViewById(R.id.phoneIv);
        pictureIv = findViewById(R.id.pictureIv);
        maskView = findViewById(R.id.qfq_mask_bg);
        adContainer = findViewById(R.id.ex_normal_ad_container);

        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuPopup();
            }
        });

        slidingLayout.setOnSlidingListener(new SlidingLayout.OnSlidingListener() {
            @Override
            public void onSlideFinished() {
                showAdOrExit();
            }
        });

        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background shakes the slide hint: it moves 0 to 20 px horizontally,
                // and CycleInterpolator(2) makes two back-and-forth swings over 600 ms.
                TranslateAnimation ta = new TranslateAnimation(0, 20, 0, 0);
                ta.setInterpolator(new CycleInterpolator(2));
                ta.setDuration(600);
                slideTv.startAnimation(ta);
            }
        });

        phoneIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DIAL));
            }
        });

        pictureIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
            }
        });

        //设置背景
        try {
            // A null result or any exception falls back to the bundled ex_normal_bg image.
            Drawable drawable = getWallpaperDrawable();
            if (drawable != null) {
                bgLayout.setBackground(drawable);
            } else {
                bgLayout.setBackground(getResources().getDrawable(R.mipmap.ex_normal_bg));
            }
        } catch (Exception e) {
            bgLayout.setBackground(getResources().getDrawable(R.mipmap.ex_normal_bg));
        }

    }

    public final void showAdOrExit() {

        // Without a template, a lock-screen block or the auto-ad switch, the page only tries to
        // bring the app forward and then closes.
        ExConfig.ExTemplate template = LockScreenManager.getInstance().getTemplate2();
        if (template != null && template.getLockScreen() != null && template.getLockScreen().isAutoAdOn()) { //开启

            boolean realShowAd = false;

            // With no ad provider, the page closes without bringing the app forward.
            if (LockScreenManager.getInstance().getAdProvider() == null) {
                // 没有广告sdk
                finish();
                return;
            }

            // nextDouble lies in [0, 1), so getVideoRatio acts as the share of unlocks that reach
            // the ad check. With 0.3, n = 0.25 goes on to the check and n = 0.7 just closes. A
            // ratio of 1 or more always reaches the check.
            double n = new Random().nextDouble();

            if (n > LockScreenManager.getInstance().getTemplate2().getLockScreen().getVideoRatio()) {
                finish();
            } else {
                //判断已加载广告.
                if (LockScreenManager.getInstance().getAdProvider().isAdReady(LockScreenActivity.this, 5, "normal_fullscreen")) {
                    // 广告已就绪,进入 MiddleAdActivity
                    Intent i = new Intent(LockScreenActivity.this, MiddleAdActivity.class);
                    // next_type 2 makes MiddleAdActivity play its animation and then show the
                    // fullscreen ad for slot 5.
                    i.putExtra("next_type", 2);
                    startActivity(i);
                    finish();
                } else {
                    // 广告未就绪,重新请求
                    LockScreenManager.getInstance().getAdProvider().requestAd(LockScreenActivity.this, 5, "normal_fullscreen");
                    realShowAd = true;
                }
            }

            // Set only when the ad was not ready. The ratio-miss and ready-ad branches have
            // already called finish without bringing the app forward.
            if (realShowAd) {
                launchHomeApp();
                finish();
            }

        } else { //关闭

            launchHomeApp();
            finish();

        }

    }

    // 拉起本应用
    public final void launchHomeApp() {
        // Runs only when the template enables auto-pull. It turns the app's own launch intent into
        // a MAIN/LAUNCHER new-task intent and sends it through a PendingIntent.
        ExConfig.ExTemplate template = LockScreenManager.getInstance().getTemplate2();
        if (template != null && template.getLockScreen() != null && template.getLockScreen().isAutoPullApp()) {
            Intent startIntent = getPackageManager().getLaunchIntentForPackage(getApplicationInfo().packageName);
            startIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            startIntent.setAction(Intent.ACTION_MAIN);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            PendingIntentHelper.applyOemFlags(startIntent);
            Random random = new Random(System.nanoTime());
            // A fresh random request code keeps this PendingIntent from matching an earlier one
            // built from an equal intent.
            int requestCode = random.nextInt();
            PendingIntent pi = PendingIntent.getActivity(this, requestCode, startIntent, 0);
            try {
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                // This fallback starts the intent directly, and the startActivity override removes
                // NEW_TASK from it again.
                startActivity(startIntent);
            }
        }
    }

    public final void showMenuPopup() {
        // The mask shows while either popup is open, and each popup's dismiss listener hides it.
        setMaskVisible(true);
        View contentView = getLayoutInflater().inflate(R.layout.ex_normal_pop_view, null);
        LinearLayout setBtn = contentView.findViewById(R.id.qfq_normal_set_ll);
        LinearLayout exitBtn = contentView.findViewById(R.id.qfq_normal_exit_ll);

        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing hides the mask, then showSettingPopup shows it again.
                menuPopup.dismiss();
                showSettingPopup();
            }
        });

        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopup.dismiss();
                finish();
            }
        });

        // Adds 20 dp of padding on each side to fixed pixel sizes. At density 3, p is 60, so the
        // popup is 320 by 316 px.
        int p = SizeUtils.dp2px(20);
        menuPopup = new PopupWindow(contentView, 200 + p * 2, 196 + p * 2);
        menuPopup.setOutsideTouchable(false);
        menuPopup.setFocusable(true);
        menuPopup.showAsDropDown(topLayout);
        menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setMaskVisible(false);
            }
        });
    }

    public final void showSettingPopup() {
        setMaskVisible(true);
        View contentView = getLayoutInflater().inflate(R.layout.ex_normal_pop_set_view, null);
        final ImageView switchIv = contentView.findViewById(R.id.qfq_normal_switch_iv);

        // The icon reflects the current adClosed value before any tap.
        updateSwitchIcon(switchIv, adClosed);
        switchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips and persists the flag: the record is rewritten to disk with num 1 for
                // closed and 0 for open, which loadAdState reads on the next launch.
                adClosed = !adClosed;
                AdCountRecord record = DailyCounter.getRecord("SCREEN_AD_CLOSE_FLAG");
                if (record != null) {
                    record.num = adClosed ? 1 : 0;
                    CacheDiskUtils.getInstance().put("SCREEN_AD_CLOSE_FLAG", record);
                }

                updateSwitchIcon(switchIv, adClosed);
                // The popup closes one second after the tap. Because this goes through the shared
                // handler, stopTimer cancels it if the page stops first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        settingPopup.dismiss();
                    }
                }, 1000);
            }
        });

        settingPopup = new PopupWindow(contentView, SizeUtils.dp2px(250), SizeUtils.dp2px(125));
        settingPopup.setOutsideTouchable(false);
        settingPopup.setFocusable(true);
        settingPopup.showAtLocation(maskView, Gravity.CENTER, 0, 0);
        settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setMaskVisible(false);
            }
        });
    }

    public final void updateSwitchIcon(ImageView imageView, boolean closed) {
        // Also writes adClosed, so the icon and the field agree: closed shows ex_normal_open and
        // open shows ex_normal_stop.
        adClosed = closed;
        if (closed) {
            imageView.setImageDrawable(getDrawable(R.mipmap.ex_normal_open));
        } else {
            imageView.setImageDrawable(getDrawable(R.mipmap.ex_normal_stop));
        }
    }


    public final void setMaskVisible(boolean show) {
        if (show) {
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }

    }

    public final void loadBannerAd() {

        // The banner is the screen width minus 76 dp; for example, 1080 px at density 3 gives 1080
        // - 228 = 852 px.
        int screenWidth = ScreenUtils.getScreenWidth();
        int w = screenWidth - SizeUtils.dp2px(76);

        // Both callbacks are empty, so a failed banner leaves the container as it is.
        LockScreenManager.getInstance().showBanner(this, adContainer, w, "normal", new AdShowHelper.AdShowErrorListener() {
            @Override
            public void onAdShow() {


            }

            @Override
            public void onError(int code, String msg) {

            }

        });

    }


    // timer -----------
    public final void startTimer() {
        // The null check keeps a single timer even though onCreate and onStart both call this.
        if (this.timer == null) {
            this.timer = new DelayedRunner(this.handler);
            this.timer.schedule(this.timeRunnable, 1000L, true);
        }
    }

    public final void stopTimer() {
        try {
            if (this.timer != null) {
                this.timer.cancel(this.timeRunnable);
                this.timer = null;
            }
            if (this.handler != null) {
                // Clears every message on the shared handler, including a pending settings-popup
                // dismissal. Any exception here is swallowed.
                this.handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {

        }
    }

    /*
     * 获取壁纸Drawable对象
     */
    public final Drawable getWallpaperDrawable() {

        PackageManager pm = getApplicationContext().getPackageManager();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        // getWallpaperInfo is non-null only for a live wallpaper, which yields its thumbnail
        // (possibly null). Otherwise the static wallpaper drawable is returned.
        return wm.getWallpaperInfo() != null ? wm.getWallpaperInfo().loadThumbnail(pm) : wm.getDrawable();

    }
}
