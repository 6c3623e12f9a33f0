/*
 * Stand-in for the pager-bottom-tab-strip library's plain tab item (not served): an icon over a
 * title; the selected drawable and text colour show while the item is selected.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The library's item inflates a layout that includes a message badge, set through setHasMessage
 * and setMessageNumber. This stub builds only an icon over a title in code, and has no badge.
 */
public class NormalItemView extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    private int defaultColor = Color.GRAY;
    private int checkedColor = Color.BLACK;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(12);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        update();
    }

    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        update();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTextDefaultColor(int color) {
        defaultColor = color;
        update();
    }

    public void setTextCheckedColor(int color) {
        checkedColor = color;
        update();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        update();
    }

    @Override
    public String getTitle() {
        return title.getText().toString();
    }

    private void update() {
        icon.setImageDrawable(checked ? selectedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedColor : defaultColor);
    }
}
