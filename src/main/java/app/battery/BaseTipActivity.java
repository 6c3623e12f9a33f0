/*
 * Shows full-screen ad prompt pages. onCreate styles the window, copies the launch extras into
 * public fields, and then, unless isAdEnabled returns false, calls loadFeedAd before the
 * subclass's initViews. Subclasses supply the layout through getLayoutId and bind their views in
 * initViews. finish and finishTask play the same transition when the page closes. Two reflection
 * helpers work around Android 8.0 refusing a fixed orientation for translucent or floating
 * activities.
 */
package app.battery;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.phone.booster.R;
import com.minminaya.widget.GeneralRoundFrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import ad.lockscreen.LockScreenManager;
import app.dialer.core.setting.AppInitializer;

/**
 * 提示弹窗页面基类
 */
public abstract class BaseTipActivity extends AppCompatActivity {

    /**
     * onCreate fills these from intent extras. The int extras default to -1 when absent, and all
     * keep their field defaults when getIntent returns null.
     */
    public String feedCode;
    public String videoCode;
    public int coin;
    public int videoType;
    public String remark;
    public boolean probability;
    public String smsContent;
    public PendingIntent smsIntent;
    public int batteryPower;
    /**
     * onDestroy removes everything posted here, so no queued callback runs on a destroyed page.
     */
    public final Handler handler = new Handler();
    public boolean noCoin;


    public final void onDismiss( ) { }

    /**
     * Result of the video started by showVideoAd. A granted reward first calls onDismiss, and the
     * page closes through finishTask whether or not the reward was granted.
     */
    private void onRewardResult(boolean rewarded) {
        if (rewarded) {
            onDismiss();
        }
        finishTask();
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the entry animation to the same pair that finish and finishTask use.
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // The window fills the screen and has no background drawable, so the layout alone
            // decides what is drawn.
            window.setBackgroundDrawable(null);
        }

        //Android 8.0透明主题Activity不能强制竖屏问题
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // This must run before super.onCreate. On API 26 the platform throws there for a
            // translucent or floating activity that requests a fixed orientation.
            fixOrientation();
        }

        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);
        // This goes through the override below, which drops the request on API 26 for translucent
        // or floating themes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBar(this);
        setFullscreen();
        setContentView(getLayoutId());
        this.setFinishOnTouchOutside(false); //点击空白处不消失

        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoCode = intent.getStringExtra("VIDEO_CODE");
            coin = intent.getIntExtra("COIN", -1);
            videoType=intent.getIntExtra("VIDEO_TYPE",-1);
            String rewardKey = intent.getStringExtra("REWARD_KEY");
            remark = intent.getStringExtra("REMARK");
            probability = intent.getBooleanExtra("PROBABILITY", false);
            int externalType = intent.getIntExtra("EXTERNAL_TYPE", -1);
            smsContent = intent.getStringExtra("SMS_CONTENT");
            smsIntent = intent.getParcelableExtra("SMS_INTENT");
            String packageName = intent.getStringExtra("PACKAGE_NAME");
            batteryPower = intent.getIntExtra("BATTERY_POWER", -1);
            // True only when COIN was passed as exactly 0. A missing extra gives -1, so noCoin is
            // false.
            noCoin = coin == 0;

        } else {
            // Passing an empty Intent means initViews never gets null, and its getters return
            // their supplied defaults.
            intent = new Intent();
        }

        String logInfo = "smsContent:" + smsContent + " smsIntent:" + smsIntent;

        // With ads disabled the page closes at once, and neither loadFeedAd nor initViews runs, so
        // subclass view fields stay null.
        if (!isAdEnabled()) {
            finishTask();
            return;
        }
        // This runs before initViews, so an override can rely only on fields set above, not on
        // views that initViews assigns.
        loadFeedAd();
        initViews(intent);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Ignores every orientation request on API 26 for translucent or floating themes,
        // including the portrait request made in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public  abstract int getLayoutId();
    public  abstract  void initViews(Intent intent);
    public boolean isAdEnabled() {
        return true;
    }
    public void showVideoAd() {
        LockScreenManager.getInstance().loadAd(BaseTipActivity.this, videoType, videoCode, b -> BaseTipActivity.this.onRewardResult(b));
    }
    /**
     * From Lollipop on, content is laid out behind a transparent status bar; older versions get a
     * translucent status flag instead. From Android P the window also extends into display cutouts
     * on the short edges.
     */
    public final void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
            window.setAttributes(localLayoutParams);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

    }
    public void loadFeedAd() {
        // Replaces any FEED_CODE from the intent with a fixed code.
        feedCode = "time_pp_feed";
        GeneralRoundFrameLayout adContainer = findViewById(R.id.ad_container);
        if (adContainer != null) {
            adContainer.setCornerRadius(SizeUtils.dp2px(14f));
            // Width is the screen width less 76dp; for example, a 1080 px screen at density 3
            // gives 1080 - 228 = 852 px. A layout without ad_container gets no banner.
            int adWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f);
            LockScreenManager.getInstance().showBanner(this, adContainer, adWidth, feedCode, null);
        }
    }
    /**
     * 全屏样式
     */
    public final void setFullscreen() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags|= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
    }
    public void finishTask() {
        // Finishes the activities in this task and removes the task from the recents list.
        finishAndRemoveTask();
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
    }
    /**
     * 通过反射，清除当前Activitymanifest中设置的 android:screenOrientation="portrait"属性
     */
    public final boolean fixOrientation() {
        try {
            // Sets the orientation in the activity's private ActivityInfo field to unspecified.
            // Any reflection failure is printed and reported as false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 判断当前Activity是否是透明或者浮动(Dialog)主题
     * isTranslucentOrFloating为true表示是透明或者浮动
     */
    public final boolean isTranslucentOrFloating() {

        boolean isTranslucentOrFloating = false;
        try {
            // Reads the platform's internal Window styleable array and calls the hidden static
            // ActivityInfo.isTranslucentOrFloating. Any exception leaves the result false, which
            // skips the API 26 workarounds.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

}
