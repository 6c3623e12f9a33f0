/*
 * Checks SideBar's touch handling on a 40 by 540 bar. Each change of letter under the finger is
 * reported once to the listener and shown in the hint view, and a move below the bar reports
 * nothing. Lifting the finger hides the hint and resets the selected index to -1.
 */
package vip.qfq.dialer.outer.contact;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideBarTest {
    @Test
    public void reportsTheLetterUnderTheFingerAndShowsItInTheHint() {
        SideBar bar = new SideBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 40, 540);
        TextView hint = new TextView(bar.getContext());
        hint.setVisibility(View.INVISIBLE);
        bar.setTextView(hint);
        List<String> letters = new ArrayList<>();
        bar.setOnTouchingLetterChangedListener(letters::add);

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 45, 0));
        // Moving from y 45 to y 50 stays on the same letter, so "C" is reported only once.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 50, 0));
        assertEquals("C", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 535, 0));
        // A move at y 600, past the 540-pixel bar, adds no entry, so the list ends at "#".
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 600, 0));
        assertEquals(List.of("C", "#"), letters);

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 535, 0));
        assertEquals(View.INVISIBLE, hint.getVisibility());
        // After lifting, the hint is invisible again and no index is selected.
        assertEquals(-1, bar.selectedIndex);
    }
}
