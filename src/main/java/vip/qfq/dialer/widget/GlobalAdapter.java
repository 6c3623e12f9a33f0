/*
 * Supplies the loading-status item view. getView reuses the passed view when it is already a
 * GlobalLoadingStatusView, otherwise creates a new one, and then shows or hides it according to
 * the status.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.talrolor.dialer.R;

import lib.loading.core.base.ItemAdapter;

public class GlobalAdapter implements ItemAdapter.ItemViewProvider{
    @Override
    public View getView(ItemAdapter.ItemHolder itemHolder, View view, int type) {
        GlobalLoadingStatusView convertView = null;
        // Any other kind of recycled view, or none, is replaced by a new view rather than cast.
        if (view != null && view instanceof GlobalLoadingStatusView) {
            convertView = (GlobalLoadingStatusView) view;
        }
        if (convertView == null) {
            convertView = new GlobalLoadingStatusView(itemHolder.getContext(), itemHolder.getRetryAction());
        }
        convertView.updateState(type);
        return convertView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // The layout is inflated straight into this vertical, horizontally centred container
            // and attached at once.
            LayoutInflater.from(context).inflate(R.layout.layout_goble_loading_view, this, true);
        }

        /**
         * Status 2 hides the view; any other status shows it again, recycled or not.
         */
        public void updateState(int status) {
            if (status == 2) {
                setVisibility(View.GONE);
                return;
            }
            setVisibility(View.VISIBLE);
        }
    }
}
