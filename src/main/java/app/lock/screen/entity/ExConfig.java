package app.lock.screen.entity;

/**
 * The lock-screen SDK's remote template: when the lock screen shows and what it does, and whether
 * the desktop and timed pop-ups start on their own.
 */
public class ExConfig {

    public static class ExTemplate {
        public LockScreen lockScreen;
        public AutoPlay desktop;
        public AutoPlay timingEject;

        public LockScreen getLockScreen() {
            return lockScreen;
        }

        public AutoPlay getDesktop() {
            return desktop;
        }

        public AutoPlay getTimingEject() {
            return timingEject;
        }
    }

    public static class LockScreen {
        /** Seconds until the lock screen may show again. */
        public int interval;
        public boolean autoAdOn;
        /** Chance, 0 to 1, that an unlock leads to the full-screen ad. */
        public double videoRatio;
        public boolean autoPullApp;

        public int getInterval() {
            return interval;
        }

        public boolean isAutoAdOn() {
            return autoAdOn;
        }

        public double getVideoRatio() {
            return videoRatio;
        }

        public boolean isAutoPullApp() {
            return autoPullApp;
        }
    }

    public static class AutoPlay {
        public boolean autoPlay;

        public boolean isAutoPlay() {
            return autoPlay;
        }
    }
}
