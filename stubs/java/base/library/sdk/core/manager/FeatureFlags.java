/*
 * Stand-in for the vendor SDK's feature flags, which cannot be had here: the ringtone feature is
 * on; the permission notes are not kept, as nothing here reads them.
 */
package base.library.sdk.core.manager;

public class FeatureFlags {
    private static final FeatureFlags instance = new FeatureFlags();

    public static FeatureFlags getInstance() {
        return instance;
    }

    public void setStorageGranted(boolean storageGranted) {
    }

    public void setPhoneGranted(boolean phoneGranted) {
    }

    public boolean isRingtoneEnabled() {
        return true;
    }
}
