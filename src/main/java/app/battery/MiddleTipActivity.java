/*
 * Memory-clean popup. initViews reads type, binds views, fills the title and tip from the memory
 * usage ratio, then calls exeEject. When the template's timing eject sets autoPlay, exeEject runs
 * a one-second progress countdown that ends in the clean animation and starts a memory clean at
 * once. Otherwise it shows a clean button that starts both. The cleaner's callback stores the
 * freed MB and calls triggerByDate. That method's ad callbacks, or the splash activity's result,
 * call showCleanResultUI, which switches to the second layout. finish cancels the animation, the
 * timer and any pending clean post.
 */
package app.battery;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import adsdk.core.common.helper.AdShowHelper;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.clean.CleanAction;
import app.clean.CleanManager;

import ad.lockscreen.LockScreenManager;
import ad.lockscreen.core.bean.AdCountRecord;
import ad.lockscreen.util.DailyCounter;
import ad.lockscreen.util.TimeUtil;
import app.lockscreen.SplashAdActivity;

import ran2.ku3.app.R;

/**
 * Memory-clean tip. type picks the ad shown after cleaning: 1 is fullscreen, 2 is an interstitial
 * at animation start, and 3 opens SplashAdActivity. Other values show no ad and never reach the
 * result view.
 */
public class MiddleTipActivity extends BaseTipActivity {
    public ImageView closeBtn;
    public Button cleanButton;
    public ProgressBar progressBar;
    public TextView tipTv;
    public LottieAnimationView animationView;
    public TextView animationTv;
    public LinearLayout firstPopLayout;
    public LinearLayout secondPopLayout;
    public TextView tipTitleTv;
    public TextView laterTv;
    public ImageView optimizeCloseIv;
    public TextView memoryTipTv;

    /**
     * Read from the "type" extra in initViews and defaults to 1 when the extra is missing.
     */
    public int type;
    /**
     * Set by the cleaner callback and read by showCleanResultUI. Zero or less there means nothing
     * was freed.
     */
    public int cleanedMb = 0;
    public Handler cleanHandler = new Handler();
    public CountDownTimer countDownTimer = null;
    /**
     * Stays false unless the template's timing eject config says autoPlay. It selects the
     * automatic path in exeEject.
     */
    public boolean auto = false;

    /**
     * These static forwarders let the anonymous timer, cleaner and animation callbacks reach the
     * activity's members.
     */
    public static void startShowAnimation(MiddleTipActivity middleTipActivity) {
        middleTipActivity.startAnimation();
    }

    public static TextView getAnimationTv(MiddleTipActivity middleTipActivity) {
        return middleTipActivity.animationTv;
    }

    public static LottieAnimationView getAnimationView(MiddleTipActivity middleTipActivity) {
        return middleTipActivity.animationView;
    }

    public static void setFreedProgress(MiddleTipActivity middleTipActivity, int progress) {

        middleTipActivity.showProgressWithPercent(progress);
    }

    public static int getType(MiddleTipActivity middleTipActivity) {
        return middleTipActivity.type;
    }

    public static void onAdClosed(MiddleTipActivity middleTipActivity) {
        middleTipActivity.showCleanResultUI();
    }

    /**
     * Returns the assigned value, which the cleaner callback ignores.
     */
    public static int setFreedMb(MiddleTipActivity middleTipActivity, int freedMb) {
        return middleTipActivity.cleanedMb = freedMb;
    }

    public static void triggerAdAction(MiddleTipActivity middleTipActivity) {
        middleTipActivity.triggerByDate();
    }

    private void onOptimizeCloseClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onLaterClick(View v) {
        finish();
    }

    /**
     * The animation and the clean start together. The ad and the result view come from the clean
     * callback, not from the animation ending.
     */
    private void onCleanClick(View v) {
        startAnimation();
        scheduleMemoryClean();
    }

    public final void startEject() {
        exeEject();
    }

    public final void exeEject() {
        // If the template or its timing eject is null, auto keeps its current value, so the clean
        // button is shown.
        if (LockScreenManager.getInstance().getTemplate2() != null && LockScreenManager.getInstance().getTemplate2().getTimingEject() != null) {
            auto = LockScreenManager.getInstance().getTemplate2().getTimingEject().isAutoPlay();
        }

        if (auto) {
            // countDownTimer is kept in a field so finish can cancel it. Its onFinish starts the
            // animation, while scheduleMemoryClean runs in parallel with the progress.
            countDownTimer = createProgressTimer(1 * 1000);
            if (countDownTimer != null) {
                countDownTimer.start();
                scheduleMemoryClean();
            }
        } else {
            showCleanButton();
        }

        // ++ also increments num on the record that was read. The new count is then stored under
        // today's date from TimeUtil, overwriting the cached entry.
        AdCountRecord adCountRecord = DailyCounter.getRecord("BATTERY_AD_NUM_FLAG");
        CacheDiskUtils.getInstance().put("BATTERY_AD_NUM_FLAG", new AdCountRecord(TimeUtil.getCurrentDate(), ++adCountRecord.num));

        // Replaces the onBackClick listener set in initViews. Both finish the activity.
        laterTv.setOnClickListener(this::onLaterClick);
    }

