package app.ui.callback;

/**
 * Listener for item changes, loading state with a position, and cancellation.
 */
public interface ItemCallback {
    void onItemChanged(int position, boolean isLastItem);

    void onStateChanged(boolean showLoading, int position);

    void onCancel();
}
