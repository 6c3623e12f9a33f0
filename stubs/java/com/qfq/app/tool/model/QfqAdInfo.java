/*
 * Stand-in for the vendor's ad SDK (qfq.ad.sdk.core, com.qfq.app.tool.model, and the base class of its
 * loaders), which cannot be had here: only the members the app calls. Events go to the log.
 */
package com.qfq.app.tool.model;

public class QfqAdInfo {
    private final String adId;
    private final String channel;
    private final int renderType;

    /** renderType 0: the app renders the ad from its data; 1: the SDK renders it (express). */
    public QfqAdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getChannel() {
        return channel;
    }

    public int getRenderType() {
        return renderType;
    }
}
