/*
 * Confirmation popup with a highlighted message and two buttons: the first runs the
 * ActionCallback's onTrigger and then closes, the second only closes.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import callback.listener.ActionCallback;

import cn.talrolor.dialer.R;

import razerdp.basepopup.BasePopupWindow;

public class SettedShowPop extends BasePopupWindow {

    public Button firstButton;
    public Button secondButton;
    public TextView messageView;
    public ActionCallback listener;

    public SettedShowPop(Context context, ActionCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {

        View view = createPopupById(R.layout.layout_setted_show_pop);

        messageView = view.findViewById(R.id.tv02);
        firstButton = view.findViewById(R.id.btn01);
        secondButton = view.findViewById(R.id.btn02);

        // Colors characters 4 to 8 of the layout's message, since end index 9 is exclusive. A
        // message shorter than 9 characters makes setSpan throw IndexOutOfBoundsException.
        SpannableStringBuilder style = new SpannableStringBuilder(messageView.getText());
        //设置文字颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#F86BB3")), 4, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //配置给TextView
        messageView.setText(style);

        firstButton.setOnClickListener(this:: onFirstClicked);
        secondButton.setOnClickListener(this:: onSecondClicked);

        return view;
    }

    private void onSecondClicked(View view) {
        dismiss();
    }

    /**
     * listener must be non-null, because it is called without a check and the constructor stores
     * whatever it is given.
     */
    private void onFirstClicked(View view) {
        listener.onTrigger();
        dismiss();
    }
}
