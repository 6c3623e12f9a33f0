/*
 * Shows a vertical, page-by-page feed of video shows, each page with its video, cover, author,
 * title and like count, and lets the user make the current show a ringtone after a rewarded ad. A
 * ring request loads the ad, builds local file paths and starts the video download at the same
 * time; a finished download saves ring records and merges the audio on an IO thread.
 * applyPendingRing is called from the download, merge, popup and permission-event paths, and acts
 * only once the ad has rewarded, a ring is pending and the download has reached a final status, so
 * these can finish in any order. Playback is driven from outside by position, and one muted flag
 * is shared by every page. The adapter registers with EventBus when built, to receive target phone
 * numbers and permission results, and unregisters when detached.
 */
package app.show;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.dialer.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ran1.nmo3.elwha.ad.QfqAdLoaderUtil;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import ads.sdk.core.callback.AdRewardCallback;

import app.base.core.util.PrefsHelper;
import app.base.core.util.ResultButtonHelper;
import app.ringtone.ContactHelper;
import app.ringtone.DownloadTask;
import app.ringtone.EventReporter;
import app.ringtone.RingtoneHelper;
import callback.listener.BooleanCallback;
import callback.listener.StringCallback;
import callback.listener.VoidCallback;

import app.permission.PermissionHelper;

import app.config.AdPopupConfig;
import app.config.abtest.AbTestManager;

import app.util.UserInfoProvider;

import media.audiomerge.AudioMerger;

import callback.result.ShowApi;

import model.holder.StringListHolder;
import model.holder.TypeHolder;

import vip.qfq.dialer.database.UserRingManager;
import vip.qfq.dialer.database.UserRingModel;
import vip.qfq.dialer.database.VideoDBHelper;
import vip.qfq.dialer.function.PermissionActivity;
import vip.qfq.dialer.model.ResShowIndex;
import vip.qfq.dialer.widget.ListVideoView;
import vip.qfq.dialer.widget.SetRingResultPop;
import vip.qfq.dialer.widget.SettingShowPop;
import vip.qfq.dialer.widget.pagerlayout.ViewPagerLayoutManager;

