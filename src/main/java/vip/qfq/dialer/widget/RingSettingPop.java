/*
 * Popup for choosing a ring, with lottie animations for its entry and exit. onCreateContentView
 * binds the views, wires every click handler and plays the entry animation straight away. Taps are
 * passed to two callbacks: actionListener hears the two ring buttons and the back key, and
 * listener hears the two use-as-ring buttons. Closing through the close button, or through the
 * root while ringLayout is not visible, plays the exit animation and dismisses only when
 * closeView's animation ends.
 */
package vip.qfq.dialer.widget;

import android.animation.Animator;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import callback.listener.RequestCallback;
import callback.listener.SimpleCallback;

import cn.talrolor.dialer.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

public class RingSettingPop extends BasePopupWindow {

    public RequestCallback actionListener;
    public SimpleCallback listener;

    public LinearLayout ringLayout;
    public Button useVideoButton;
    public Button useDefaultButton;

    public LottieAnimationView defaultRingView;
    public LottieAnimationView ringForTaView;
    public LottieAnimationView closeView;

    protected RingSettingPop() {
        super(null, 0, 0, 0);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_ring_setting_pop);

        LinearLayout settingUserLl = view.findViewById(R.id.settingUserLl);
        ringLayout = view.findViewById(R.id.settingRingLl);
        defaultRingView = view.findViewById(R.id.ringDefaultBtn);
        ringForTaView = view.findViewById(R.id.ringForTaBtn);
        closeView = view.findViewById(R.id.closeBtn);
        useVideoButton = view.findViewById(R.id.useVideoAsRing);
        useDefaultButton = view.findViewById(R.id.useDefaultAsRing);
        view.setOnClickListener(this::onRootClicked);
        defaultRingView.setOnClickListener(this::onDefaultRingClicked);
        ringForTaView.setOnClickListener(this::onRingForTaClicked);
        closeView.setOnClickListener(this::onCloseClicked);
        useVideoButton.setOnClickListener(this::onUseVideoClicked);
        useDefaultButton.setOnClickListener(this::onUseDefaultClicked);
        playShowAnimation();
        return view;
    }

    /**
     * Dismisses and then reports the default choice as onFailure. With no listener set the tap
     * does nothing and the popup stays open.
     */
    private void onUseDefaultClicked(View view) {
        if (listener != null){
            dismiss();
            listener.onFailure();
        }
    }

    /**
     * Works like the default button but reports onSuccess.
     */
    private void onUseVideoClicked(View view) {
        if (listener != null){
            dismiss();
            listener.onSuccess();
        }
    }

    private void onCloseClicked(View view) {
        playHideAnimation();
    }

    /**
     * actionListener outcomes map as follows: ringForTaView gives onFailure, defaultRingView gives
     * onComplete and back gives onSuccess. Neither ring button dismisses the popup by itself.
     */
    private void onRingForTaClicked(View view) {
        if (actionListener != null){
            actionListener.onFailure();
        }
    }

    private void onDefaultRingClicked(View view) {
        if (actionListener != null){
            actionListener.onComplete();
        }
    }

    /**
     * actionListener is notified before the base class handles back, whether or not the popup then
     * closes.
     */
    @Override
    public boolean onBackPressed() {
        if (actionListener != null){
            actionListener.onSuccess();
        }
        return super.onBackPressed();
    }

    /**
     * While ringLayout is visible the popup closes at once; otherwise it leaves through the exit
     * animation.
     */
    private void onRootClicked(View view) {
        if (ringLayout.getVisibility() == View.VISIBLE){
            dismiss();
        } else {
            playHideAnimation();
        }
    }

    /**
     * Entry plays the first half of closeView and ringForTaView and frames 0–9 of defaultRingView.
     * playHideAnimation plays the remaining half and frames 10–22, so together the two methods run
     * each animation once through.
     */
    public final void playShowAnimation() {
        closeView.setMinAndMaxProgress(0.f, 0.5f);
        closeView.playAnimation();
        ringForTaView.setMinAndMaxProgress(0.f, 0.5f);
        ringForTaView.playAnimation();
        defaultRingView.setMinAndMaxFrame(0, 9);
        defaultRingView.playAnimation();
    }


    public final void playHideAnimation() {
        closeView.setMinAndMaxProgress(0.5f, 1.0f);
        closeView.playAnimation();
        ringForTaView.setMinAndMaxProgress(0.5f, 1.0f);
        ringForTaView.playAnimation();
        defaultRingView.setMinAndMaxFrame(10, 22);
        defaultRingView.playAnimation();
        // Dismissal waits for closeView's animation to end, so the popup stays on screen while the
        // exit plays.
        closeView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
