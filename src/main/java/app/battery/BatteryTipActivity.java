/*
 * Shows a battery-optimisation prompt. When isAutoPlay is set it starts straight away on a
 * three-second countdown; otherwise it shows a "马上优化" button that starts the same countdown. The
 * countdown drives the progress bar and button text, then plays a Lottie animation. When the
 * animation ends, the result panel shows a random 30 to 60 minute figure, and a second later an
 * interstitial or reward ad is chosen by videoRatio. Each page open raises a daily count kept in
 * the disk cache.
 */
package app.battery;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

import com.phone.booster.R;

import ad.lockscreen.LockScreenManager;
import ad.lockscreen.core.bean.AdCountRecord;
import ad.lockscreen.util.DailyCounter;
import ad.lockscreen.util.TimeUtil;
import adsdk.core.common.helper.AdShowHelper;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * 电池优化
 */
public class BatteryTipActivity extends BaseTipActivity {

    /**
     * Ticks every 100 ms over 3 s, and progress is the elapsed share. For example, 2900 ms left
     * gives 100 - (int) 96.67 = 4, and 1500 ms left gives 50. onFinish forces 100 so the bar ends
     * full.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(3000, 100) {
        @Override
        public void onTick(long ms) {
            BatteryTipActivity.this.updateProgressUi(100 - (int) (ms / 3000.0  * 100));
        }

        @Override
        public void onFinish() {
            BatteryTipActivity.this.updateProgressUi(100);
            BatteryTipActivity.this.playAnimation();
        }
    };
    public TextView tipText;
    public ImageView closeButton;
    public boolean autoPlay;
    public double videoRatio;
    public Button actionButton;
    public ProgressBar progressBar;
    public int batteryLevel;
    public TextView resultText;
    public Button laterButton;
    public LottieAnimationView animationView;
    public TextView animationTv;
    /**
     * popLayout holds the prompt and its button; popLayout2 is the result panel revealed by
     * showResult.
     */
    public LinearLayout popLayout,popLayout2;
    private void onActionClick(View v) {
        // The first tick disables the button through updateProgressUi, so a repeated tap cannot
        // restart the countdown.
        countDownTimer.start();
    }
    private void showRandomAd() {
        // nextDouble lies in [0, 1), so videoRatio acts as the chance of a reward video. A value
        // of 0 picks the interstitial in nearly every case, and 1 or more always picks the reward
        // video. Neither ad callback changes the page.
        double value = new Random().nextDouble();
        if (value > videoRatio) {
            LockScreenManager.getInstance().showInterstitial(BatteryTipActivity.this,2, "power_pp_interaction", new AdShowHelper.AdShowListener() {
                @Override
                public void onAdShow() {}

                @Override
                public void onFinish() {}
            });
        } else {
            LockScreenManager.getInstance().loadAd(BatteryTipActivity.this,4 , "power_pp_reward", _rewarded -> {

            });
        }
    }

    private void onCloseClick(View v) {

        finish();
    }
    private void onLaterClick(View v) {

        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // A countdown still running would play the animation and show an ad after the close.
        countDownTimer.cancel();
    }
    @Override
    public void startActivity(Intent intent) {
        // Clears FLAG_ACTIVITY_NEW_TASK so anything started from here opens in this task; for
        // example, NEW_TASK | CLEAR_TOP becomes CLEAR_TOP.
        int flags = intent.getFlags();
        flags = ~Intent.FLAG_ACTIVITY_NEW_TASK & flags;
        intent.setFlags(flags);
        super.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_battery_tip;
    }

    public final void showResult() {
        animationTv.setVisibility(View.GONE);
        animationView.setVisibility(View.GONE);
        popLayout.setVisibility(View.GONE);
        popLayout2.setVisibility(View.VISIBLE);
        // nextInt(31) returns 0 to 30, so the figure shown is 30 to 60 minutes inclusive.
        int minutes = 30 + new Random().nextInt(31);
        String minutesStr = "";
        minutesStr += minutes;
        String tipStr = String.format("优化已完成\n节省%s分钟待机时长" , minutesStr);
        resultText.setText(tipStr);
        laterButton.setOnClickListener(view->onLaterClick(view));
        // The ad is posted to the main thread one second after the result appears.
        ThreadUtils.runOnUiThreadDelayed(()->{showRandomAd();}, 1000);

    }

