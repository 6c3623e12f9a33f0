/*
 * Vertical A–Z plus # index strip: a touch maps its vertical position to one of the letters,
 * reports each newly touched letter to a listener, shows it in an optional hint TextView and
 * highlights it. dispatchTouchEvent sets selectedIndex and calls invalidate(), and onDraw reads
 * selectedIndex to paint that letter white and bold; lifting the finger clears the choice and
 * hides the hint.
 */
package vip.qfq.dialer.outer.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

public class SideBar extends View {
    public OnTouchingLetterChangedListener touchListener;
    public Paint paint;
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#"};

    /**
     * -1 means no letter is selected, since it matches no index in letters.
     */
    public int selectedIndex = -1;
    public TextView hintView;

    public SideBar(Context context) {
        super(context);
        paint = new Paint();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);

    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.touchListener = listener;
    }

    public void setTextView(TextView textView){
        this.hintView = textView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = selectedIndex;
        final OnTouchingLetterChangedListener listener = touchListener;
        // letter index under the touch point
        final int c = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                invalidate();
                if(hintView!=null){
                    hintView.setVisibility(INVISIBLE);
                }
                break;
            default:
                // The listener fires only when the letter changes, so dragging within one slot
                // reports it once; out-of-range indices from touches well outside the strip are
                // ignored.
                if (oldChoose != c) {
                    if (c >= 0 && c < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters[c]);
                        }

                        if(hintView!=null){
                            hintView.setText(letters[c]);
                            hintView.setVisibility(VISIBLE);
                        }
                        selectedIndex = c;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true consumes every event, so the strip keeps receiving the rest of the
        // gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mHeight = getHeight();
        int mWidth = getWidth();
        float processH= mHeight*1.0f;
        // Slot height leaves half a slot spare at the bottom: with height 540, (540 - 10) / 27 ≈
        // 19.6, and letter i's baseline sits at h * (i + 1).
        float h = (processH - processH/letters.length/2)/letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.rgb(109, 109, 118));
            paint.setAntiAlias(true);
            paint.setTextSize(SizeUtils.dp2px(20.0f));
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#FFFFFF"));
                paint.setFakeBoldText(true);
            }
            float xPos = mWidth / 2 - paint.measureText(letters[i]) / 2;
            float yPos = h * i + h;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // The reset clears the selected letter's white color and bold style, which is why
            // color, anti-aliasing and size are set again on each pass.
            paint.reset();
        }

    }


}
