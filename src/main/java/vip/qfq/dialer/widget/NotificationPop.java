/*
 * Popup with a single close button that calls listener's onReady, when a listener is set, and then
 * dismisses itself.
 */
package vip.qfq.dialer.widget;

import android.view.View;
import android.widget.Button;

import callback.listener.ReadyCallback;

import cn.talrolor.dialer.R;

import razerdp.basepopup.BasePopupWindow;

public class NotificationPop extends BasePopupWindow {

    public Button closeButton;

    protected NotificationPop() {
        super(null, 0, 0, 0);
    }

    public ReadyCallback listener;

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_noti_pop);

        closeButton = view.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClicked);
        return view;
    }

    /**
     * The callback is invoked before dismiss is called, not after.
     */
    private void onCloseClicked(View view) {
        if (listener != null){
            listener.onReady();
        }
        dismiss();
    }
}
