/*
 * Shows a charging screen with a "charge_pp_feed" feed ad and the battery percentage, and the user
 * dismisses it by sliding the SlidingLayout. batteryRunnable reads the capacity into batteryLevel
 * and updates batteryTv. It is scheduled through a DelayedRunner that is built lazily on the
 * activity's main-thread handler. onDestroy cancels that runnable and clears the handler, so a
 * pending update does not touch views after destruction.
 */
package app.battery;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import lockscreen.sdk.core.base.BaseFeedAdActivity;
import ad.lockscreen.util.DelayedRunner;

import ran2.ku3.app.R;
import app.lock.screen.view.SlidingLayout;

public class ChargingPageActivity extends BaseFeedAdActivity {
    public SlidingLayout slidingLayout;
    public TextView batteryTv;
    public int batteryLevel = 0;
    public DelayedRunner batteryRunner;
    public Handler handler = new Handler();
    /**
     * Stores the reading in batteryLevel first, then reads it back through the static accessors. A
     * reading of 60 shows "60%", and a non-positive reading hides the text. Exceptions are
     * swallowed, so a failed read leaves the text unchanged.
     */
    public Runnable batteryRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
                batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                if (getBatteryLevel(ChargingPageActivity.this) > 0) {
                    getBatteryTv(ChargingPageActivity.this).setText(getBatteryLevel(ChargingPageActivity.this) + "%");
                    getBatteryTv(ChargingPageActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getBatteryTv(ChargingPageActivity.this).setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Static accessors that the anonymous batteryRunnable uses to reach the activity's fields.
     */
    public static int getBatteryLevel(ChargingPageActivity activity) {
        return activity.batteryLevel;
    }

    public static TextView getBatteryTv(ChargingPageActivity activity) {
        return activity.batteryTv;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the normal_in/normal_out pair becomes the exit transition,
        // including when the slide listener finishes the activity.
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.normal1_layout);
        initViews();
        showFeedAd("charge_pp_feed");
        // Passes a 10 * 1000 ms value and a true flag to DelayedRunner. How both are applied is up
        // to DelayedRunner.
        getBatteryRunner().schedule(batteryRunnable, 10 * 1000, true);
    }

    public final void initViews() {
        slidingLayout = findViewById(R.id.normal_root_rl);
        adContainer = findViewById(R.id.normal_ad_container);
        batteryTv = findViewById(R.id.normal_battery_tv);
        // Reaching the end of a slide calls onSlideFinish, which finishes with the custom
        // transition.
        slidingLayout.setOnSlidingListener(this::onSlideFinish);
    }

    private void onSlideFinish() {
        finish();
    }

    /**
     * Creates the runner once and reuses it, so the cancel in onDestroy targets the same runner
     * that schedule used.
     */
    public DelayedRunner getBatteryRunner() {
        if (batteryRunner == null) {
            batteryRunner = new DelayedRunner(handler);
        }
        return batteryRunner;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels through the runner first. removeCallbacksAndMessages(null) then drops anything
        // else still queued on the handler.
        getBatteryRunner().cancel(batteryRunnable);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
