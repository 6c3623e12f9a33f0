/*
 * Confirms that a ringtone was set. It reads options from the argument_bundle extra, asks ShowApi
 * for a video-coin reward, then applies the ringtone and starts a four-second countdown that
 * unlocks the close button. With a positive coin value, tapping the get-coin area plays a reward
 * video. A successful video then triggers a multiple-charge check before the screen closes. The
 * back key is ignored, so the screen is left only through its buttons.
 */
package vip.qfq.dialer.function;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talrolor.dialer.R;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import ran1.nmo3.elwha.ad.QfqAdLoaderUtil;

import app.ringtone.RingtoneHelper;
import callback.result.ResultCallback;
import callback.result.ShowApi;

import vip.qfq.dialer.function.base.BaseActivity;
import vip.qfq.dialer.model.ResVideoCoin;

public class PhoneSetSucActivity extends BaseActivity {

    public TextView coinTextView;

    public ImageView coinIconView;

    public TextView tipTextView;

    public TextView coinValueView;
    public Button closeButton;

    public LinearLayout getCoinLayout;

    public ImageView rotateImageView;

    public ImageView rotate2ImageView;

    /**
     * Picks the coin type in the fetch and chooses between RingtoneHelper.applyRingtone and
     * applyAndShow.
     */
    public boolean noPop;

    public ResVideoCoin.Model coinModel;

    public String audioPath;

    public boolean ringtone;

