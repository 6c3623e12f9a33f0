/*
 * Loads a feed ad three times into one container and records each callback as a string. The first
 * load has no ad manager; the next two have one and differ only in render type. The single test
 * checks that each failure reaches onError with its own code and message, and that no view is
 * added to the container.
 */
package qfq.ad.feed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.qfq.app.tool.model.QfqAdInfo;
import com.qfq.app.tool.model.QfqAdSlot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qfq.ad.sdk.core.AdLoader;
import qfq.ad.sdk.core.manager.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
public class QfqFeedAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    /**
     * Each callback appends one entry in arrival order; errors are stored as "code message".
     */
    private final List<String> heard = new ArrayList<>();
    private final AdLoader.AdCallback callback = new AdLoader.AdCallback() {
        @Override
        public void onError(int code, String message) {
            heard.add(code + " " + message);
        }

        @Override
        public void onAdClicked() {
            heard.add("clicked");
        }

        @Override
        public void onAdShow() {
            heard.add("show");
        }
    };

    private void load(int renderType) {
        // A fresh ad object is built on every call, with the same slot and ad id; only the render
        // type varies.
        new QfqFeedAd(new QfqAdSlot(), new QfqAdInfo("feed_1", "csj", renderType), activity).loadAd(container, callback);
    }

    @Test
    public void reportsThePlatformErrorOrTheSdksMissingAdThroughTheCallback() {
        // With no manager set, the load reports the platform error 2000.
        AdSdkManager.getInstance().setAdManager(null);
        load(0);
        AdSdkManager.getInstance().setAdManager(new TTAdManager());
        // Render type 0 with a manager gives the SDK's 20001 "no ad", while type 1 below gives
        // 2000 with a different message.
        load(0);
        load(1);
        assertEquals(List.of("2000 广告平台出错", "20001 no ad", "2000 信息流异常"), heard);
        // None of the failed loads added a view to the container.
        assertEquals(0, container.getChildCount());
    }
}
