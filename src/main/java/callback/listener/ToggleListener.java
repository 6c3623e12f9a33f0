/*
 * Listener that receives a boolean checked state through onToggle.
 */
package callback.listener;

public interface ToggleListener {
    void onToggle(boolean isChecked);
}
