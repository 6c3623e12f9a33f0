/*
 * Stand-in for the vendor ad SDK's feed-ad view, which cannot be had here: it loads no ad and
 * stays empty.
 */
package ads.sdk.elwha.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QfqFeedAdView extends FrameLayout {
    public QfqFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(String adId) {
    }
}
