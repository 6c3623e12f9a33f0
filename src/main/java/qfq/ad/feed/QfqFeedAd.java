/*
 * Loads one feed ad through the openadsdk library and places it in a caller-supplied container.
 * loadAd checks for the SDK ad manager, creates the native loader once, creates the event
 * reporter, and then picks a path by render type. Type 0 self-renders: it inflates a layout that
 * matches the ad's image mode, fills in text and images, and registers the view for clicks. Type 1
 * lets the SDK render an express view, which is attached on render success, at once or after a
 * delay taken from the container's tag. The loaded ads, the main-thread handler and the loader are
 * shared fields, and destroy releases the express ad together with any pending delayed show.
 */
package qfq.ad.feed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import com.qfq.app.R;
import com.qfq.app.tool.model.QfqAdInfo;
import com.qfq.app.tool.model.QfqAdSlot;
import com.qfq.app.tool.model.QfqEventReporter;
import qfq.ad.sdk.core.AdLoader;
import qfq.ad.sdk.core.view.tag.ExpressTag;
import qfq.ad.sdk.core.manager.AdSdkManager;

/**
 * Both load paths report progress only through the AdCallback given to loadAd, and they log each
 * SDK event under the same event tag.
 */
public class QfqFeedAd extends BaseAd implements AdLoader {
    /**
     * Set only by loadExpressAd, from the first ad in the loaded list, and released in destroy.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Holds the first self-rendered ad and is overwritten on each successful feed load.
     */
    public TTFeedAd feedAd;
    /**
     * Bound to the main looper, so delayed shows run on the UI thread, and destroy clears every
     * callback posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily on the first loadAd call and reused by later loads on this instance.
     */
    public TTAdNative adNative;

    public QfqFeedAd(QfqAdSlot adSlot, QfqAdInfo adInfo, Activity mActivity) {
        super(adSlot, adInfo, mActivity, false);
    }

