/*
 * Stand-in for the vendor ad SDK's reward-ad callback, which cannot be had here.
 */
package ads.sdk.core.callback;

public interface AdRewardCallback {
    void onRewarded(boolean rewarded, String rewardName);

    void onClosed();
}
