/*
 * Stand-in for the vendor SDK's feature flags, which cannot be had here: the ringtone feature is
 * on; the permission notes are kept.
 */
package base.library.sdk.core.manager;

public class FeatureFlags {
    private static final FeatureFlags instance = new FeatureFlags();
    private boolean storageGranted;
    private boolean phoneGranted;

    public static FeatureFlags getInstance() {
        return instance;
    }

    public void setStorageGranted(boolean storageGranted) {
        this.storageGranted = storageGranted;
    }

    public void setPhoneGranted(boolean phoneGranted) {
        this.phoneGranted = phoneGranted;
    }

    public boolean isRingtoneEnabled() {
        return true;
    }
}
