/*
 * Shows a wifi status screen with a "wifi_pp_feed" feed ad and three lines of text: the network
 * name, a status line and a speed grade. The status line is always "安全". The speed grade is also
 * fixed on one API level. updateWifiState reads the name from different sources by API level.
 * onCreate wraps it, so any exception hides the text instead of crashing.
 */
package app.battery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lockscreen.sdk.core.base.BaseFeedAdActivity;

import ran2.ku3.app.R;

public class WifiStateActivity extends BaseFeedAdActivity {

    public TextView wifiStateTv;
    public ImageView closeBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.normal3_layout);
        initViews();
        showFeedAd("wifi_pp_feed");
        // For example, a null active network or a null manager throws here and ends with
        // wifiStateTv hidden.
        try {updateWifiState();} catch (Exception e) { wifiStateTv.setVisibility(View.GONE);}
    }

    public final void updateWifiState() {
        // The lines are built up in this buffer, and the single setText at the end shows them
        // together.
        StringBuffer stringBuffer = new StringBuffer();
        // Only API 27 (O_MR1) is strictly between O and P, so the inner check always passes. On
        // that level the name comes from the active network's extra info, and every other level
        // takes the WifiManager branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                String wifiName = null;
                // If the network is not connected or has no extra info, wifiName stays null. The
                // name line is then left out, and only the two fixed lines remain.
                if (activeNetworkInfo.isConnected()) {
                    if (activeNetworkInfo.getExtraInfo() != null) {
                        wifiName = activeNetworkInfo.getExtraInfo().replace("\"", "");
                    }
                }
                boolean sucess = !TextUtils.isEmpty(wifiName);
                if (sucess) {
                    // Android reports "<unknown ssid>" when the name is unavailable. Any name
                    // containing "unknown" shows the generic "已连接" text instead of a name.
                    if (wifiName.contains("unknown")) {
                        stringBuffer.append("连接WiFi：" + "已连接\n");
                    } else {
                        stringBuffer.append("连接WiFi：" + wifiName + "\n");
                    }
                }
                // On API 27 the status and speed lines are fixed text and do not depend on any
                // measurement.
                stringBuffer.append("网络状态：" + "安全\n");
                stringBuffer.append("网速：" + "优");
            }
        } else {
            //获取管理器
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Quotes are stripped because getSSID wraps UTF-8 names in double quotes. "\"Home\""
            // becomes "Home".
            String ssid = wifiInfo.getSSID().replace("\"", "");
            if (ssid.contains("unknown")) {
                stringBuffer.append("连接WiFi：" + "已连接\n");
            } else {
                stringBuffer.append("连接WiFi：" + ssid + "\n");
            }
            stringBuffer.append("网络状态：" + "安全\n");
            // The RSSI in dBm is graded as follows. 0 to -50 gives "优". Below -80 down to -100
            // gives "差". Anything else, such as -65, a positive value or below -100, gives "良".
            int level = wifiInfo.getRssi();
            String levelTxt = "level:" + level;
            if (level <= 0 && level >= -50) {
                stringBuffer.append("网速：" + "优");
            } else if (level < -80 && level >= -100) {
                stringBuffer.append("网速：" + "差");
            } else {
                stringBuffer.append("网速：" + "良");
            }
        }
        wifiStateTv.setText(stringBuffer.toString());
    }

    @SuppressLint("WrongViewCast")
    public final void initViews() {
        // adContainer is assigned here because onCreate calls initViews before showFeedAd.
        adContainer = findViewById(R.id.normal3_ad_container);
        closeBtn = findViewById(R.id.normal3_close_btn);
        closeBtn.setOnClickListener(this::onCloseClick);
        wifiStateTv = findViewById(R.id.ex_wifi_state_tv);
    }

    private void onCloseClick(View v) {
        finish();
    }
}
