/*
 * Stand-in for the GeneralRoundLayout library's GeneralRoundLinearLayout (com.minminaya.widget),
 * which is not served: a LinearLayout whose outline, and so its drawing, has rounded corners.
 */
package com.minminaya.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

public class GeneralRoundLinearLayout extends LinearLayout {
    private float cornerRadius;

    public GeneralRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateOutline();
    }
}
