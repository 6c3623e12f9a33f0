/*
 * Shows a popup layout whose root container gets corners rounded to 18 dp, converted to pixels,
 * and whose close button finishes the activity; initViews looks up views, so it only works after
 * setContentView has run.
 */
package vip.qfq.dialer.function;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.talrolor.dialer.R;

import com.minminaya.widget.GeneralRoundLinearLayout;

import com.blankj.utilcode.util.SizeUtils;

import vip.qfq.dialer.function.base.BaseActivity;

public class GuideOpenNotiActivity extends BaseActivity {

    public GeneralRoundLinearLayout roundLayout;
    public Button closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_noti_pop);

        initViews();
    }
    public void initViews(){
        roundLayout = findViewById(R.id.roundLl);
        roundLayout.setCornerRadius(SizeUtils.dp2px(18.0F));

        closeButton = findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }
}