public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * Held weakly so the adapter does not keep the activity reachable on its own; every use goes
     * through get().
     */
    public WeakReference<Activity> activityRef;
    /**
     * Pager positions index straight into this list, and addShows appends to the same instance.
     */
    public List<ResShowIndex.Show> shows;
    public RecyclerView recyclerView;
    public ViewPagerLayoutManager layoutManager;

    /**
     * Set by buildMediaPaths before each download. The download target, the merge, the saved ring
     * records and the ringtone step all read these two paths.
     */
    public String videoLocalPath;
    public String audioLocalPath;

    /**
     * Told false when an ad request starts and true when the ad rewards or closes.
     */
    public BooleanCallback ringListener;

    /**
     * One flag for all pages. Bound icons and newly prepared players read it, so a toggle on one
     * page carries over to the next.
     */
    public boolean muted = false;
    public SettingShowPop settingPop;

    /**
     * The three flags below gate applyPendingRing. adRewarded is set by the ad reward, ringPending
     * by the popup or a permission event, and applyPendingRing clears both when it acts.
     */
    public boolean canRequestAd = true;
    public boolean adRewarded;
    public boolean ringPending;
    /**
     * Set true on reward and passed to RingtoneHelper when the ring is applied.
     */
    public boolean useVideoForRing;
    // 0 idle, 1 downloading, 2 download denied, -1 files ready, -2 failed
    public int ringStatus = 0;

    /**
     * Video URL kept after a denied download, so checkPermissionAndSetRing can retry it once
     * permissions are granted.
     */
    public String pendingVideo;
    /**
     * Target numbers from the last StringListHolder event. When null or empty, the ring is saved
     * as a common ring instead of one record per number.
     */
    public List<String> phoneNumbers;
    /**
     * Reused across calls to showDailyToast and created on first use.
     */
    public Toast toast;

    public ShowDetailAdapter(Activity activity, List<ResShowIndex.Show> showIndexList,
                             RecyclerView recyclerView, ViewPagerLayoutManager viewPagerLayoutManager) {
        this.activityRef = new WeakReference<>(activity);
        this.shows = showIndexList;
        this.recyclerView = recyclerView;
        this.layoutManager = viewPagerLayoutManager;
        // Paired with the unregister in onDetachedFromRecyclerView. Both onMessageEvent overloads
        // are delivered on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getItemCount() {
        return shows != null ? shows.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever items shift.
        return position;
    }

    public class ShowDetailHolder extends RecyclerView.ViewHolder {
        public ListVideoView videoView;
        public ImageView coverView;
        public ImageButton backButton;
        public ImageButton soundButton;
        public TextView nickNameView;
        public TextView titleView;
        public TextView likeCountView;
        public LottieAnimationView ringButton;
        public LottieAnimationView heartView;

        public ShowDetailHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.videoCoverIv);
            backButton = itemView.findViewById(R.id.backIb);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickNameView = itemView.findViewById(R.id.nickNameTv);
            titleView = itemView.findViewById(R.id.songTitleTv);
            likeCountView = itemView.findViewById(R.id.likeNumTv);
            ringButton = itemView.findViewById(R.id.setPRingBtn);
            heartView = itemView.findViewById(R.id.anim_heart);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Per-show data and the like listeners are set here because holders are recycled across
        // shows. Listeners that do not depend on the show are set once in onCreateViewHolder.
        ResShowIndex.Show show = shows.get(position);
        ShowDetailHolder detailHolder = (ShowDetailHolder) holder;

        detailHolder.nickNameView.setText("@" + show.getNickname());
        // The icon follows the shared muted flag, so a recycled page shows the current sound
        // state.
        detailHolder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(activityRef.get().getResources(), muted ? R.drawable.show_detail_nosound : R.drawable.show_detail_sound, null));
        detailHolder.titleView.setText(show.getTitle());

        Glide.with(activityRef.get()).load(show.getDetailcover()).into(detailHolder.coverView);

        // Clears any progress listener left from earlier use of this recycled player view.
        detailHolder.videoView.setOnVideoProgressUpdateListener((progress, currentTime) -> {
        });

        // Pages without star data keep whatever like text and frame the recycled holder had, and
        // their like clicks do nothing.
        if (show.getStar() != null) {
            // The count is shown in units of ten thousand with two decimals. For example, 12345
            // becomes "  1.23w".
            detailHolder.likeCountView.setText("  " + String.format("%.2f", show.getStar().getCount() / (double) 10000) + "w");
            int selectedFrame = show.getStar().isIslike() ? 47 : 0;
            detailHolder.heartView.setFrame(selectedFrame);
        }

        detailHolder.likeCountView.setOnClickListener(createLikeClickListener(detailHolder, show));
        detailHolder.heartView.setOnClickListener(createLikeClickListener(detailHolder, show));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_show_detail, parent, false);
        ShowDetailHolder detailHolder = new ShowDetailHolder(itemView);
        // Back, sound and ring buttons only touch adapter state, so their listeners are bound once
        // per holder.
        setClickListeners(detailHolder);
        return detailHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StringListHolder holder) {
        // Replaces the previous target list. downloadVideoAndSaveRing reads it when a download
        // finishes.
        this.phoneNumbers = holder.getItems();
    }

    public final void setClickListeners(ShowDetailHolder detailHolder) {
        detailHolder.backButton.setOnClickListener(this::onBackClicked);
        detailHolder.soundButton.setOnClickListener(v -> toggleSound(detailHolder, v));
        detailHolder.ringButton.setOnClickListener(this::onSetRingClicked);
    }

    private void onBackClicked(View view) {
        activityRef.get().finish();
    }

    private void onSetRingClicked(View view) {
        // Goes through the delayed path, so the ad and download start 800 ms after the tap.
        setRingWithDelay();
    }

    /**
     * The muted state is shared across the adapter; other holders take it when bound and when
     * their player is prepared. The player is null until a video path is set.
     */
    private void toggleSound(ShowDetailHolder detailHolder, View view) {
        muted = !muted;
        detailHolder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(activityRef.get().getResources(), muted ? R.drawable.show_detail_nosound : R.drawable.show_detail_sound, null));
        float vol = muted ? 0 : 1;
        if (detailHolder.videoView.getMediaPlayer() != null) {
            // Volume 0 mutes the playing video and 1 restores full volume. Only this page's player
            // changes now; other pages pick up the flag when bound or prepared.
            detailHolder.videoView.getMediaPlayer().setVolume(vol, vol);
        }
    }

    public final void prepareRingFiles() {
        // Merges the downloaded video's audio into audioLocalPath off the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                AudioMerger.mergeAudioTracks(videoLocalPath, audioLocalPath);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // The status is set before posting, because applyPendingRing reads it. -1 leads to
                // applying the ringtone and -2 to the failure popup.
                ringStatus = -1;
                ThreadUtils.runOnUiThread(this::applyOnSuccess);
            }

            @Override
            public void onFail(Throwable throwable) {
                ringStatus = -2;
                ThreadUtils.runOnUiThread(this::applyOnError);
            }

            private void applyOnSuccess() {
                applyPendingRing();
            }

            private void applyOnError() {
                // Both outcomes go through the same gate, so the user always gets a result once
                // the ad reward and the popup are done.
                applyPendingRing();
            }
        });
    }

    public final void downloadVideoAndSaveRing(String videoUrl) {
        // Status 1 keeps applyPendingRing from acting while the download runs.
        ringStatus = 1;
        new DownloadTask().download(activityRef.get(), videoUrl, videoLocalPath, new StringCallback() {
            @Override
            public void onSuccess(String message) {
                // With no chosen numbers, one common ring record is saved. Otherwise one record
                // per number is inserted, all sharing the same file paths.
                if (phoneNumbers == null || phoneNumbers.size() == 0) {
                    UserRingModel model = new UserRingModel();
                    model.setVideoLocalPath(videoLocalPath);
                    model.setAudioLocalPath(audioLocalPath);
                    VideoDBHelper.getInstance().saveCommonVideo(model);
                    prepareRingFiles();
                } else {
                    for (String phoneNumber : phoneNumbers) {
                        UserRingModel model = new UserRingModel();
                        model.setVideoLocalPath(videoLocalPath);
                        model.setAudioLocalPath(audioLocalPath);
                        model.setPhoneNumber(phoneNumber);
                        UserRingManager.insert(activityRef.get(), model);
                    }
                    prepareRingFiles();
                }
            }

            @Override
            public void onError(String error) {
                // A "denied" error keeps the URL for a retry and sets status 2. Any other error is
                // final (-2). Either way the gate is checked, since the ad and popup may already
                // be done.
                if ("denied".equals(error)) {
                    pendingVideo = videoUrl;
                    ringStatus = 2;
                } else {
                    ringStatus = -2;
                }
                applyPendingRing();
            }
        });
    }

    public final void applyPendingRing() {
        // Acts only when all three conditions hold. Status 1 (downloading) and 0 (idle) never
        // pass. Flags are cleared first, so a second call does nothing until a new request.
        if (adRewarded && ringPending && (ringStatus < 0 || ringStatus == 2)) {
            adRewarded = false;
            ringPending = false;
            getSettingPop().dismiss();
            // The ringtone is applied only when the merge succeeded and both permissions are still
            // held. Status -2 or 2, or a missing permission, shows the failure popup.
            if (ringStatus == -1 && PermissionHelper.getInstance().hasRequiredPermissions(activityRef.get())
                    && PermissionHelper.getInstance().canWriteSettings(activityRef.get())) {
                RingtoneHelper.applyAndShow(activityRef.get(), useVideoForRing, audioLocalPath);
            } else {
                new SetRingResultPop(activityRef.get(), false, null).showPopupWindow();
            }
            // Back to idle, so a later request starts a fresh download cycle.
            ringStatus = 0;
        }
    }

    public final void checkPermissionAndSetRing() {
        Activity activity = activityRef.get();
        // Each missing permission starts its own request and returns. The ring step resumes
        // through the TypeHolder event handled below.
        if (!PermissionHelper.getInstance().hasRequiredPermissions(activity)) {
            PermissionActivity.start(activity);
            return;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
            PermissionHelper.getInstance().requestWriteSettings(activity);
            return;
        }
        getSettingPop().confirm();

        // Retries a download that failed for lack of permission. Clearing pendingVideo to "" keeps
        // TextUtils.isEmpty from letting the same URL run twice.
        if (ringStatus == 2 && !TextUtils.isEmpty(pendingVideo)) {
            downloadVideoAndSaveRing(pendingVideo);
            pendingVideo = "";
        }

        ContactHelper.refreshContactCacheAsync(activityRef.get());
        // Reports the show on the page the pager currently rests on.
        ResShowIndex.Show show = shows.get(layoutManager.getCurrentPosition());
        EventReporter.reportDialerShow(show.getId()+"", show.getTitle(),"", UserInfoProvider.getUserId(activityRef.get()));
    }

    private void showAdThenSetRing() {
        // Blocks a second ad while one is in flight. It is re-enabled once the ad rewards or
        // closes.
        if (!canRequestAd) {
            return;
        }
        canRequestAd = false;
        if (ringListener != null) {
            // Reports that an ad request has started.
            ringListener.onResult(false);
        }

        // The A/B flag chooses between a fullscreen ad and a reward ad, each with its own ad id.
        boolean fullscreen = AbTestManager.getInstance().isEnabled();
        String adId = fullscreen ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward";
        QfqAdLoaderUtil.loadAd(activityRef.get(), fullscreen, adId, new AdRewardCallback() {
            @Override
            public void onRewarded(boolean rewarded, String rewardName) {
                adRewarded = true;
                useVideoForRing = true;
                canRequestAd = true;
                if (ringListener != null) {
                    ringListener.onResult(true);
                }
                // After a reward, the permission checks run and the popup is confirmed. The
                // download may still be running, so applyPendingRing waits for it.
                checkPermissionAndSetRing();
            }

            @Override
            public void onClosed() {
                // Closed without a reward too: the button and the pager work again.
                canRequestAd = true;
                if (ringListener != null) {
                    ringListener.onResult(true);
                }
                showDailyToast();
            }
        });

        // The page the pager settled on is the current one. Paths must be built before the
        // download, which writes to videoLocalPath.
        ResShowIndex.Show show = shows.get(layoutManager.getCurrentPosition());
        // For example, title "A/B" with id 7 gives base name "A_B_7".
        buildMediaPaths(show.getTitle() + "_" + show.getId());
        // Starts as soon as the ad is requested, without waiting for the reward, so the files may
        // be ready by the time the ad ends.
        downloadVideoAndSaveRing(show.getVideo());
    }

    public final void showDailyToast() {
        // Only shown when the popup config allows it.
        if (!AdPopupConfig.getInstance().isAdShowPopup()) {
            return;
        }
        Context context = activityRef.get();
        String todayKey = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // stored as date followed by the number of toasts shown that day
        String storedCount = PrefsHelper.getString(context, "video_toast_daily_count", "").replace(todayKey, "");
        try {
            int todayCount = 0;
            // After removing today's key, a value saved on an earlier day still holds that day's
            // date with its dashes. isDigitsOnly then fails and the count restarts at 0.
            if (!TextUtils.isEmpty(storedCount) && TextUtils.isDigitsOnly(storedCount)) {
                todayCount = Integer.valueOf(storedCount);
            }
            // Counts 0, 1 and 2 each show the toast, and the third stores 3. From then on the
            // method returns here, so at most three toasts appear per day.
            if (todayCount > 2) {
                return;
            }
            if (toast == null) {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            // A fresh custom view is inflated for each show and set on the reused toast.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
            toast.setView(layout);
            toast.show();
            todayCount += 1;
            // Saves the date key followed by the new count, which is the form read back above.
            PrefsHelper.putString(context, "video_toast_daily_count", String.format("%s%d", todayKey, todayCount));
        } catch (Exception ignored) {
        }
    }

    public final SettingShowPop getSettingPop() {
        if (settingPop == null) {
            // Built once and reused, so dismiss and confirm always act on the same popup. When the
            // popup finishes it marks the ring pending and checks the gate.
            settingPop = new SettingShowPop(activityRef.get(), new VoidCallback() {
                @Override
                public void onDone() {
                    ringPending = true;
                    applyPendingRing();
                }
            });
        }
        return settingPop;
    }

    public final void buildMediaPaths(String baseName) {
        // Path separators in the title are replaced, so a title cannot add extra directories.
        baseName = baseName.replace('/', '_').replace('\\', '_');
        try {
            // If getExternalFilesDir returns null, getAbsolutePath throws, and the catch falls
            // back to app-internal storage for both files.
            videoLocalPath = String.format("%s/video/%s.mp4", activityRef.get().getExternalFilesDir(null).getAbsolutePath(), baseName);
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), activityRef.get().getPackageName(), baseName);
        } catch (Exception e) {
            videoLocalPath = String.format("%s/video/%s.mp4", activityRef.get().getFilesDir().getAbsolutePath(), baseName);
            audioLocalPath = String.format("%s/audio/%s.aac", activityRef.get().getFilesDir().getAbsolutePath(), baseName);
        }
    }

    public void setRingWithDelay() {
        // Schedules showAdThenSetRing 800 ms later through the helper, under the given key.
        ResultButtonHelper.postDelayed("callOnSetRingBtnClicked", this::showAdThenSetRing, 800L);
    }

    public void setRingListener(BooleanCallback ringListener) {
        this.ringListener = ringListener;
    }

    public void addShows(List<ResShowIndex.Show> newShows) {
        shows.addAll(newShows);
        // Rebinds every page, not just the new ones.
        notifyDataSetChanged();
    }

    public void releaseVideoAt(int position) {
        ShowDetailHolder holder = getHolderAt(position);
        if (holder != null) {
            holder.videoView.release();
        }
    }

    public void pauseCurrentVideo() {
        // A negative position means the page the pager currently rests on.
        ShowDetailHolder holder = getHolderAt(-1);
        if (holder != null) {
            holder.videoView.pause();
        }
    }

    public void resumeCurrentVideo() {
        ShowDetailHolder holder = getHolderAt(-1);
        if (holder != null) {
            holder.videoView.resume();
        }
    }

    public void prepareVideoAt(int position) {
        ResShowIndex.Show show = shows.get(position);
        ShowDetailHolder holder = (ShowDetailHolder) recyclerView.findViewHolderForLayoutPosition(position);
        // Skips a player that is already prepared, so calling this again for the same page does
        // not restart or reset it.
        if (holder != null && !holder.videoView.isPrepared()) {
            // The player exists only after the path is set, so the mute and info-listener calls
            // must come after this line.
            holder.videoView.setVideoPath(show.getVideo());
            // A new player follows the shared muted state.
            if (muted) {
                holder.videoView.getMediaPlayer().setVolume(0, 0);
            }
            holder.videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                    // first video frame rendered: hide the cover image
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        holder.coverView.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });
            holder.videoView.setOnVideoProgressUpdateListener(new ListVideoView.OnVideoProgressUpdateListener() {
                @Override
                public void onProgressUpdate(float progress, long pts) {

                }
            });
            // Looping is set before prepareAsync, so the video repeats from its first playback.
            holder.videoView.setLooping(true);
            holder.videoView.prepareAsync();
        }
    }

    public void playVideoAt(int position) {
        ShowDetailHolder holder = getHolderAt(position);
        if (holder != null) {
            holder.videoView.start();
            // The cover stays over the video until the info listener sees the first rendered frame
            // and hides it.
            holder.coverView.setVisibility(View.VISIBLE);
        }
    }

    public final ShowDetailHolder getHolderAt(int position) {
        if (position < 0) {
            // The layout manager's current page replaces a negative position. A page that is not
            // laid out yields a null holder, which callers skip.
            position = layoutManager.getCurrentPosition();
        }
        if (position >= 0) {
            return (ShowDetailHolder) recyclerView.findViewHolderForLayoutPosition(position);
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypeHolder holder) {
        Activity activity = activityRef.get();
        // Type 0 without the required permissions marks the ring pending and checks the gate. If
        // the ad has rewarded and the download is final, the failure popup is shown.
        if (holder.getType() == 0 && !PermissionHelper.getInstance().hasRequiredPermissions(activity)) {
            ringPending = true;
            applyPendingRing();
            return;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
            // Type 4 without the write-settings permission is handled the same way. Other types
            // ask for write-settings access again.
            if (holder.getType() == 4) {
                ringPending = true;
                applyPendingRing();
            } else {
                PermissionHelper.getInstance().requestWriteSettings(activity);
            }
        } else {
            // Every permission is granted, so the ring flow resumes.
            checkPermissionAndSetRing();
        }
    }

    public final View.OnClickListener createLikeClickListener(ShowDetailHolder detailHolder, ResShowIndex.Show show) {
        return v -> {
            // Does nothing for shows without star data.
            if (show.getStar() == null) {
                return;
            }
            // The shared Show object is changed in place, so a rebind shows the new state. For
            // example, liking at 9999 gives 10000, shown as "  1.00w".
            show.getStar().setIslike(!show.getStar().isIslike());
            if (show.getStar().isIslike()) {
                detailHolder.heartView.playAnimation();
                show.getStar().setCount(show.getStar().getCount() + 1L);
            } else {
                detailHolder.heartView.cancelAnimation();
                // Unliking stops the animation and resets the heart to frame 0.
                detailHolder.heartView.setFrame(0);
                show.getStar().setCount(show.getStar().getCount() - 1L);
            }
            detailHolder.likeCountView.setText("  " + String.format("%.2f", show.getStar().getCount() / (double) 10000) + "w");
            // The server is told about the toggle without waiting for a reply, and the changed
            // show is posted on EventBus for other subscribers.
            ShowApi.getInstance().toggleShowLike(show.getId());
            EventBus.getDefault().post(show);
        };
    }
}
