/*
 * Plays a Lottie animation and, when it ends, opens the next ad screen chosen by the next_type
 * extra. A value of 1 opens SplashAdActivity for the normal_splash slot, and 2 loads the
 * fullscreen ad for slot 5 and closes once that reports back. A missing or zero next_type closes
 * the page at once. The close button cancels the animation and sets closed so the end callback
 * opens nothing.
 */
package app.lockscreen;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.lock.screen.R;

import ad.lockscreen.LockScreenManager;

/**
 * 中台渲染动画界面
 */
public class MiddleAdActivity extends BaseActivity2 {

    public LottieAnimationView animationView;

    /**
     * 0 means no target. Values other than 1 and 2 leave the page open after the animation until
     * the user closes it.
     */
    public int nextType = 0;
    public boolean closed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
        super.onCreate(savedInstanceState);
        setupWindow();
        hideSystemBars(this);

        setContentView(R.layout.ex_activity_nor_middle);

        this.nextType = getIntent().getIntExtra("next_type", 0);

        if (nextType == 0) {
            finish();
            return;
        }

        findViewById(R.id.middle_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationView.cancelAnimation();
                closed = true;
                finish();
            }
        });

        animationView = findViewById(R.id.middle_av);

        playAnimation();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.normal_in, R.anim.normal_out);
    }

    //------------------inside---------------

    /**
     * 渲染动画
     */
    public final void playAnimation() {

        animationView.playAnimation();

        // The listener is added right after playback starts, and only the end callback acts.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 下一个广告
                animationView.cancelAnimation();
                if (closed) {
                    return;
                }
                openNextScreen();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    public final void openNextScreen() {

        if (nextType == 1) {
            Intent i = new Intent(MiddleAdActivity.this, SplashAdActivity.class);
            i.putExtra("ad_code", "normal_splash");
            startActivity(i);
            finish();

        } else if (nextType == 2) {
            showFullscreenAd();
        }

    }

    public final void showFullscreenAd() {
        LockScreenManager.getInstance().loadAd(this, 5, "normal_fullscreen",
                (complete) -> onAdFinished(complete));
    }

    /**
     * Closes the page whether the ad reports completion or not.
     */
    private void onAdFinished(boolean complete) {
        finish();

    }

}
