/*
 * Shows a permission-setup mask made of an overall spinner with a percentage counter and four
 * rows, one per permission check; each row has its own spinner, result view and info text.
 * initViews inflates the layout, binds the view fields and starts a row's spinner only where
 * PermissionHelper reports that permission missing, so rows that are already granted show their
 * result at once. setState later finishes one row at a time, and stopAnimations halts every
 * spinner and the counter. Every view field stays null until initViews has run, so setState,
 * updateRow and stopAnimations depend on it running first.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.permission.PermissionHelper;

import cn.talrolor.dialer.R;

public class MaskLayer extends RelativeLayout {

    public ImageView authLoadingView;
    public ImageView readCallView;
    public ImageView callShowView;
    public ImageView lockShowView;
    public ImageView keepShowView;

    //当前进度
    public long progress = 0;
    /**
     * Created without a looper argument, so it posts to the thread that built this view;
     * progressTask runs there until stopAnimations clears every pending post.
     */
    public Handler handler = new Handler();

    /**
     * Five separate instances are loaded from the same rotate resource, so updateRow can pick out
     * authAnim by identity and each row's spinner can be cancelled on its own.
     */
    public Animation authAnim;
    public Animation readCallAnim;
    public Animation callShowAnim;
    public Animation lockShowAnim;
    public Animation keepShowAnim;

    public TextView autoIngSummaryTv, autoIngRateTv;
    public TextView readCallCheckTv;
    public TextView callShowCheckTv;
    public TextView lockShowCheckTv;
    public TextView keepShowCheckTv;

    public TextView readCallInfoTv;
    public TextView callShowInfoTv;
    public TextView lockShowInfoTv;
    public TextView keepShowInfoTv;

    /**
     * Adds one every 400 ms and stops rescheduling once progress reaches 98, so the text never
     * passes 98%. Starting from 0, the first run shows 1% and the 98th run, 38.8 s later, shows
     * 98%; the run after that sees 98 and posts nothing.
     */
    public Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (progress < 98) {
                progress++;
                autoIngRateTv.setText(progress + "%");

                handler.postDelayed(this, 400);
            }
        }
    };

    public MaskLayer(Context context) {
        super(context);
    }

    public MaskLayer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskLayer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Marks one row finished: 0 to 3 select the read-call, call-show, lock-show and keep-show
     * rows, 5 only changes the summary text, and any other number does nothing. Integer.parseInt
     * throws NumberFormatException for a null or non-numeric state.
     */
    public void setState(String state){
        switch (Integer.parseInt(state)){

            case 5:
                autoIngSummaryTv.setText("守护进程下载中.....\n(测试才显示)");
                break;

            case 0:
                updateRow(readCallAnim, readCallView, readCallCheckTv, readCallInfoTv, false);
                break;
            case 1:
                updateRow(callShowAnim, callShowView, callShowCheckTv, callShowInfoTv, false);
                break;
            case 2:
                updateRow(lockShowAnim, lockShowView, lockShowCheckTv, lockShowInfoTv, false);
                break;
            case 3:
                updateRow(keepShowAnim, keepShowView, keepShowCheckTv, keepShowInfoTv, false);
                break;
        }
    }


    /**
     * This is the only constructor that builds the content; the other three leave every view field
     * null.
     */
    public MaskLayer(Context context, int type) {

        this(context);

        initViews(context);

    }

    public final void initViews(Context context){

        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search this view's own children.
        View root = RelativeLayout.inflate(getContext(), R.layout.layout_mask_view, this);

        authLoadingView = root.findViewById(R.id.auth_main_loading_pb);
        readCallView = root.findViewById(R.id.read_call_pb);
        callShowView = root.findViewById(R.id.call_show_pb);
        lockShowView = root.findViewById(R.id.lock_show_pb);
        keepShowView = root.findViewById(R.id.keep_show_pb);
        autoIngSummaryTv = root.findViewById(R.id.auto_ing_summary_tv);
        autoIngRateTv = root.findViewById(R.id.auto_ing_rate_tv);
        readCallCheckTv = root.findViewById(R.id.read_call_check_tv);
        callShowCheckTv = root.findViewById(R.id.call_show_check_tv);
        lockShowCheckTv = root.findViewById(R.id.lock_show_check_tv);
        keepShowCheckTv = root.findViewById(R.id.keep_show_check_tv);
        readCallInfoTv = root.findViewById(R.id.read_call_info_tv);
        callShowInfoTv = root.findViewById(R.id.call_show_info_tv);
        lockShowInfoTv = root.findViewById(R.id.lock_show_info_tv);
        keepShowInfoTv = root.findViewById(R.id.keep_show_info_tv);

        // Each row is first put in its in-progress look, and updateRow then decides its final
        // state below.
        readCallView.setVisibility(VISIBLE);
        callShowView.setVisibility(VISIBLE);
        lockShowView.setVisibility(VISIBLE);
        keepShowView.setVisibility(VISIBLE);

        readCallCheckTv.setVisibility(GONE);
        callShowCheckTv.setVisibility(GONE);
        lockShowCheckTv.setVisibility(GONE);
        keepShowCheckTv.setVisibility(GONE);

        authAnim = AnimationUtils.loadAnimation(context, R.anim.anim_auth_rotate);
        readCallAnim = AnimationUtils.loadAnimation(context, R.anim.anim_auth_rotate);
        callShowAnim = AnimationUtils.loadAnimation(context, R.anim.anim_auth_rotate);
        lockShowAnim = AnimationUtils.loadAnimation(context, R.anim.anim_auth_rotate);
        keepShowAnim = AnimationUtils.loadAnimation(context, R.anim.anim_auth_rotate);

        // The overall spinner always starts. Each row passes ing as the negation of its permission
        // check, so a granted permission shows its result at once and a missing one keeps spinning
        // until setState finishes it.
        updateRow(authAnim, authLoadingView, null, null, true);
        updateRow(readCallAnim, readCallView, readCallCheckTv, readCallInfoTv, !PermissionHelper.getInstance().hasStorageAndContactPermissions(context));
        updateRow(callShowAnim, callShowView, callShowCheckTv, callShowInfoTv, !PermissionHelper.getInstance().hasPhoneCallPermissions(context));
        updateRow(lockShowAnim, lockShowView, lockShowCheckTv, lockShowInfoTv, !PermissionHelper.getInstance().canDrawOverlays(context));
        updateRow(keepShowAnim, keepShowView, keepShowCheckTv, keepShowInfoTv, !PermissionHelper.getInstance().isNotificationListenerEnabled(context));

        // A delay of 0 still goes through the message queue, so the first tick runs on a later
        // loop pass and not inside initViews.
        handler.postDelayed(progressTask, 0);

    }

    /**
     * Cancels the five animations and drops every pending callback and message on handler, which
     * ends progressTask. progress keeps its value and no row visibility changes.
     */
    public void stopAnimations(){
        authAnim.cancel();
        callShowAnim.cancel();
        lockShowAnim.cancel();
        keepShowAnim.cancel();
        readCallAnim.cancel();

        handler.removeCallbacksAndMessages(null);
    }

    /**
     * ing=true means greyed info text with the spinner running;
     * false means the spinner is stopped and hidden, the result is shown, and the text is darker.
     * authAnim only starts or stops.
     */
    public final void updateRow(Animation animation, View progressView, TextView resultView, TextView infoTv, boolean ing){
        // Compared by identity. authAnim has no result or info view, so this branch only toggles
        // its animation and never touches the null resultView and infoTv passed for it; every
        // other row needs both views to be non-null.
        if (animation == authAnim){
            if (ing){
                progressView.startAnimation(animation);
            } else {
                progressView.clearAnimation();
                animation.cancel();
            }
            return;
        }

        if (ing){
            infoTv.setTextColor(Color.parseColor("#C7C7C7"));
            resultView.setVisibility(GONE);
            progressView.setVisibility(VISIBLE);
            progressView.startAnimation(animation);
        } else {
            infoTv.setTextColor(Color.parseColor("#616161"));
            progressView.clearAnimation();
            animation.cancel();
            progressView.setVisibility(GONE);
            resultView.setVisibility(VISIBLE);
        }
    }
}
