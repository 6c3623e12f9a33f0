/*
 * Shows a screen after charging has finished, with a feed ad and the current battery percentage.
 * onCreate inflates the layout and binds the views first, so the base class's adContainer is
 * already assigned when the "charge_fin_pp_feed" ad is requested. The battery level is then read
 * once from BatteryManager.
 */
package app.battery;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lockscreen.sdk.core.base.BaseFeedAdActivity;

import ran2.ku3.app.R;

public class ChargeFinishActivity extends BaseFeedAdActivity {

    public TextView batteryTv;
    public ImageView closeBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.normal2_layout);
        initViews();
        showFeedAd("charge_fin_pp_feed");
        updateBatteryText();
    }

    /**
     * Reads the capacity percentage once. A reading of 85 shows "目前电量：85%". Any non-positive
     * reading hides the text. An exception, such as a null service, is swallowed and leaves the
     * view as inflated.
     */
    public final void updateBatteryText() {
        try {
            BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
            int currentLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            if (currentLevel > 0) {
                batteryTv.setText("目前电量：" + currentLevel + "%");
                batteryTv.setVisibility(View.VISIBLE);
            } else {
                batteryTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    public final void initViews() {
        adContainer = findViewById(R.id.normal2_ad_container);
        batteryTv = findViewById(R.id.normal2_battery_tv);
        closeBtn = findViewById(R.id.normal2_close_btn);
        // The close button is the only dismissal path set up here, and it just finishes the
        // activity.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
