/*
 * One-time guide shown over the show detail screen. Opening it records that it was seen. Two
 * buttons step through its pages and close it with RESULT_OK, and a skip link closes it without a
 * result. The back key is swallowed, so only these controls leave the screen.
 */
package vip.qfq.dialer.function.dialer_show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.talrolor.dialer.R;

import app.base.core.util.PrefsHelper;
import app.base.core.util.ResultButtonHelper;

import vip.qfq.dialer.function.base_abstract.BaseActivity;

/**
 * Description:视频铃声详情页的引导页
 */
public class ShowDetailGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_detail_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The flag is written as soon as the guide opens, so it is not shown again even when
        // skipped.
        PrefsHelper.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        ResultButtonHelper.setOnClick(findViewById(R.id.btn01), () -> showStepTwo());
        ResultButtonHelper.setOnClick(findViewById(R.id.btn02), () -> finishWithResult());
        ResultButtonHelper.setOnClick(findViewById(R.id.tv_skip), () -> finishGuide());
    }

    private void showStepTwo() {
        findViewById(R.id.step_1).setVisibility(View.GONE);
        findViewById(R.id.step_2).setVisibility(View.VISIBLE);
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
        // Zero animations close the guide without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Finishing without setResult hands RESULT_CANCELED to the caller.
     */
    private void finishGuide() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes the back key so it cannot close the guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 未展示过引导页时，使用提供的 requestCode 启动引导页。
     *
     * @param activity    来源 Activity
     * @param requestCode startActivityForResult 时的 requestCode
     * @return 已展示过时返回 true
     */
    public static boolean launchIfNotSeen(Activity activity, int requestCode) {
        // A missing flag reads as 0, so the guide launches on first use and the method returns
        // false; once the flag is 1 it only returns true.
        if (PrefsHelper.getInt(activity, "show_video_ring_detail_guide", 0) != 1) {
            activity.startActivityForResult(new Intent(activity, ShowDetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        } else {
            return true;
        }
    }
}
