/*
 * Stand-in for the vendor's ad SDK (qfq.ad.sdk.core, com.qfq.app.tool.model, and the base class of its
 * loaders), which cannot be had here: only the members the app calls. Events go to the log.
 */
package qfq.ad.sdk.core.view.tag;

/** Set as a container's tag: an express ad is shown after delay seconds. */
public class ExpressTag {
    public int delay;
}
