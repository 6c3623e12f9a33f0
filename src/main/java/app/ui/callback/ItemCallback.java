package app.ui.callback;

/**
 * Listener for item changes, loading state with a count, and cancellation.
 */
public interface ItemCallback {
    void onItemChanged(int position, boolean isChance);

    void onStateChanged(boolean showLoading, int count);

    void onCancel();
}
