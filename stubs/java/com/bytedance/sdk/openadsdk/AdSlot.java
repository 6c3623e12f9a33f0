/*
 * Stand-in for the ByteDance ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here:
 * only the members the app calls. The stand-in SDK has no ad to give; a load reports an error at once.
 */
package com.bytedance.sdk.openadsdk;

/** The settings are not kept: the stand-in SDK has no ad to fit to them. */
public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
