package app.lockscreen;

import android.app.Activity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the lock-screen pages: they show over the keyguard and hide the system bars.
 */
public class BaseActivity2 extends AppCompatActivity {

    public void setupWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    public void hideSystemBars(Activity activity) {
        BarUtils.setStatusBarVisibility(activity, false);
        BarUtils.setNavBarVisibility(activity, false);
    }
}
