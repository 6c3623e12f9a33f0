/*
 * Extends LinearLayoutManager with a PagerSnapHelper so each drag or fling settles on one item,
 * and reports page events to an optional ItemCallback. currentPosition is taken from the first
 * visible item after the first layout that has children, then updated whenever scrolling goes idle
 * on a different snapped item, and the callbacks fire only on those changes. scrollEnabled gates
 * scrolling in the chosen orientation. Detach events come from the manager registering itself as a
 * child-attach listener whenever it is attached.
 */
package vip.qfq.dialer.widget.pagerlayout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemCallback;

/**
 * Pages through full-size items one at a time, like a ViewPager. It tells its ItemCallback when
 * the first page is laid out (onCancel), when scrolling settles on another page (onItemChanged)
 * and when a page leaves the screen (onStateChanged).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private ItemCallback itemCallback;
    private boolean scrollEnabled = true;
    private int currentPosition = -1;
    private boolean firstLayoutDone;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setItemCallback(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /** The page scrolling last settled on, -1 before the first layout. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A snap helper the activity attached itself is kept.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        // Removing before adding keeps a single registration when the manager is attached again,
        // so each page detach is reported once.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // The child-count check skips layouts of an empty adapter, so onCancel waits for the first
        // layout that actually shows a page.
        if (!firstLayoutDone && getChildCount() > 0) {
            firstLayoutDone = true;
            currentPosition = findFirstVisibleItemPosition();
            if (itemCallback != null) {
                itemCallback.onCancel();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // findSnapView returns the item the snap helper would center, and null when nothing is
        // laid out.
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != currentPosition) {
            currentPosition = position;
            if (itemCallback != null) {
                // The second argument is true only on the last item, for example position 9 of 10.
                itemCallback.onItemChanged(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (itemCallback != null) {
            itemCallback.onStateChanged(false, getPosition(view));
        }
    }
}
