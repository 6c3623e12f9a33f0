/*
 * Shows a boost prompt that runs the app's cleaner. Depending on the desktop template, it either
 * starts a one-second countdown together with the clean, or shows a "一键加速" button whose tap plays
 * the animation and starts the clean. When the cleaner reports, the freed megabytes are stored and
 * a reward ad is requested. The ad's callback, rewarded or not, then shows the result panel.
 * finish cancels the animation, the countdown and any pending clean, and each open increments a
 * daily counter.
 */
package app.battery;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.phone.booster.R;
import app.lock.screen.entity.ExConfig;

import ad.lockscreen.LockScreenManager;
import ad.lockscreen.util.DailyCounter;
import app.clean.CleanAction;
import app.clean.CleanManager;
import app.base.core.AdEventLogger;
import adsdk.core.common.helper.AdShowHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class HomeTriggerActivity extends BaseTipActivity {
    public TextView tipText,animText;
    public ImageView closeButton;
    public Button actionButton,cleanButton;
    public ProgressBar progressBar;
    public LottieAnimationView animationView;
    public LinearLayout popLayout,popLayout2;

    /**
     * Set from the clean callback's freed megabytes. Zero or less shows the best-state text
     * instead.
     */
    public int freedMemory = 0;
    /**
     * Holds the posted clean so finish can drop it if the page closes before it runs.
     */
    public Handler cleanHandler = new Handler();
    /**
     * Stays null unless the template asks for auto-play.
     */
    public CountDownTimer timer = null;
    private void onOptimizeClick(View view) {
        // The animation and the clean start together. The end of the animation only hides its
        // caption; the result panel waits for the clean result and the reward ad.
        playAnimation();
        scheduleClean();
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hometrigger_notify;
    }

    @Override
    public void loadFeedAd() {
        int adWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f);
        ViewGroup adContainer = findViewById(R.id.ad_container);
        // Uses a fixed feed code and ignores FEED_CODE from the intent, because the base
        // loadFeedAd is not called.
        LockScreenManager.getInstance().showBanner(this, adContainer,  adWidth, "boost_pp_feed", new AdShowHelper.AdShowErrorListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public final void showOptimizeButton() {
        progressBar.setVisibility(View.GONE);
        actionButton.setTextColor(Color.WHITE);
        actionButton.setBackgroundResource(R.drawable.selector_external_ad_optimize_bg);
        actionButton.setEnabled(true);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText("一键加速");
        actionButton.setOnClickListener(v -> onOptimizeClick(v));
    }

    public final void scheduleClean() {
        // Even with a zero delay, runClean is deferred to a later pass of the handler's queue,
        // after the current UI work has finished.
        cleanHandler.postDelayed(() -> HomeTriggerActivity.this.runClean(), 0);
    }

    private void runClean() {
        CleanManager.getCleaner().clean(new CleanAction.CleanCallback() {
            @Override
            public void onMessage(String msg) {
            }

            @Override
            public void onResult(String msg, int freedMb) {
                // The freed size is stored before the ad is requested, so showFreedMemory reads it
                // when the ad callback arrives.
                HomeTriggerActivity.this.freedMemory = freedMb;
                HomeTriggerActivity.this.showRewardAd();
            }
        });
    }
    private void onCleanClick(View v) {
        AdEventLogger entity = AdEventLogger.create("otherAd");
        entity.put("other_ad_name","home加速");
        entity.put("other_ad_event","我知道了");
        entity.send();
        finish();
    }
    private void onRewardResult2(boolean rewarded) {
        // The result panel is shown whatever the reward outcome.
        showFreedMemory();
    }
    @Override
    public void finish() {
        super.finish();
        // The null checks cover finish running before initViews has assigned the views, and button
        // mode, where no timer exists.
        if (animationView != null) {
            this.animationView.cancelAnimation();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (this.cleanHandler != null) {
            cleanHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public void startActivity(Intent intent) {
        int flags = intent.getFlags();
        flags = ~Intent.FLAG_ACTIVITY_NEW_TASK & flags;
        intent.setFlags(flags);
        super.startActivity(intent);
    }
    public final void showFreedMemory() {
        animText.setVisibility(View.GONE);
        animationView.setVisibility(View.GONE);
        popLayout.setVisibility(View.GONE);
        popLayout2.setVisibility(View.VISIBLE);
        // Zero or a negative value replaces the figure with the best-state text.
        if(freedMemory <= 0) tipText.setText("手机已到达最佳状态");
        else{
            String sizeStr = String.valueOf(freedMemory);
            String resultStr = String.format("已释放%sMB内存空间" , sizeStr);
            SpannableStringBuilder builder = new SpannableStringBuilder(resultStr);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.ex_men_green));
            // The format puts the number at index 3, and the span covers the number plus the
            // two-character "MB". For example, 128 gives "已释放128MB内存空间" and a span from 3 to 8.
            builder.setSpan(span , 3, sizeStr.length() + 3 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipText.setText(builder);
        }

        // The "我知道了" button is wired only once the result is shown; tapping it logs an event and
        // finishes the page.
        cleanButton.setOnClickListener(v -> HomeTriggerActivity.this.onCleanClick(v));
    }

    public final void showRewardAd() {
        LockScreenManager.getInstance().loadAd(HomeTriggerActivity.this, 4, "boost_pp_reward", _rewarded -> {HomeTriggerActivity.this.onRewardResult2(_rewarded); });
    }

    @Override
    public void initViews(Intent intent) {
        popLayout = this.findViewById(R.id.popLl);
        popLayout2 = this.findViewById(R.id.popLl2);
        closeButton = this.findViewById(R.id.btn_close);
        progressBar = this.findViewById(R.id.progress);
        actionButton = this.findViewById(R.id.battery_btn);
        tipText = this.findViewById(R.id.battery_tip2);
        cleanButton = this.findViewById(R.id.battery_btn2);
        animText = this.findViewById(R.id.animationTv);
        this.animationView = this.findViewById(R.id.animationView);
        closeButton.setOnClickListener(v -> HomeTriggerActivity.this.onCloseClick(v));

            // With no template or no desktop section, neither the countdown nor the button is set
            // up, and only the close button works.
            ExConfig.ExTemplate template = LockScreenManager.getInstance().getTemplate2();
            if(template != null && template.getDesktop() != null) {
                if(template.getDesktop().isAutoPlay()) {
                    // The one-second countdown and the clean start together. The clean's result,
                    // not the countdown, decides when the result panel appears.
                    timer = this.createCountDown(1000);
                    if(timer != null) {
                        timer.start();
                        this.scheduleClean();
                    }
                }else {
                    showOptimizeButton();
                }
            }


        //统计广告次数
        DailyCounter.increment("HOME_AD_NUM_FLAG");

    }

    public final void updateProgressUi(int progress) {
        progressBar.setVisibility(View.VISIBLE);
        actionButton.setBackground(null);
        actionButton.setEnabled(false);
        progressBar.setProgress(progress);
        actionButton.setTextColor(Color.parseColor("#2B2B2B"));
        actionButton.setText("手机自动加速中..." + progress + "%");
    }

    /**
     * Progress is the elapsed share of duration; with 1000 ms, 900 ms left gives 100 - 90 = 10.
     * onFinish sets 100 and then plays the animation.
     */
    public final CountDownTimer createCountDown(long duration) {
        return new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long ms) {
                HomeTriggerActivity.this.updateProgressUi(100 - (int) (ms / (double)duration  * 100));
            }

            @Override
            public void onFinish() {
                HomeTriggerActivity.this.updateProgressUi(100);
                HomeTriggerActivity.this.playAnimation();
            }
        };
    }

    public final void playAnimation() {
        popLayout.setVisibility(View.GONE);
        animText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        // When the animation ends, the caption is hidden and the animation is stopped, but the
        // visible panel does not change.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                HomeTriggerActivity.this.animText.setVisibility(View.GONE);
                HomeTriggerActivity.this.animationView.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
