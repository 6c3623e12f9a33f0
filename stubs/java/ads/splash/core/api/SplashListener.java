/*
 * Stand-in for the vendor splash SDK's listener, which cannot be had here: told when the splash ad
 * shows and when the splash is dismissed (with the dismiss state).
 */
package ads.splash.core.api;

public interface SplashListener {
    void onSplashShow(String code);

    void onSplashDismissed(int state);
}