    /**
     * A ratio above 0.5 gives the red-highlighted percentage text. A ratio strictly between 0.1
     * and 0.5 gives the second message. A ratio of exactly 0.5, of 0.1 or below, or of -1 (memory
     * unavailable) falls to the last message.
     */
    public final void updateMeminfo() {
        double ratio = getMemoryUtilizationRatio();
        if (ratio > 0.5) {
            tipTitleTv.setText("手机缓慢");
            String memoryInfoString = getMemoryInfoString();
            String memoryUtilizationString = String.format("发现手机内存使用占比已达%s", getMemoryInfoString());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(memoryUtilizationString);
            // The span starts at 12, the length of the Chinese prefix, so it colours only the
            // percentage. For example, "75%" covers offsets 12 to 15.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ex_men_red)), 12, 12 + memoryInfoString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            memoryTipTv.setText(spannableStringBuilder);

        } else if ((ratio < 0.5) && (ratio > 0.1)) {
            tipTitleTv.setText("内存优化");
            memoryTipTv.setText("发现手机有可清理的内存空间");
        } else {
            tipTitleTv.setText("内存优化");
            memoryTipTv.setText("为您清理手机内存");
        }
    }

    public final void showCleanButton() {
        progressBar.setVisibility(View.GONE);
        cleanButton.setBackgroundResource(R.drawable.selector_external_ad_optimize_bg);
        cleanButton.setTextColor(Color.WHITE);
        cleanButton.setEnabled(true);
        cleanButton.setText("一键清理");
        cleanButton.setOnClickListener(this::onCleanClick);
    }

    /**
     * Takes the progress value from 0 to 100 and uses it both for the bar and for the disabled
     * button's label, such as "手机自动加载中...30%".
     */
    public final void showProgressWithPercent(int i) {
        progressBar.setVisibility(View.VISIBLE);
        cleanButton.setBackground(null);
        cleanButton.setEnabled(false);
        progressBar.setProgress(i);
        cleanButton.setTextColor(Color.parseColor("#2B2B2B"));
        cleanButton.setText("手机自动加载中..." + i + "%");
    }