    /**
     * Set true when the fetched coin value is above zero. For a zero value it becomes true only
     * when the countdown reaches zero.
     */
    public boolean hasReward;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_phone_set_activity);
        initViews();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rotateImageView.clearAnimation();
        // countDownTimer is created with the instance, so cancel works even if the fetch never
        // answered and the timer never started.
        countDownTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void readArguments() {
        // With no intent or no bundle, the fields keep their defaults: noPop and ringtone stay
        // false, audioPath stays null and the tip text is unchanged, so coin type 1 is requested.
        Bundle arguments = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;
        if (arguments != null) {
            ringtone = arguments.getBoolean("ringtone");
            audioPath = arguments.getString("audio_path");
            noPop = arguments.getBoolean("nopop");
            tipTextView.setText(arguments.getString("content"));
        }

        // Coin type 2 is requested when noPop is set, 1 otherwise.
        ShowApi.getInstance().fetchVideoCoin(noPop ? 2 : 1, new ResultCallback<ResVideoCoin>() {
            @Override
            public void onSuccess(ResVideoCoin resVideoCoin) {
                // The UI changes only for a non-null response with status code 0. Any other answer
                // leaves the views as laid out.
                if (resVideoCoin != null && resVideoCoin.getStatuscode() == 0) {

                    if (resVideoCoin.getModel() != null) {
                        coinModel = resVideoCoin.getModel();
                        int coin = coinModel.getCoin();

                        if (coin > 0) {
                            hasReward = true;
                            // Example: a coin value of 50 shows "+50金币" and the pop_reward text.
                            coinValueView.setText("+" + coin + "金币");
                            coinTextView.setText(getString(R.string.pop_reward));
                        } else {
                            hasReward = false;
                            // A value of zero or below swaps in the no-coin image and hides the
                            // value text, the close button and the coin icon, which leaves
                            // getCoinLayout as the way out.
                            rotate2ImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_set_nocoin));
                            coinValueView.setVisibility(View.INVISIBLE);
                            closeButton.setVisibility(View.INVISIBLE);
                            coinIconView.setVisibility(View.GONE);
                        }
                    }

                    // The error text is shown as a toast even when the status code is 0.
                    if (!ObjectUtils.isEmpty(resVideoCoin.getError())) {
                        ToastUtils.showShort(resVideoCoin.getError());
                    }
                }

                // Runs on any answer, even a null body or non-zero status, and on onError too.
                if (noPop) {
                    RingtoneHelper.applyRingtone(activityContext, ringtone, audioPath);
                } else {
                    RingtoneHelper.applyAndShow(activityContext, ringtone, audioPath);
                }

                // The countdown starts only once the fetch has answered, so a slow network delays
                // the close button.
                countDownTimer.start();
            }

            @Override
            public void onError() {
                // Without the reward lookup the ringtone is still applied and the countdown runs.
                onSuccess(null);
            }
        });
    }

    /**
     * The timer runs 4000 ms in 1000 ms ticks. The seconds are truncated, so a tick at 2998 ms
     * shows "2S". Once less than a second remains, v is 0 and the button is enabled as in
     * onFinish. For a zero-coin reward the seconds also appear in coinTextView.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(4000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            int v = (int) (millisUntilFinished / 1000L);
            if (v == 0) {
                closeButton.setText(getString(R.string.pop_close));
                closeButton.setEnabled(true);
                if (coinModel != null && coinModel.getCoin() == 0) {
                    hasReward = true;
                    coinTextView.setText(getString(R.string.pop_good));
                }
            } else {
                closeButton.setText(v + "S");
                if (coinModel != null && coinModel.getCoin() == 0) {
                    coinTextView.setText(v + "S");
                }
            }
        }

        @Override
        public void onFinish() {
            closeButton.setText(getString(R.string.pop_close));
            closeButton.setEnabled(true);
            if (coinModel != null && coinModel.getCoin() == 0) {
                hasReward = true;
                coinTextView.setText(getString(R.string.pop_good));
            }
        }
    };

    private void onCloseClicked(View v) {
        finish();
    }

    private void onGetCoinClicked(View view) {
        // With no model, because the fetch failed or returned none, a tap does nothing.
        if (coinModel == null) return;
        // A zero-coin model, or a reward not yet marked, just closes the screen. Otherwise a
        // reward video is shown from the "default" placement.
        if (coinModel.getCoin() == 0 || !hasReward) {
            finish();
        } else {
            QfqAdLoaderUtil.showRewardVideo(this, "default", (success, message) -> onRewardVideoResult(success, message));
        }
    }

    private void onRewardVideoResult(boolean success, String message) {
        // A failed or skipped video leaves the screen open.
        if (success) {
            if (coinModel.getMutiple() != null) {
                // The multiple key from the model is checked. A result of 1 shows the reward
                // toast, and the screen closes on any answer or error.
                ShowApi.getInstance().checkMultipleCharge(coinModel.getMutiple().getKey(), new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (integer == 1) {
                            ToastUtils.showShort(getString(R.string.reward_get));
                        }
                        finish();
                    }

                    @Override
                    public void onError() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        }
    }

    public final void startRotateAnimation() {
        // Spins around the view's own center at 2.5 s per turn, linearly, forever. onDestroy
        // clears it.
        Animation rotateAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(2500L);
        rotateAnim.setFillAfter(true);
        rotateAnim.setRepeatMode(Animation.RESTART);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateImageView.startAnimation(rotateAnim);
    }

    public void initViews() {
        coinTextView = findViewById(R.id.coinTextTv);
        coinIconView = findViewById(R.id.coinTextIv);
        tipTextView = findViewById(R.id.phoneSetTipTv);
        coinValueView = findViewById(R.id.phoneSetCoinTv);
        getCoinLayout = findViewById(R.id.getCoinLl);
        closeButton = findViewById(R.id.popCloseBtn);
        rotateImageView = findViewById(R.id.setRotateIv);
        rotate2ImageView = findViewById(R.id.setRotate2Iv);

        // Only rotateImageView is animated. rotate2ImageView only has its image swapped when there
        // is no coin.
        startRotateAnimation();
        getCoinLayout.setOnClickListener(this::onGetCoinClicked);
        closeButton.setOnClickListener(this::onCloseClicked);

        // readArguments runs last because it writes to tipTextView, and its callback uses the
        // other view fields assigned above.
        readArguments();
    }
}
