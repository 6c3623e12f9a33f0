/*
 * Logging entry point for the cleaner; log discards both arguments, so calls have no effect.
 */
package app.clean.util;

public class CleanLog {
    public static void log(String title, String message) {
    }
}
