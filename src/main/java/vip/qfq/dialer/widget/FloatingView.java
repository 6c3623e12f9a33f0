/*
 * Full-screen overlay window for an incoming call. showForPhone picks a video for the caller and
 * fills in the contact's name, number and photo. It then adds the inflated rootView to the
 * WindowManager and starts the video and an answer-button animation. The answer and hang-up
 * buttons remove the overlay and then tell the Listener, which also hears onFailed when no video
 * file exists or the window cannot be added. The FrameLayout itself is never added to the window;
 * rootView is.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talrolor.dialer.R;

import java.util.List;

import callback.listener.ContactCallback;
import app.ringtone.ContactHelper;
import app.ui.rounded.RoundedCornersTransformation;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import vip.qfq.dialer.database.UserRingManager;
import vip.qfq.dialer.database.UserRingModel;
import vip.qfq.dialer.database.VideoDBHelper;
import vip.qfq.dialer.model.DiverContact;

public class FloatingView extends FrameLayout {
    public Context context;
    public View rootView;
    public ImageView getCallButton, endCallButton;
    public TextView nameText, numberText;
    public ImageView headIcon;
    public WindowManager windowManager;
    public FloatingView.Listener listener;
    /**
     * Plays the caller's video inside rootView.
     */
    public ListVideoView videoView;

    public FloatingView(Context context) {
        super(context);
        this.context = context;
        // Inflated without a parent because it is added to the WindowManager as a window of its
        // own, not placed inside this FrameLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.tmp_floating_view, null);
        getCallButton = rootView.findViewById(R.id.get_call);
        endCallButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        headIcon = rootView.findViewById(R.id.head_icon);
        getCallButton.setOnClickListener(this::onGetCallClick);
        endCallButton.setOnClickListener(this::onEndCallClick);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }

    /**
     * The overlay is removed before the listener runs, for both the hang-up and answer buttons.
     */
    private void onEndCallClick(View v) {
        removeFloatingView();
        if (null != listener) listener.onEndCall();
    }

    private void onGetCallClick(View v) {
        removeFloatingView();
        if (null != listener) listener.onGetCall();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void setPerson(String phone) {
        loadContact(context, phone);
    }

    /**
     * Both a failed lookup and a null contact show the placeholder icon, an empty name and the raw
     * number.
     */
    public void loadContact(Context context, String phone) {
        ContactHelper.findContactByPhone(context, phone, new ContactCallback<DiverContact>() {
            @Override
            public void onError() {
                headIcon.setImageResource(R.drawable.head_phone);
                nameText.setText("");
                numberText.setText(phone);
            }

            @Override
            public void onSuccess(DiverContact contact) {
                if (contact == null) {
                    headIcon.setImageResource(R.drawable.head_phone);
                    nameText.setText("");
                    numberText.setText(phone);
                    return;
                }

                // Photo bytes are decoded to a Bitmap and passed to Glide with rounded corners;
                // missing or empty bytes fall back to the placeholder icon.
                byte[] photo = ContactHelper.loadContactPhoto(context, contact.getContactId(), contact.getPhotoId());
                if (photo == null || photo.length == 0) {
                    headIcon.setImageResource(R.drawable.head_phone);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
                    RequestBuilder<Drawable> imageRequest = Glide.with(FloatingView.this.context).load(bitmap);
                    imageRequest.apply(new RequestOptions().transform(new RoundedCornersTransformation(43)));
                    imageRequest.into(headIcon);
                }
                nameText.setText(contact.getName());
                numberText.setText(contact.getPhone());
            }
        });
    }


    /**
     * Exceptions are ignored because this runs on button clicks and on failure paths where
     * rootView may not be attached, and WindowManager.removeView throws for a view that is not
     * attached.
     */
    public void removeFloatingView() {
        try {
            windowManager.removeView(rootView);
            videoView.stopVideo();
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            videoView.releaseVideo();
            endCallButton.clearAnimation();
        } catch (Exception e) {
        }
    }

    public void showForPhone(String phone) {
        // A phone with saved ring videos uses the first one's local path. Otherwise the common
        // video is used, and a missing common file ends with onFailed before any window is added.
        List<UserRingModel> userRingModels = UserRingManager.queryByPhone(context, phone);
        if (null == userRingModels || userRingModels.size() == 0) {
            String localPath = VideoDBHelper.getInstance().getCommonVideo().getVideoLocalPath();
            if(!FileUtils.isFileExists(localPath)){
                removeFloatingView();
                if(listener != null) listener.onFailed();
                return;
            }
            videoView.setVideoPath(localPath);
        } else {
            videoView.setVideoPath(userRingModels.get(0).getVideoLocalPath());
        }

        // When the player already exists, it is muted and set to loop so the video plays silently
        // and repeats.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setVolume(0, 0);
            videoView.setLooping(true);
        }

        loadContact(context, phone);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // From Android O apps must use TYPE_APPLICATION_OVERLAY for such windows, and older
        // overlay types are rejected there. Before O, TYPE_PHONE takes touches, as the answer and
        // hang-up buttons need.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath, FLAG_NOT_TOUCH_MODAL
        // passes touches outside this window on, and FLAG_SHOW_WHEN_LOCKED lets the overlay appear
        // over the lock screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                // 不拦截 Back 事件
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                // 解除 dialog 可弹出在 statusBar 之上的限制
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                // 允许超出屏幕范围
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        try {
            // If adding fails, listener.onFailed runs and neither the animation nor the video starts.
            windowManager.addView(rootView, layoutParams);
        }catch (Exception e){
            if(listener != null) listener.onFailed();
            return;
        }

        // The answer button moves 80 px up and back, 300 ms per leg, repeating indefinitely with
        // an overshoot past each end.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -80);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setRepeatCount(Animation.INFINITE);
        getCallButton.startAnimation(translateAnimation);
        videoView.startVideo();
    }

    /**
     * onGetCall and onEndCall come after the overlay is removed; onFailed comes when no video
     * exists or the window cannot be added.
     */
    public interface Listener {
        void onGetCall();

        void onEndCall();

        void onFailed();
    }
}
