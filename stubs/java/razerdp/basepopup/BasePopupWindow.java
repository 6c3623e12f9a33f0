/*
 * Stand-in for the BasePopup 2.x library (razerdp.basepopup), which is not served (only 3.x is):
 * the members the app calls, over android.widget.PopupWindow. As in 2.x, the content view is made
 * in the constructor through onCreateContentView(), and showPopupWindow() shows it over the
 * activity's window.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final View contentView;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
    }

    public BasePopupWindow(Context context, int width, int height, int flag) {
        this.context = context;
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public abstract View onCreateContentView();

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** Shows the popup over the whole window of its activity. */
    public void showPopupWindow() {
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /** Shows the popup below the anchor view. */
    public void showPopupWindow(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /** Closes the popup; the flag asks for the exit animation, which this stand-in does not have. */
    public void dismiss(boolean animateDismiss) {
        dismiss();
    }

    /** Back pressed while showing: closes the popup and reports the key as handled. */
    public boolean onBackPressed() {
        dismiss();
        return true;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Whether a touch outside the content closes the popup (default true). */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        popupWindow.setOutsideTouchable(outSideDismiss);
        return this;
    }
}
