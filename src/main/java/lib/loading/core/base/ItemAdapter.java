package lib.loading.core.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a status view (loading, done) over a page. The status view comes from an
 * ItemViewProvider, which may hand back the view it was given.
 */
public class ItemAdapter {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;

    public interface ItemViewProvider {
        View getView(ItemHolder holder, View convertView, int status);
    }

    public static class ItemHolder {
        private final ViewGroup container;
        private final ItemViewProvider provider;
        private final Runnable retryAction;
        private View statusView;

        /** The status view is added on top of container's children. */
        public ItemHolder(ViewGroup container, ItemViewProvider provider, Runnable retryAction) {
            this.container = container;
            this.provider = provider;
            this.retryAction = retryAction;
        }

        public Context getContext() {
            return container.getContext();
        }

        public Runnable getRetryAction() {
            return retryAction;
        }

        public void show() {
            setStatus(STATUS_LOADING);
        }

        public void dismiss() {
            setStatus(STATUS_DONE);
        }

        private void setStatus(int status) {
            View view = provider.getView(this, statusView, status);
            if (view != statusView) {
                container.removeView(statusView);
                container.addView(view);
                statusView = view;
            }
        }
    }
}
