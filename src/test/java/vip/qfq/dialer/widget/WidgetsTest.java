/*
 * Robolectric tests for two widgets on a bare activity. One checks the SettedShowPop message's
 * colour span and the actions of its two buttons. The other checks MaskLayer: which rows spin or
 * show done, the percent counter as the main looper clock moves, and the rows after setState
 * calls.
 */
package vip.qfq.dialer.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * setup() takes the activity through create, start and resume so views can attach; JUnit
     * builds a new test instance, and so a new activity, for each test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void settedShowPopColoursItsMessageAndItsFirstButtonRunsTheCallbackAndCloses() {
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] triggers = {0};
        SettedShowPop pop = new SettedShowPop(activity, () -> triggers[0]++);
        pop.showPopupWindow();
        Spanned message = (Spanned) pop.messageView.getText();
        ForegroundColorSpan span = message.getSpans(0, message.length(), ForegroundColorSpan.class)[0];
        assertEquals(4, message.getSpanStart(span));
        // getSpanEnd is exclusive, so the span covers characters 4 through 8, five in all.
        assertEquals(9, message.getSpanEnd(span));
        assertEquals(0xFFF86BB3, span.getForegroundColor());

        pop.firstButton.performClick();
        assertEquals(1, triggers[0]);
        assertFalse(pop.isShowing());

        // the second button only closes
        pop.showPopupWindow();
        pop.secondButton.performClick();
        assertEquals(1, triggers[0]);
        assertFalse(pop.isShowing());
    }

    @Test
    public void maskLayerSpinsPerMissingPermissionCountsToNinetyEightAndMarksRowsDone() {
        // Only the row checked by callShowView is expected done, though four phone permissions are
        // granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        // no notification listener enabled (androidx keeps the last list it parsed while the setting is unset)
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners", "");
        MaskLayer mask = new MaskLayer(activity, 0);
        activity.setContentView(mask);

        assertSpinning(mask.readCallView, mask.readCallCheckTv);
        assertDone(mask.callShowView, mask.callShowCheckTv);
        assertSpinning(mask.lockShowView, mask.lockShowCheckTv);
        assertSpinning(mask.keepShowView, mask.keepShowCheckTv);
        assertNotNull(mask.authLoadingView.getAnimation());

        // At about 400 ms per step, 20 s gives about 20000 / 400 = 50, hence the window of 40 to
        // 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // about 1 % per 400 ms (the running spinners step the clock in frames)
        int halfway = Integer.parseInt(mask.autoIngRateTv.getText().toString().replace("%", ""));
        assertTrue(String.valueOf(halfway), halfway > 40 && halfway < 60);
        // By 80 s in all, about 200 steps would have run, so the counter is expected to stop at
        // 98%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("98%", mask.autoIngRateTv.getText().toString());

        // After these two states, two more rows should show done and keepShow should still spin;
        // the info text colours differ between a done row and a pending row.
        mask.setState("0");
        mask.setState("2");
        assertDone(mask.readCallView, mask.readCallCheckTv);
        assertDone(mask.lockShowView, mask.lockShowCheckTv);
        assertSpinning(mask.keepShowView, mask.keepShowCheckTv);
        assertEquals(0xFF616161, mask.readCallInfoTv.getCurrentTextColor());
        assertEquals(0xFFC7C7C7, mask.keepShowInfoTv.getCurrentTextColor());
    }

    /**
     * A row spins when its spinner is visible and animating and its done mark is gone.
     */
    private static void assertSpinning(View spinner, View done) {
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertNotNull(spinner.getAnimation());
        assertEquals(View.GONE, done.getVisibility());
    }

    /**
     * The reverse of assertSpinning: the spinner is hidden with its animation cleared and the done
     * mark is shown.
     */
    private static void assertDone(View spinner, View done) {
        assertEquals(View.GONE, spinner.getVisibility());
        assertNull(spinner.getAnimation());
        assertEquals(View.VISIBLE, done.getVisibility());
    }
}
