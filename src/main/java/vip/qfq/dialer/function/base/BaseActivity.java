/*
 * Holds the setup shared by the app's pages: a fade transition on create and on destroy, a
 * delegate attached through ActivityDelegateManager, a transparent status bar with light-mode
 * icons, and a portrait lock. The constructor sets activityContext to the instance itself so
 * subclasses can pass it wherever a Context is needed.
 */
package vip.qfq.dialer.function.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import cn.talrolor.dialer.R;

import framework.page.core.manager.ActivityDelegateManager;
import framework.support.core.util.StatusBarUtil;

import vip.qfq.dialer.function.GuideOpenNotiActivity;
import vip.qfq.dialer.function.PhoneSetSucActivity;
import vip.qfq.dialer.function.PrivacyActivity;

public class BaseActivity extends AppCompatActivity {
    public Context activityContext;
    public ActivityDelegateManager.Delegate delegate;

    public BaseActivity() {
        this.activityContext = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
        // The null check keeps the delegate from being attached more than once per instance.
        if (delegate == null) {
            delegate = ActivityDelegateManager.getInstance().attach(this);
        }
        StatusBarUtil.setFitsSystemWindows(this, false);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);
        // These pages skip the last step on API 26 and 27
        if (this instanceof PrivacyActivity || this instanceof GuideOpenNotiActivity || this instanceof PhoneSetSucActivity) {
            if (Build.VERSION.SDK_INT > 25 && Build.VERSION.SDK_INT < 28) {
                return;
            }
        }
        // Reached by every other page, and by the three listed pages outside API 26 and 27.
        ScreenUtils.setPortrait(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }
}