    /**
     * Always asks for a single ad with a 640x320 image size and deep links allowed. The download
     * type is 0 only when the configured pop confirm value is 0, and any other value, such as 2,
     * maps to 1.
     */
    public final AdSlot buildAdSlot(QfqAdSlot slot, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setDownloadType(AdSdkManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setSupportDeepLink(true);
        // Only express ads get a view size: the slot width is converted from px to dp, for example
        // 1080 px at density 3 gives 360 dp, and a height of 0 is passed.
        if (getAdInfo().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(SizeUtils.px2dp(slot.getAdWidth()), 0);
        }
        return builder.build();
    }


    /**
     * Self-render path. The first loaded ad is inflated into one of three layouts, added to the
     * group, filled with title, description, logo and images, and then registered for interaction.
     */
    public final void loadFeedAd(final ViewGroup group, final AdCallback callback) {
        AdSlot adSlot = buildAdSlot(this.adSlot, getAdInfo().getAdId());
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                QfqFeedAd.this.logEvent("QFQFeedAd","onError",message);
                // The SDK's own error code and message reach the callback unchanged here, unlike
                // the express path.
                callback.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    feedAd = list.get(0);

                    View feedView = null;
                    // Large and small image modes share the large-picture layout, and both are
                    // sized to the slot width.
                    int mode = feedAd.getImageMode();
                    if (mode == TTAdConstant.IMAGE_MODE_LARGE_IMG ||
                            mode == TTAdConstant.IMAGE_MODE_SMALL_IMG) {
                        feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView titleView = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView imageView = feedView.findViewById(R.id.iv_listitem_image);
                        ImageView adLogoView = feedView.findViewById(R.id.adDefaultIcon);
                        // Sizing acts on the image child, which carries layout params from the
                        // inflated XML. The inflated root has no parent, so it has none.
                        sizeToAdWidth(imageView);
                        group.addView(feedView);
                        titleView.setText(feedAd.getTitle());
                        descView.setText(feedAd.getDescription());
                        adLogoView.setImageBitmap(feedAd.getAdLogo());
                        // Only the first image is loaded. A null, empty or invalid image list
                        // leaves the image view without content.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                Glide.with(QfqFeedAd.this.getActivity()).load(image.getImageUrl()).into(imageView);
                            }
                        }
                    } else if (mode == TTAdConstant.IMAGE_MODE_VIDEO) {
                        // The video layout has a frame that receives the SDK's video view. The
                        // frame, not the whole item, is sized to the slot width.
                        feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView titleView = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adLogoView = feedView.findViewById(R.id.adDefaultIcon);
                        FrameLayout videoLayout = feedView.findViewById(R.id.iv_listitem_video);
                        sizeToAdWidth(videoLayout);
                        group.addView(feedView);
                        titleView.setText(feedAd.getTitle());
                        descView.setText(feedAd.getDescription());
                        adLogoView.setImageBitmap(feedAd.getAdLogo());
                        // The listener only writes log events, and progress updates are ignored.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                QfqFeedAd.this.logEvent("QFQFeedAd","onVideoAdStartPlay","");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                QfqFeedAd.this.logEvent("QFQFeedAd","onVideoAdPaused","");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                QfqFeedAd.this.logEvent("QFQFeedAd","onVideoAdContinuePlay","");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                QfqFeedAd.this.logEvent("QFQFeedAd","onVideoLoad","");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                // Video errors after a successful fill are logged under the
                                // onError event name, and the callback is not told.
                                QfqFeedAd.this.logEvent("QFQFeedAd","onError","填充成功，展示失败");
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                QfqFeedAd.this.logEvent("QFQFeedAd","onVideoAdComplete","");
                            }
                        });

                        if (feedView != null) {
                            View videoView = feedAd.getAdView();
                            // The SDK view is attached only when it has no parent, because adding
                            // a view that already has one throws IllegalStateException. The frame
                            // is cleared first so that it holds just this view.
                            if (videoView != null && videoView.getParent() == null) {
                                videoLayout.removeAllViews();
                                videoLayout.addView(videoView);
                            }
                        }
                    } else if (mode == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
                        // The group-picture layout is added to the container before its fields are
                        // filled, which the other branches do after sizing.
                        feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        group.addView(feedView);
                        TextView titleView = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView imageView1 = feedView.findViewById(R.id.iv_listitem_image1);
                        ImageView imageView2 = feedView.findViewById(R.id.iv_listitem_image2);
                        ImageView imageView3 = feedView.findViewById(R.id.iv_listitem_image3);
                        ImageView adLogoView = feedView.findViewById(R.id.adDefaultIcon);
                        LinearLayout imgGroupLayout = feedView.findViewById(R.id.layout_image_group);
                        titleView.setText(feedAd.getTitle());
                        descView.setText(feedAd.getDescription());
                        adLogoView.setImageBitmap(feedAd.getAdLogo());
                        // At least three images are needed. With two, for example, none of the
                        // three image views is loaded.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage image1 = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                Glide.with(getActivity()).load(image1.getImageUrl()).into(imageView1);
                            }
                            if (image2 != null && image2.isValid()) {
                                Glide.with(getActivity()).load(image2.getImageUrl()).into(imageView2);
                            }
                            if (image3 != null && image3.isValid()) {
                                Glide.with(getActivity()).load(image3.getImageUrl()).into(imageView3);
                            }
                        }
                        // Sizing applies to the row that holds the three images, not to each
                        // image.
                        sizeToAdWidth(imgGroupLayout);
                    } else {
                        // Other image modes are not shown
                        return;
                    }
                    // Reached only by the large, small, video and group modes, because other modes
                    // return early.
                    registerNativeAd(feedView, feedAd, callback);
                } else {
                    // With a null or empty list, only a log event is written, and the callback is
                    // not called.
                    QfqFeedAd.this.logEvent("QFQFeedAd","onError","解析错误");
                }
            }
        });
    }

    /**
     * Sets width to the slot width and height to width divided by 1.78, truncated. For example,
     * 1080 gives 606.74, which becomes 606. The view must already have layout params.
     */
    public final void sizeToAdWidth(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = adSlot.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void loadAd(final ViewGroup group, @NonNull final AdCallback callback) {
        // Without an SDK ad manager, the callback gets error 2000 and nothing else is set up.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(2000, "广告平台出错");
            return;
        }
        if (null == adNative) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // 打点工具创建
        eventReporter = QfqEventReporter.create(adSlot, 0, getAdInfo());

        // Render type 0 self-renders and 1 uses express ads. Any other value loads nothing and
        // leaves the callback uncalled.
        if (getAdInfo().getRenderType() == 0) {
            loadFeedAd(group, callback);
        } else {
            if (getAdInfo().getRenderType() == 1) {
                loadExpressAd(group, callback);
            }
        }
    }

    /**
     * The same one-element list serves as both click views and creative views, so the whole ad
     * view takes clicks. The cast needs the layout root to be a ViewGroup.
     */
    public final void registerNativeAd(View view, TTNativeAd ad, final AdCallback callback) {
        List<View> viewList = new ArrayList<>();
        viewList.add(view);
        ad.registerViewForInteraction((ViewGroup) view, viewList, viewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click reaches the callback only when the SDK supplies a non-null ad.
                if (ad != null) {
                    QfqFeedAd.this.logEvent("QFQFeedAd","onAdClicked","");
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                QfqFeedAd.this.logEvent("QFQFeedAd","onAdCreativeClick","");
            }

            // The show is reported to the callback and through 上报日志 with the ad's channel and 0,
            // the same as the express path does on render success.
            @Override
            public void onAdShow(TTNativeAd ad) {
                QfqFeedAd.this.logEvent("QFQFeedAd","onAdShow","");
                callback.onAdShow();
                上报日志(getAdInfo().getChannel(), 0);
            }
        });
        // Only download-type ads are given the activity.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Express path. The SDK renders the view, listeners are attached before render, and the view
     * enters the container only on render success.
     */
    public final void loadExpressAd(final ViewGroup group, final AdCallback callback) {
        AdSlot adSlot = buildAdSlot(this.adSlot, getAdInfo().getAdId());
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                QfqFeedAd.this.logEvent("QFQFeedAd","onError",message);
                // The SDK code and message are replaced by error 2000 and a fixed message, and the
                // original message goes only to the log.
                callback.onError(2000, "信息流异常");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && list.size() > 0) {
                    expressAd = list.get(0);
                    // The container's context is cast to Activity, so the group must have been
                    // created with an Activity context, or a ClassCastException follows.
                    expressAd.setDislikeCallback((Activity) (group.getContext()), new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            // Picking any dislike reason empties the whole container, including
                            // the ad view.
                            group.removeAllViews();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            QfqFeedAd.this.logEvent("QFQFeedAd","onAdClicked","");
                            callback.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {

                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            QfqFeedAd.this.logEvent("QFQFeedAd","onRenderFail","填充成功，展示失败");
                            callback.onError(2000, "信息流异常");
                        }

                        @Override
                        public void onRenderSuccess(final View view, final float width, float height) {
                            // A tag on the container delays showing the ad by its delay in seconds
                            ExpressTag tag = (ExpressTag) group.getTag();
                            // The delay is given in seconds and turned into milliseconds, so a
                            // delay of 3 posts after 3000 ms. The handler already runs on the main
                            // thread, so runOnUiThread runs the block at once.
                            if (tag != null) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Existing children are removed so that the
                                                // container holds only the rendered ad.
                                                group.removeAllViews();
                                                group.addView(view);

                                                QfqFeedAd.this.logEvent("QFQFeedAd","onAdShow","");
                                                callback.onAdShow();
                                                上报日志(getAdInfo().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, tag.delay * 1000);
                            } else {
                                // With no tag, the ad replaces the container's content straight
                                // away, within the render callback.
                                group.removeAllViews();
                                group.addView(view);

                                QfqFeedAd.this.logEvent("QFQFeedAd","onAdShow","");
                                callback.onAdShow();
                                上报日志(getAdInfo().getChannel(), 0);
                            }
                        }
                    });
                    // The download listener is set only for download-type ads and logs only
                    // failures, completion and installs.
                    if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                QfqFeedAd.this.logEvent("QFQFeedAd","onDownloadFailed",String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                QfqFeedAd.this.logEvent("QFQFeedAd","onDownloadFinished",String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                QfqFeedAd.this.logEvent("QFQFeedAd","onInstalled",String.format("%s,%s", fileName, appName));
                            }
                        });
                    }
                    // Rendering comes last so that the interaction and dislike listeners are in
                    // place before any render callback fires.
                    expressAd.render();
                } else {
                    QfqFeedAd.this.logEvent("QFQFeedAd","onError","信息流异常");
                    callback.onError(2000, "信息流异常");
                }
            }
        });
    }

    /**
     * The express ad and any pending delayed show are released here. The self-rendered feed ad is
     * left as it is.
     */
    @Override
    public void destroy() {
        // Removing every pending post stops a delayed show from adding a view or calling the
        // callback after destroy.
        handler.removeCallbacksAndMessages(null);
        if (null != expressAd) {
            expressAd.destroy();
        }
    }
}