    /**
     * A delay of 0 still defers the clean to a later handler pass, so finish can remove it through
     * cleanHandler if it has not run yet.
     */
    public final void scheduleMemoryClean() {
        cleanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // onMessage is ignored. Only onResult advances the flow.
                CleanManager.getCleaner().clean(new CleanAction.CleanCallback() {
                    @Override
                    public void onResult(String summary, int freedMb) {
                        setFreedMb(MiddleTipActivity.this, freedMb);
                        // type 2 already triggers its ad when the animation starts
                        if (getType(MiddleTipActivity.this) != 2) {
                            triggerAdAction(MiddleTipActivity.this);
                        }
                    }

                    @Override
                    public void onMessage(String message) {

                    }
                });
            }
        }, 0);
    }

    /**
     * Returns the used fraction of memory. With 8000 total and 2000 available, it gives 1 - 0.25 =
     * 0.75. If either value is not positive, it returns -1.
     */
    public final double getMemoryUtilizationRatio() {
        double totalMemory = CleanManager.getCleaner().getTotalMemory();
        double availableMemory = CleanManager.getCleaner().getAvailableMemory();
        if (totalMemory > 0 && availableMemory > 0) {
            return 1 - (availableMemory / totalMemory);
        }
        return -1;
    }

    /**
     * Truncates to a whole percent, so a ratio of 0.756 gives "75%". It returns null when the
     * ratio is not positive.
     */
    public final String getMemoryInfoString() {
        double memoryUtilizationRatio = getMemoryUtilizationRatio();
        int i = (int) (memoryUtilizationRatio * 100);
        if (memoryUtilizationRatio > 0) {
            return String.format("%d%%", i);
        }
        return null;
    }

    /**
     * Ticks every 100 ms, and progress is 100 minus the remaining fraction. With 700 of 1000 ms
     * left, progress is 100 - 70 = 30.
     */
    public final CountDownTimer createProgressTimer(long millisInFuture) {
        return new CountDownTimer(millisInFuture, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                double v = (double) millisUntilFinished;
                v = v / millisInFuture;
                setFreedProgress(MiddleTipActivity.this, 100 - (int) (100 *v));
            }

            @Override
            public void onFinish() {
                // Forces 100 because the last tick can land before the remaining time reaches
                // zero.
                setFreedProgress(MiddleTipActivity.this, 100);
                startShowAnimation(MiddleTipActivity.this);
            }
        };
    }

    /**
     * Types 1 and 2 bump the FIX_AD_NUM_FLAG daily counter before requesting an ad; type 3 does
     * not. Type 1 shows the result view whatever loadAd reports. Type 2 shows it only when the
     * interstitial listener reports onFinish.
     */
    public final void triggerByDate() {
        if (type == 1) {
            recordFixAdNum();
            LockScreenManager.getInstance().loadAd(MiddleTipActivity.this, 5, "time_pp_fullscreen", new AdShowHelper.LoadResultListener() {
                @Override
                public void onResult(boolean result) {
                    MiddleTipActivity.onAdClosed(MiddleTipActivity.this);
                }
            });
        } else if (type == 2) {
            recordFixAdNum();
            LockScreenManager.getInstance().showInterstitial(MiddleTipActivity.this, 2, "time_pp_interaction", new AdShowHelper.AdShowListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onFinish() {
                    onAdClosed(MiddleTipActivity.this);
                }
            });
        } else if (type == 3) {
            Intent intent = new Intent();
            intent.setClass(this, SplashAdActivity.class);
            // Request code 100: onActivityResult shows the result view once the splash ad closes.
            startActivityForResult(intent, 100);
        }
    }

    public final void recordFixAdNum() {
        DailyCounter.increment("FIX_AD_NUM_FLAG");
    }

    /**
     * Hides the animation views and the first layout, then shows the second.
     */
    public final void showCleanResultUI() {
        animationTv.setVisibility(View.GONE);
        animationView.setVisibility(View.GONE);
        firstPopLayout.setVisibility(View.GONE);
        secondPopLayout.setVisibility(View.VISIBLE);
        // A cleanedMb of 256 gives "已释放256MB内存空间". The span runs from 3, after the three-character
        // prefix, to 3 + 3 + 2 = 8, so it colours "256MB".
        if (cleanedMb <= 0) {
            tipTv.setText("手机已到达最佳状态");
        } else {
            String string = String.valueOf(cleanedMb);
            String format = String.format("已释放%sMB内存空间", string);
            SpannableStringBuilder builder = new SpannableStringBuilder(format);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ex_men_green)), 3, 3 + string.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipTv.setText(builder);
        }
    }

    /**
     * For type 2 the ad is requested here, as soon as the animation starts. That is why the
     * cleaner callback skips it.
     */
    public final void startAnimation() {
        firstPopLayout.setVisibility(View.GONE);
        animationTv.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        if (type == 2) {
            triggerByDate();
        }
        // A new listener is added on every call. When the animation ends, it hides the caption and
        // cancels the animation view.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getAnimationTv(MiddleTipActivity.this).setVisibility(View.GONE);
                getAnimationView(MiddleTipActivity.this).cancelAnimation();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the result view for request 100 whatever the resultCode is, including when the
        // user backs out of the splash screen.
        if (requestCode == 100) {
            onAdClosed(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_middle_tip;
    }

    @Override
    public void loadFeedAd() {
        feedCode = "time_pp_feed";
        // The banner width is the screen width minus 76dp. The listener ignores both show and
        // error.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76.0F);
        LockScreenManager.getInstance().showBanner(this, findViewById(R.id.ad_container), width, feedCode,
                new AdShowHelper.AdShowErrorListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    @Override
    public void initViews(Intent intent) {
        type = intent.getIntExtra("type", 1);
        firstPopLayout = findViewById(R.id.popLl);
        secondPopLayout = findViewById(R.id.popLl2);
        closeBtn = findViewById(R.id.btn_close);
        progressBar = findViewById(R.id.progress);
        tipTv = findViewById(R.id.battery_tip2);
        animationTv = findViewById(R.id.animationTv);
        animationView = findViewById(R.id.animationView);
        tipTitleTv = findViewById(R.id.tip_title_tv);
        laterTv = findViewById(R.id.later_tv);
        optimizeCloseIv = findViewById(R.id.optimize_close_iv);
        cleanButton = findViewById(R.id.clean_btn);
        memoryTipTv = findViewById(R.id.memory_tip_tv);
        // Finishes on the later text until exeEject replaces this listener.
        laterTv.setOnClickListener(this::onBackClick);
        optimizeCloseIv.setOnClickListener(this::onOptimizeCloseClick);
        closeBtn.setOnClickListener(this::onCloseClick);
        // The memory texts are filled before startEject, so they show while the progress or clean
        // button is visible.
        updateMeminfo();
        startEject();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (cleanHandler != null) {
            cleanHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // 0xefffffff clears only the 0x10000000 bit, Intent.FLAG_ACTIVITY_NEW_TASK, so activities
        // started from here go into this task. All other flags are kept.
        intent.setFlags(intent.getFlags() & 0xefffffff);
        super.startActivity(intent);
    }

}
