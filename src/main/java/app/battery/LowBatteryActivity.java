/*
 * Low-battery popup on BaseTipActivity. initViews shows batteryPower as a percentage. When noCoin
 * is false it offers a coin reward, and okBtn shows a video ad. A 4-second CountDownTimer ticks
 * each second and writes the seconds left into okBtn when noCoin is set, or into cancelTv
 * otherwise. At zero, or in onFinish, it swaps that view's text and click listener so a click
 * finishes the task or, when probability is set, shows a video ad. onDestroy cancels the timer.
 */
package app.battery;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

import ran2.ku3.app.R;

public class LowBatteryActivity extends BaseTipActivity {
    public Button okBtn;
    public TextView cancelTv;

    public final CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates before Math.round. A tick at 3 998 ms yields 3, and any
            // tick under 1 000 ms yields 0, which takes the swap branch.
            int i = Math.round(millisUntilFinished / 1000);
            if (noCoin) {
                // If the view is missing, the timer stops itself instead of writing to a null
                // view.
                if (okBtn == null) {
                    countDownTimer.cancel();
                    return;
                }
                // In noCoin mode the countdown runs on okBtn. At zero the button gets its final
                // label and a listener that finishes the task.
                if (i == 0) {
                    okBtn.setText(R.string.pop_good);
                    okBtn.setOnClickListener(LowBatteryActivity.this::onGoodTickClick);
                } else {
                    okBtn.setText(i + "S");
                }
            } else {
                if (cancelTv == null) {
                    countDownTimer.cancel();
                    return;
                }
                // In coin mode the countdown runs on cancelTv. At zero the listener either shows a
                // video ad or finishes, depending on probability.
                if (i == 0) {
                    cancelTv.setText(R.string.pop_close);
                    cancelTv.setOnClickListener(LowBatteryActivity.this::onCloseTickClick);
                } else {
                    cancelTv.setText(i + "S");
                }

            }
        }


        // Repeats the zero-tick swap, so the final state is set even when no tick lands below 1
        // 000 ms. Unlike onTick, it does not null-check the views.
        @Override
        public void onFinish() {
            if (noCoin) {
                okBtn.setText(R.string.pop_good);
                okBtn.setOnClickListener(LowBatteryActivity.this::finishOnGood);

            } else {
                cancelTv.setText(R.string.pop_close);
                cancelTv.setOnClickListener(LowBatteryActivity.this::onCloseFinishClick);
            }
        }
    };

    private void onGoodTickClick(View v) {
        finishTask();
    }

    /**
     * Uses the same decision as onCloseFinishClick. probability is read at click time, not when
     * the listener is set.
     */
    private void onCloseTickClick(View v) {
        if (probability) {
            showVideoAd();
        } else {
            finishTask();
        }
    }

    private void finishOnGood(View v) {
        finishTask();
    }

    private void onCloseFinishClick(View v) {
        if (probability) {
            showVideoAd();
        } else {
            finishTask();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_low_battery_notify;
    }


    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Ads are enabled only when batteryPower is positive, so a zero or unknown level shows none.
     */
    @Override
    public boolean isAdEnabled() {
        return batteryPower > 0;
    }

    @Override
    public void initViews(Intent intent) {
        okBtn = findViewById(R.id.btn_ok);
        cancelTv = findViewById(R.id.tv_cancel);
        TextView tvPercent = findViewById(R.id.tv_percent);
        // A batteryPower of 15 shows "15%". "%%" emits a literal percent sign.
        tvPercent.setText(String.format(Locale.getDefault(), "%d%%", batteryPower));
        // In coin mode okBtn shows the coin amount and cancelTv becomes visible. cancelTv's
        // finishing listener is attached only after 3000 ms, while the timer keeps overwriting its
        // text every second.
        if(!noCoin) {
            okBtn.setText(String.format(Locale.getDefault(), "领取%d金币", coin));
            cancelTv = findViewById(R.id.tv_cancel);
            cancelTv.setVisibility(View.VISIBLE);
            handler.postDelayed(this::setCancelListener, 3000);
        }
        // onOkClick acts only in coin mode. In noCoin mode this listener does nothing until the
        // timer replaces it at zero.
        okBtn.setOnClickListener(this::onOkClick);
        // Starts last, after both views are bound, because onTick reads okBtn and cancelTv.
        countDownTimer.start();
    }

    private void setCancelListener() {
        cancelTv.setOnClickListener(this::onCancelClick);
    }

    private void onOkClick(View v) {
        if (!noCoin) {
            showVideoAd();
        }
    }

    private void onCancelClick(View v) {
        finishTask();
    }
}
