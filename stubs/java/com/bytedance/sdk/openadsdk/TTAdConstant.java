/*
 * Stand-in for the ByteDance ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here:
 * only the members the app calls. The stand-in SDK has no ad to give; a load reports an error at once.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int IMAGE_MODE_SMALL_IMG = 2;
    int IMAGE_MODE_LARGE_IMG = 3;
    int IMAGE_MODE_GROUP_IMG = 4;
    int IMAGE_MODE_VIDEO = 5;
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
