/*
 * Stand-in for the vendor's one-key accessibility helper, which cannot be had here: it is never
 * enabled, so the one-key button stays hidden.
 */
package lib.common.util.tool;

public class AccessibilityChecker {
    public static boolean isEnabled() {
        return false;
    }
}
