/*
 * Stand-in for the vendor ad SDK's init callback (AdSettings.init), which cannot be had here.
 */
package module.ad.base.api;

public interface AdInitCallback {
    void onSuccess();

    void onFailure(String message);
}
