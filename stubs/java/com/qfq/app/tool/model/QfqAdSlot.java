/*
 * Stand-in for the vendor's ad SDK (qfq.ad.sdk.core, com.qfq.app.tool.model, and the base class of its
 * loaders), which cannot be had here: only the members the app calls. Events go to the log.
 */
package com.qfq.app.tool.model;

public class QfqAdSlot {
    /** The accepted ad width in px. */
    int adWidth;

    public int getAdWidth() {
        return adWidth;
    }

    public static class Builder {
        private final QfqAdSlot slot = new QfqAdSlot();

        /** Not kept: the stand-in SDK has no ad to look up by its code. */
        public Builder adCode(String code) {
            return this;
        }

        public Builder adViewAcceptedSize(int width, int height) {
            slot.adWidth = width;
            return this;
        }

        public QfqAdSlot build() {
            return slot;
        }
    }
}
