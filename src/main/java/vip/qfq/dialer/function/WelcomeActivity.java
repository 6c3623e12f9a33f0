/*
 * Shows the welcome layout for 2000 ms, then opens MainActivityV2 and finishes, using a Handler
 * created along with the activity on the main thread.
 */
package vip.qfq.dialer.function;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.talrolor.dialer.R;

import vip.qfq.dialer.function.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    public Handler handler = new Handler();

    public Runnable openMainTask = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent();
            intent.setClass(WelcomeActivity.this, MainActivityV2.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_welcome_activity);
        handler.postDelayed(openMainTask,2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every pending message stops the delayed task from opening MainActivityV2 after
        // this page has already closed.
        handler.removeCallbacksAndMessages(null);
    }
}
