/*
 * Result popup shown after a call show is set. The success flag chooses the image, the message,
 * the button label and which feed ad slot is loaded. The confirm button reports the same flag back
 * through ToggleListener and then closes the popup.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import callback.listener.ToggleListener;

import cn.talrolor.dialer.R;

import ads.sdk.elwha.view.QfqFeedAdView;

import razerdp.basepopup.BasePopupWindow;

import app.base.core.util.ResultButtonHelper;

public class SetRingResultPop extends BasePopupWindow {

    public boolean success;

    public SetRingResultPop(Context ctx, boolean success, ToggleListener listener) {
        super(ctx);
        this.success = success;
        // These lookups need the content view to exist already when super(ctx) returns.
        Button button = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        button.setText(success ? "好的" : "重试一次");
        ResultButtonHelper.setOnClick(button, () -> {
            onConfirmClicked(listener);
        });
        QfqFeedAdView feedAdView = findViewById(R.id.feed_view);
        feedAdView.loadAd(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Tapping outside does not close the popup, which leaves the button as the on-screen way
        // out.
        setOutSideDismiss(false);
    }

    /**
     * Passes back the flag given at construction, so one listener can handle both outcomes.
     */
    private void onConfirmClicked(ToggleListener listener) {
        if (listener != null){
            listener.onToggle(success);
        }
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_set_ring_result_pop);
    }

}
