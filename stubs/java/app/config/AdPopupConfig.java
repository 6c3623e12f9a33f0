/*
 * Stand-in for the vendor's remote ad settings, which cannot be had here: no pop-up after an ad.
 */
package app.config;

public class AdPopupConfig {
    private static final AdPopupConfig instance = new AdPopupConfig();

    public static AdPopupConfig getInstance() {
        return instance;
    }

    public boolean isAdShowPopup() {
        return false;
    }
}
