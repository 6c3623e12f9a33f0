/*
 * Callback with no arguments, fired through its single onTrigger method.
 */
package callback.listener;

public interface ActionCallback {
    void onTrigger();
}
