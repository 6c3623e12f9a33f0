package vip.qfq.dialer.auth;

import app.ringtone.ActivityLauncher;

import vip.qfq.dialer.function.MainActivity;
import vip.qfq.dialer.function.PermissionActivity;

/**
 * The first-generation start's permission page, opened by SplashActivity: PermissionActivity's
 * screen and rules. When it closes, with every permission held or left with back, the start goes
 * on to MainActivity.
 */
public class AuthActivity extends PermissionActivity {

    // As the task's root, back would only move the task behind; here it closes the page.
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // refreshPanels finishes on each refresh that finds the permissions held, so MainActivity
        // opens only on the first.
        if (!isFinishing()) {
            ActivityLauncher.startActivity(this, MainActivity.class);
        }
        super.finish();
    }
}
