/*
 * Shows the ad for the slot named by the ad_code extra inside frameLl, with the system bars
 * hidden. It closes with the shared transition once the ad closes or fails; clicks need no
 * handling here.
 */
package app.lockscreen;

import android.os.Bundle;

import app.lock.screen.R;

import adsdk.core.common.helper.AdShowHelper;

import ad.lockscreen.LockScreenManager;

/**
 * 中台全屏广告类
 */
public class SplashAdActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_activity_normal_splash);

        hideStatusBar();
        loadSplashAd();
    }


    //-----------inside-------------

    public final void hideStatusBar() {
        hideSystemBars(this);
    }

    public final void loadSplashAd() {

        // MiddleAdActivity passes normal_splash here.
        String tagID = getIntent().getStringExtra("ad_code");

        LockScreenManager.getInstance().showAd(this, findViewById(R.id.frameLl), tagID, new AdShowHelper.AdEventListener() {

            @Override
            public void onClose() {
                closeSplash();
            }

            @Override
            public void onError() {
                closeSplash();
            }

            @Override
            public void onClick() {

            }

        });
    }

    public final void closeSplash() {
        finish();
        // finish is not overridden in this class, so the exit transition is set right after it.
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
    }


}
