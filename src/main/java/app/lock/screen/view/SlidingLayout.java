/*
 * Intercepts a drag once the finger has moved right past the touch slop, then scrolls the content
 * by the negative offset so it follows the finger. A release past a third of the width tells the
 * listener and leaves the content offset. Any other release, or a cancel, snaps the content back
 * to 0.
 */
package app.lock.screen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A page the user slides away to the right: the content follows the finger, and a slide over a
 * third of the width tells the listener; a shorter one springs back.
 */
public class SlidingLayout extends RelativeLayout {

    public interface OnSlidingListener {
        void onSlideFinished();
    }

    private final int touchSlop;
    private OnSlidingListener listener;
    private float downX;

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The down position is also recorded here because, once a child takes the down event,
        // onTouchEvent never sees it. Only a rightward move beyond the slop takes over the
        // gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getX() - downX > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Leftward drags clamp to 0, so the content never scrolls past its start. For ACTION_DOWN
        // this value is discarded, since downX is replaced just below.
        float dx = Math.max(0, event.getX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A negative x scroll draws the content shifted right; for example, a 120px drag
                // gives scrollTo(-120, 0).
                scrollTo(-(int) dx, 0);
                return true;
            case MotionEvent.ACTION_UP:
                // For example, on a view 1080px wide a release needs dx over 360. With no listener
                // set, the content springs back.
                if (dx > getWidth() / 3f && listener != null) {
                    listener.onSlideFinished();
                } else {
                    scrollTo(0, 0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollTo(0, 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
