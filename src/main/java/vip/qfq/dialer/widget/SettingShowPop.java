/*
 * Popup that shows an animated icon while a setting is applied. Show and dismiss are both guarded
 * by isShowing, so repeated calls have no further effect, and confirm makes sure the popup is
 * showing before it calls onDone.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import callback.listener.VoidCallback;

import cn.talrolor.dialer.R;

import razerdp.basepopup.BasePopupWindow;

import com.bumptech.glide.Glide;

public class SettingShowPop extends BasePopupWindow {

    public ImageView iconView;
    public VoidCallback listener;

    public SettingShowPop(Context context, VoidCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        if (isShowing()){
            super.dismiss();
        }
    }

    /**
     * listener is called without a check, so it must be non-null; onDone runs right after the
     * popup is shown.
     */
    public void confirm(){
        if (!isShowing()){
            showPopupWindow();
        }
        listener.onDone();
    }

    @Override
    public void showPopupWindow() {
        if (isShowing()){
            return;
        }
        // Reloads the icon on each fresh show. iconView is bound in onCreateContentView, which
        // must already have run.
        Glide.with(getContext().getApplicationContext()).load(R.raw.seting_phone_show).into(iconView);
        super.showPopupWindow();
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_setting_show_pop);

        iconView = view.findViewById(R.id.settingIcon);

        return view;
    }
}