    public final void playAnimation() {
        popLayout.setVisibility(View.GONE);
        animationTv.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        // When the animation ends it is cancelled and the result panel takes over. Cancel and
        // repeat events are ignored.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                BatteryTipActivity.this.animationView.cancelAnimation();
                BatteryTipActivity.this.showResult();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void loadFeedAd() {
        // This override does not call the base version, so FEED_CODE from the intent is used as
        // passed.
        int adWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f);
        ViewGroup adContainer = findViewById(R.id.ad_container);
        LockScreenManager.getInstance().showBanner(this, adContainer,  adWidth, feedCode, new AdShowHelper.AdShowErrorListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public final void updateProgressUi(int progress) {
        // Called on every tick. The button becomes a disabled label without a background that
        // shows the percentage, and the coloured tip text is rebuilt each time.
        progressBar.setVisibility(View.VISIBLE);
        actionButton.setBackground(null);
        actionButton.setEnabled(false);
        progressBar.setProgress(progress);
        actionButton.setTextColor(Color.parseColor("#2B2B2B"));
        actionButton.setText("省电自动优化中..." + progress + "%");
        this.tipText.setText(buildTipText());
    }

    public final SpannableString buildTipText() {
        String tipStr = getString(R.string.battery_tip_string, batteryLevel + "%");
        SpannableString s = new SpannableString(tipStr);
        // There are three colour bands: below 20, 20 to 79, and 80 and up. A missing level (-1)
        // falls into the first band.
        int colorValue = batteryLevel < 20 ? Color.parseColor("#F80E0E") : batteryLevel < 80 ? Color.parseColor("#0196FA") : Color.parseColor("#27E29E");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorValue);
        // The span starts at index 4 and covers the level text; for example, level 15 gives "15%"
        // and a span from 4 to 7.
        s.setSpan(colorSpan, 4, 4 + (batteryLevel + "%").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public final void showOptimizeButton() {
        progressBar.setVisibility(View.GONE);
        actionButton.setBackgroundResource(R.drawable.selector_external_ad_optimize_bg);
        actionButton.setTextColor(Color.WHITE);
        actionButton.setEnabled(true);
        actionButton.setText("马上优化");
        this.tipText.setText(buildTipText());
        actionButton.setOnClickListener(v -> onActionClick(v));
    }

    @Override
    public void initViews(Intent intent) {
        popLayout = this.findViewById(R.id.popLl);
        popLayout2 = this.findViewById(R.id.popLl2);
        closeButton = this.findViewById(R.id.btn_close);
        progressBar = this.findViewById(R.id.progress);
        actionButton = this.findViewById(R.id.battery_btn);
        tipText = this.findViewById(R.id.battery_tip);
        laterButton = this.findViewById(R.id.battery_btn2);
        resultText = this.findViewById(R.id.battery_tip2);
        animationTv = this.findViewById(R.id.animationTv);
        this.animationView = this.findViewById(R.id.animationView);
        // Missing extras give false, 0 and -1. That means the button mode, almost always the
        // interstitial, and a level in the lowest band.
        autoPlay = intent.getBooleanExtra("isAutoPlay", false);
        videoRatio = intent.getDoubleExtra("videoRatio", 0d);
        batteryLevel = intent.getIntExtra("level", -1);
        if (autoPlay) {
            countDownTimer.start();
        } else {
            showOptimizeButton();
        }

        closeButton.setOnClickListener(v -> BatteryTipActivity.this.onCloseClick(v));
        //统计广告次数
        AdCountRecord countRecord = DailyCounter.getRecord("BATTERY_AD_NUM_FLAG");

        // The stored count goes up by one and is saved back under the same key with today's date.
        CacheDiskUtils.getInstance().put("BATTERY_AD_NUM_FLAG", new AdCountRecord(TimeUtil.getCurrentDate(), ++countRecord.num));
    }
}
