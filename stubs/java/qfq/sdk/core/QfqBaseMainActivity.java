/*
 * Stand-in for the vendor SDK's base of the main screen, which cannot be had here. onCreate runs
 * the hooks in the SDK's order: onActivityCreate (the page, and a receiver that closes it on the
 * "EXIT_APP" broadcast), initSdk, showSplash. A dismissed splash is handed on to onReady.
 */
package qfq.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.splash.core.api.SplashListener;

public abstract class QfqBaseMainActivity extends AppCompatActivity implements SplashListener {
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onActivityCreate(savedInstanceState);
        initSdk();
        showSplash();
    }

    public void onActivityCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        registerReceiver(exitReceiver, new IntentFilter("EXIT_APP"));
    }

    public void initSdk() {
    }

    public void showSplash() {
    }

    public void onReady(int flag) {
    }

    @Override
    public void onSplashShow(String code) {
    }

    @Override
    public void onSplashDismissed(int state) {
        onReady(state);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
