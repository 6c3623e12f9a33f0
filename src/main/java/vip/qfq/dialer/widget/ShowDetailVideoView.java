/*
 * VideoView that takes whatever size its parent gives it instead of fitting the video's aspect
 * ratio.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ShowDetailVideoView extends VideoView {
    public ShowDetailVideoView(Context context) {
        super(context);
    }

    public ShowDetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowDetailVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 returns the spec size for an exact or at-most spec, and 0 when the
        // spec is unspecified.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
