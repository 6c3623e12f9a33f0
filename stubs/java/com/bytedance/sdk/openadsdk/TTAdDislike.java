/*
 * Stand-in for the ByteDance ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here:
 * only the members the app calls. The stand-in SDK has no ad to give; a load reports an error at once.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
