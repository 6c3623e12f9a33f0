/*
 * Shows the agreement text with two tappable link titles and keeps the user on this page until
 * they agree. The agree button stores true under "protocol_agree" through SPUtils and then
 * finishes. The disagree button only shows a short tip, and the back key is ignored, so agreeing
 * is the only way to leave. SplashActivity reads the same flag after its intro video to decide
 * whether to open this page.
 */
package vip.qfq.dialer.function;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.talrolor.dialer.R;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import lib.base.util.nav.AgreementNavigator;

import vip.qfq.dialer.function.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    public Button agreeButton;

    public Button disagreeButton;

    public TextView contentTextView;

    /**
     * Writes the flag before finishing, so the next read of "protocol_agree" sees true.
     */
    private View.OnClickListener agreeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SPUtils.getInstance().put("protocol_agree", true);
            finish();

        }
    };

    /**
     * Leaves the page open; declining has no other effect here.
     */
    private View.OnClickListener disagreeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ToastUtils.showShort(getResources().getString(R.string.privacy_disagree_tip));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_privacy_activity);
        initViews();
    }

    /**
     * The empty body swallows the back key, so the page cannot be dismissed without agreeing.
     */
    @Override
    public void onBackPressed() {
    }

    public void initViews() {
        agreeButton = findViewById(R.id.privacyAgreeBtn);
        disagreeButton = findViewById(R.id.privacyDisagreeBtn);
        contentTextView = findViewById(R.id.privacyContentTv);
        String rule = getResources().getString(R.string.rule);
        String protocol = getResources().getString(R.string.protocol);
        String policy = getResources().getString(R.string.policy);
        // The rule string is a format whose two placeholders take the protocol title and then the
        // policy title, in that order.
        String content = String.format(rule, protocol, policy);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Each link covers four characters from where its title starts
        int protocolStart = content.lastIndexOf(protocol);
        ForegroundColorSpan protocolSpan = new ForegroundColorSpan(Color.parseColor("#396CE3"));
        builder.setSpan(protocolSpan, protocolStart, protocolStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the coloured protocol title opens the user agreement; the policy title below
        // opens the privacy policy instead.
        ClickableSpan protocolClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementNavigator.openUserAgreement(PrivacyActivity.this);
            }
        };
        builder.setSpan(protocolClick, protocolStart, protocolStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // lastIndexOf picks the final occurrence, so if a title's text also appears earlier in the
        // rule, only its last copy is coloured and linked.
        int policyStart = content.lastIndexOf(policy);
        ForegroundColorSpan policySpan = new ForegroundColorSpan(Color.parseColor("#396CE3"));
        builder.setSpan(policySpan, policyStart, policyStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan policyClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementNavigator.openPrivacyPolicy(PrivacyActivity.this);
            }
        };
        builder.setSpan(policyClick, policyStart, policyStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView.setText(builder);
        agreeButton.setOnClickListener(agreeClick);
        disagreeButton.setOnClickListener(disagreeClick);
    }
}
