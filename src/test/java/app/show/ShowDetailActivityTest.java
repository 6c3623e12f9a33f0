/*
 * Robolectric tests for the show detail pages reached from the show list. Each test hosts
 * ShowTabFragment in a plain AppCompatActivity, waits for two rows of label 1 from the local
 * server, then taps covers or like buttons. Started intents are taken from the host and built into
 * ShowDetailActivity, ShowDetailGuideActivity or PermissionActivity by hand. They check playback
 * through the video view's inner MediaPlayer, muting, load-more after a failed try, likes shared
 * between list and detail, the first-visit guide and ShowScrollDetailActivity paging. Any detail's
 * adapter is unregistered from EventBus in tearDown.
 */
package app.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.ShowServerSupport.await;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.dialer.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.base.core.util.PrefsHelper;
import stub.server.ShowServer;
import support.ShowServerSupport;
import vip.qfq.dialer.database.VideoDBHelper;
import vip.qfq.dialer.function.PermissionActivity;
import vip.qfq.dialer.function.dialer_show.ShowDetailActivity;
import vip.qfq.dialer.function.dialer_show.ShowDetailGuideActivity;
import vip.qfq.dialer.function.dialer_show.ShowScrollDetailActivity;
import vip.qfq.dialer.model.ResShowIndex;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailActivityTest {
    private ActivityController<AppCompatActivity> host;
    private ShowTabFragment tab;
    private ShowDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        ShowServerSupport.start();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        tab = new ShowTabFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Waits for the pager adapter and the two rows of label 1's first page, so there are
        // covers to tap.
        await(() -> tab.pagerAdapter != null && list().getShowCount() == 2);
    }

    @After
    public void tearDown() {
        // detail stays null in tests that never build one, and only a built page has an adapter to
        // unregister.
        if (detail != null) {
            EventBus.getDefault().unregister(detail.adapter);
        }
        host.destroy();
    }

    private ShowListFragment list() {
        // Page 0 of the tab's pager holds label 1's list.
        return (ShowListFragment) tab.pagerAdapter.getPage(0);
    }

    /** Taps a cover in the list and starts the screen it asks for. */
    private Intent tapCover(int row, int coverId) {
        // The cover click starts an activity from the host; the intent is returned unbuilt so the
        // test builds the page itself.
        list().recyclerView.getChildAt(row).findViewById(coverId).performClick();
        return shadowOf(host.get()).getNextStartedActivity();
    }

    /** A load-more while the server fails, up to the footer's end. */
    private static void failOneLoadMore(SmartRefreshLayout layout) throws Exception {
        // Collects the success flag of each footer finish; the try is over once exactly one finish
        // is recorded and the layout is back to None.
        List<Boolean> finished = new ArrayList<>();
        layout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                finished.add(success);
            }
        });
        ShowServer.setFailing(true);
        // The finally block turns the server's failure off again even when the wait fails.
        try {
            layout.autoLoadMore();
            await(() -> finished.size() == 1 && layout.getState() == RefreshState.None);
        } finally {
            ShowServer.setFailing(false);
        }
        // A single false finish shows the failing request ended the load-more as failed.
        assertEquals(Arrays.asList(false), finished);
    }

    private static MediaPlayer player(ShowDetailAdapter.ShowDetailHolder holder) throws Exception {
        // The video view's media player holds the shadowed MediaPlayer in a declared field named
        // player, read by reflection so the test can check its state and volume.
        Object ijk = holder.videoView.getMediaPlayer();
        Field field = ijk.getClass().getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(ijk);
    }

    @Test
    public void coverOpensTheShowWhoseVideoPlaysPagesMutesAndLoadsMore() throws Exception {
        PrefsHelper.putInt(RuntimeEnvironment.getApplication(), "show_video_ring_detail_guide", 1);
        // Two shows to a row, so row 1's right cover is show 2 × 1 + 1 = 3 of the first page.
        Intent intent = tapCover(1, R.id.rShowBgIv);
        assertEquals(ShowDetailActivity.class.getName(), intent.getComponent().getClassName());
        detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        // With the guide already marked seen, the detail starts nothing on open.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Waits for position 3's cover to turn INVISIBLE, after which its player is expected to be
        // STARTED.
        await(() -> detail.adapter.getHolderAt(3) != null
                && detail.adapter.getHolderAt(3).coverView.getVisibility() == View.INVISIBLE);
        ShowDetailAdapter.ShowDetailHolder holder = detail.adapter.getHolderAt(3);
        assertEquals("@小林", holder.nickNameView.getText().toString());
        assertEquals("雨夜街头", holder.titleView.getText().toString());
        assertEquals("  0.03w", holder.likeCountView.getText().toString());
        MediaPlayer player = player(holder);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        // The first click sets left volume 0 with the no-sound icon; the second restores volume 1.
        holder.soundButton.performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.show_detail_nosound, shadowOf(holder.soundButton.getDrawable()).getCreatedFromResId());
        holder.soundButton.performClick();
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);

        // the last page loads the label's next page (asked for again after a failed try), then
        // the pager moves on to it
        failOneLoadMore(detail.refreshLayout);
        // After the failed try the same next page is asked for again: 4 first-page shows plus 2
        // give 6 items and pageNum 2.
        detail.refreshLayout.autoLoadMore();
        await(() -> detail.adapter.getItemCount() == 6 && !detail.refreshLayout.isLoading());
        assertEquals(2, detail.pageNum);
        // the footer's height uncovers the next page's top; the show set is still the one on screen
        ShowServerSupport.grantAll();
        // The show set is the one on screen, position 3, whose title appears in the saved video
        // path.
        holder.ringButton.performClick();
        await(() -> VideoDBHelper.getInstance().getCommonVideo().getVideoLocalPath() != null);
        assertTrue(VideoDBHelper.getInstance().getCommonVideo().getVideoLocalPath().contains("雨夜街头_"));
        // Scrolling to position 4 starts that holder's player and ends the previous one's.
        detail.recyclerView.smoothScrollToPosition(4);
        await(() -> detail.currentPos == 4 && detail.adapter.getHolderAt(4).coverView.getVisibility() == View.INVISIBLE);
        assertEquals("城市灯火", ((TextView) detail.adapter.getHolderAt(4).titleView).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player(detail.adapter.getHolderAt(4))).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** Whether the server counts show id of label 1's first page as liked. */
    private static boolean serverLikes(int id) throws Exception {
        // Fetches label 1's first page straight from the server, so the like state comes from the
        // server, not the app.
        for (ResShowIndex.Show show : ShowServerSupport.fetch(1, 1).getModel().getShow()) {
            if (show.getId() == id) {
                return show.getStar().isIslike();
            }
        }
        // Throwing rather than returning false keeps a missing id from passing a negative check
        // such as the one waiting for !serverLikes.
        throw new AssertionError("no show " + id);
    }

    private static boolean likedIcon(View row) {
        Drawable icon = ((TextView) row.findViewById(R.id.rShowLikeTv)).getCompoundDrawables()[0];
        // The left compound drawable tells a liked show (love_sel_icon) from one that is not
        // liked.
        return shadowOf(icon).getCreatedFromResId() == R.drawable.love_sel_icon;
    }

    @Test
    public void aLikeInTheListOrOnTheDetailShowsOnBothAndReachesTheServer() throws Exception {
        PrefsHelper.putInt(RuntimeEnvironment.getApplication(), "show_video_ring_detail_guide", 1);
        // Row 0's right show, index 1 and id 12, is the one the later cover tap opens at detail
        // position 1; liking it raises its count to 8801.
        ResShowIndex.Show show = list().adapter.rows.get(0).get(1);
        list().recyclerView.getChildAt(0).findViewById(R.id.rShowLikeTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(likedIcon(list().recyclerView.getChildAt(0)));
        assertEquals(8801, show.getStar().getCount());
        await(() -> serverLikes(12));

        detail = Robolectric.buildActivity(ShowDetailActivity.class, tapCover(0, R.id.rShowBgIv)).setup().get();
        await(() -> detail.adapter.getHolderAt(1) != null && detail.adapter.getHolderAt(1).heartView.getComposition() != null);
        ShowDetailAdapter.ShowDetailHolder holder = detail.adapter.getHolderAt(1);
        // A liked show opens with the heart at frame 47; unliking sets it to 0.
        assertEquals(47, holder.heartView.getFrame());

        holder.heartView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, holder.heartView.getFrame());
        // The unlike reaches the detail's list, the list fragment's show object (both 8800) and
        // the list's icon.
        assertEquals(8800, detail.showList.get(1).getStar().getCount());
        assertEquals(8800, show.getStar().getCount());
        assertFalse(likedIcon(list().recyclerView.getChildAt(0)));
        await(() -> !serverLikes(12));
    }

    @Test
    public void guideShowsOnTheFirstVisitOnlyAndItsSecondStepStartsTheRingSetting() throws Exception {
        // Row 0's left cover is show 0; the guide preference is unset here, so the detail starts
        // ShowDetailGuideActivity first.
        Intent intent = tapCover(0, R.id.lShowBgIv);
        detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        Intent guideIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowDetailGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        ShowDetailGuideActivity guide = Robolectric.buildActivity(ShowDetailGuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.btn01).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.step_2).getVisibility());
        // Step two's button finishes the guide with RESULT_OK, which the detail takes as the
        // go-ahead to set the ring.
        guide.findViewById(R.id.btn02).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());

        // the ring setting starts 800 ms later; without permissions it asks for them first
        shadowOf(detail).receiveResult(guideIntent, Activity.RESULT_OK, null);
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(PermissionActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // A second detail starts nothing, since the first visit recorded the guide as seen.
        ShowDetailActivity again = Robolectric.buildActivity(ShowDetailActivity.class, tapCover(0, R.id.lShowBgIv)).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        // tearDown unregisters only detail's adapter, so this extra page's adapter is unregistered
        // here.
        EventBus.getDefault().unregister(again.adapter);
    }

    @Test
    public void scrollDetailOpensOnItsItemPagesAndLoadsMore() throws Exception {
        Bundle bundle = new Bundle();
        // This page reads its own bundle keys, spelled as they stand here, not the keys
        // ShowDetailActivity uses.
        bundle.putSerializable("OrginalDataList", (Serializable) ShowServerSupport.fetch(1, 1).getModel().getShow());
        bundle.putInt("CurrentItemPos", 2);
        bundle.putInt("Labelid", 1);
        bundle.putInt("Pn", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowScrollDetailActivity.class)
                .putExtra("argument_bundle", bundle);
        ShowScrollDetailActivity scroll = Robolectric.buildActivity(ShowScrollDetailActivity.class, intent).setup().get();
        // Unregistered at once because tearDown only handles detail's adapter.
        EventBus.getDefault().unregister(scroll.adapter);
        await(() -> scroll.adapter.getHolderAt(2) != null);
        assertEquals("海边日落", scroll.adapter.getHolderAt(2).titleView.getText().toString());

        // Reaching the last first-page item, position 3, comes before the load-more; the failed
        // try is followed by a retry that gives 6 items and pageNum 2.
        scroll.recyleView.smoothScrollToPosition(3);
        await(() -> scroll.layoutManager.getCurrentPosition() == 3);
        failOneLoadMore(scroll.refreshLayout);
        scroll.refreshLayout.autoLoadMore();
        await(() -> scroll.adapter.getItemCount() == 6);
        assertEquals(2, scroll.pageNum);
    }
}
