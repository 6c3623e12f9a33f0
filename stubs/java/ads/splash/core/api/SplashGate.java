/*
 * Stand-in for the vendor splash SDK's gate, which cannot be had here: says whether a splash code
 * may show.
 */
package ads.splash.core.api;

public interface SplashGate {
    boolean canShow(String code);
}
