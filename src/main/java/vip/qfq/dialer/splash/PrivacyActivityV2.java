/*
 * Shows a privacy consent screen and reports the user's choice to the caller as an activity
 * result. requestPrivacy launches it with request code 70 unless the HAS_SHOW_PRIVACY preference
 * is already set, and finishWithResult stores that flag only on RESULT_OK. onCreate builds styled
 * first-page text with clickable links to the privacy policy and user agreement. Declining goes
 * through checkMustAgree, which either accepts outright or shows a second page with exit and ok
 * buttons, depending on the splash config.
 */
package vip.qfq.dialer.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.dialer.R;

import ran1.nmo3.elwha.splash.QfqSplashConfig;

import lib.base.util.nav.AgreementNavigator;

import app.base.core.util.PrefsHelper;

import com.blankj.utilcode.util.ActivityUtils;

public class PrivacyActivityV2 extends AppCompatActivity {

    /**
     * Both sizes are in dip, because the AbsoluteSizeSpans are built with dip set to true.
     */
    private static final int SPAN_FONT_BIG = 16;
    /**
     * Used only for the separator newlines, so the blank lines between paragraphs stay short.
     */
    private static final int SPAN_FONT_SMALL = 4;

    public ImageView headerImage;
    public TextView titleView;
    public TextView positiveButton;
    public TextView negativeButton;
    public TextView contentView;

    /**
     * The flag is true only after some earlier run finished with RESULT_OK.
     */
    public static boolean isPrivacyShown(Context context) {
        return PrefsHelper.getBoolean(context, "HAS_SHOW_PRIVACY");
    }

    /**
     * Returns true when consent is already recorded, so the caller can go on at once. Returns
     * false for a null activity, or after launching the screen, in which case the caller should
     * wait for onActivityResult with request code 70.
     */
    public static boolean requestPrivacy(Activity sourceActivity) {
        if (sourceActivity == null) {
            return false;
        }

        if (isPrivacyShown(sourceActivity.getApplicationContext())) {
            return true;
        }

        ActivityUtils.startActivityForResult(sourceActivity, PrivacyActivityV2.class, 70);
        sourceActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        return false;
    }

    private void onOkClicked(View view) {
        finishWithResult(Activity.RESULT_OK);
    }

    private void onExitClicked(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Declining never closes the screen directly; the splash config decides the outcome.
     */
    private void onNegativeClicked(View view) {
        checkMustAgree();
    }

    private void onAgreeClicked(View view) {
        finishWithResult(Activity.RESULT_OK);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("本隐私政策将向您说明:\n");
        appendLineBreak(ssb);
        ssb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(ssb);
        ssb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(ssb);
        ssb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(ssb);
        ssb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // Range 0 to 12 covers the ten-character heading, its colon and its newline.
        ssb.setSpan(new AbsoluteSizeSpan(SPAN_FONT_BIG, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 加上彩色按钮
        ssb.setSpan(new ColorClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementNavigator.openPrivacyPolicy(PrivacyActivityV2.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, ssb.length()-38, ssb.length()-32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ColorClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementNavigator.openUserAgreement(PrivacyActivityV2.this);
            }
        }, ssb.length()-31, ssb.length()-23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(ssb);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        positiveButton.setOnClickListener(v -> onAgreeClicked(v));
        negativeButton.setOnClickListener(v -> onNegativeClicked(v));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Consuming the back key means only the buttons can finish this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the first content block and shows the second; it is reached only from checkMustAgree.
     */
    public final void showSecondaryContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder();
        ssb2.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Ranges 3 to 7 and 8 to 12 cover 隐私政策 and 服务条款 at the start of the sentence.
        ssb2.setSpan(new ColorClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementNavigator.openPrivacyPolicy(PrivacyActivityV2.this);
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb2.setSpan(new ColorClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementNavigator.openUserAgreement(PrivacyActivityV2.this);
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentView2 = findViewById(R.id.tv_content_2);
        contentView2.setText(ssb2);
        contentView2.setMovementMethod(LinkMovementMethod.getInstance());
        // Exiting finishes with RESULT_CANCELED and stores no flag, so the next requestPrivacy
        // shows this screen again.
        findViewById(R.id.tv_exit_app).setOnClickListener(v -> onExitClicked(v));
        findViewById(R.id.tv_ok).setOnClickListener( v -> onOkClicked(v));
    }

    public final void appendLineBreak(SpannableStringBuilder ssb) {
        // The span is attached to the newline itself, so it applies only to that character.
        ssb.append("\n", new AbsoluteSizeSpan(SPAN_FONT_SMALL, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public final void checkMustAgree() {
        // A null config is treated the same as a config that requires agreement, so declining
        // shows the second page. Only a config that explicitly allows skipping agreement accepts
        // on decline and records the flag.
        final QfqSplashConfig c = SplashManager.getInstance().getConfig();
        if (c == null || c.isMustAgreeProtocol()) {
            showSecondaryContent();
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    public final void finishWithResult(int resultCode) {
        // Only acceptance is persisted, so a cancelled result leaves the screen due to appear
        // again next time.
        if (resultCode == Activity.RESULT_OK) {
            PrefsHelper.putBoolean(this.getApplicationContext(), "HAS_SHOW_PRIVACY", true);
        }

        this.setResult(resultCode);
        this.finish();
        // Zero animations after finish suppress the exit transition.
        this.overridePendingTransition(0, 0);
    }

    /**
     * Abstract base for the link spans that draws them in a fixed blue, rgb 99, 169, 248, without
     * underline; each subclass supplies onClick.
     */
    public abstract static class ColorClickableSpan extends ClickableSpan {
        public ColorClickableSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
