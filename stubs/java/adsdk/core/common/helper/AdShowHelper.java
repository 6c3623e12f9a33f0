/*
 * Stand-in for the vendor ad SDK's listener holder: the callbacks the lock-screen ad manager
 * (ad.lockscreen.LockScreenManager) answers through.
 */
package adsdk.core.common.helper;

public class AdShowHelper {
    public interface AdShowListener {
        void onAdShow();

        void onFinish();
    }

    public interface AdShowErrorListener {
        void onAdShow();

        void onError(int code, String msg);
    }

    public interface AdEventListener {
        void onClose();

        void onError();

        void onClick();
    }

    public interface LoadResultListener {
        void onResult(boolean result);
    }
}
