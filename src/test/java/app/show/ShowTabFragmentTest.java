/*
 * Robolectric tests for ShowTabFragment and its per-label ShowListFragment pages, hosted in a
 * plain AppCompatActivity and fed by the local show server. Setup waits until the labels are
 * loaded as pager pages and the first list has rows. The tests check tab titles and row contents,
 * the category popup that switches pages, the label event posted on EventBus, and refresh and
 * load-more including failures. They also check how ShowAdapter pairs shows into two-card rows
 * across pages.
 */
package app.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.ShowServerSupport.await;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.dialer.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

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

import model.holder.IntHolder;
import stub.server.ShowServer;
import support.ShowServerSupport;
import vip.qfq.dialer.model.ResShowIndex;

@RunWith(RobolectricTestRunner.class)
public class ShowTabFragmentTest {
    private ActivityController<AppCompatActivity> host;
    private ShowTabFragment tab;

    @Before
    public void setUp() throws Exception {
        ShowServerSupport.start();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        tab = new ShowTabFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Labels and label 1's first rows both load from the server off the test's flow, so setup
        // waits for both.
        await(() -> tab.pagerAdapter != null && list(0).getShowCount() > 0);
    }

    @After
    public void tearDown() {
        host.destroy();
    }

    private ShowListFragment list(int position) {
        return (ShowListFragment) tab.pagerAdapter.getPage(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsLabelsAsTabsAndShowsLabelOneTwoToARow() throws Exception {
        // Three labels give three pager pages.
        assertEquals(3, tab.pagerAdapter.getCount());
        // GlobalAdapter's loading view is hidden once the labels are in
        assertEquals(View.GONE, ((ViewGroup) tab.getView()).getChildAt(1).getVisibility());
        assertEquals("热门", tab.pagerAdapter.getPageTitle(0));
        assertEquals("搞笑", tab.pagerAdapter.getPageTitle(1));
        assertEquals(2, list(0).getShowCount());
        View row = list(0).recyclerView.getChildAt(0);
        assertEquals("夏日晚风", text(row, R.id.lShowTitleTv));
        assertEquals("星空下", text(row, R.id.rShowTitleTv));
        assertEquals("  1.23w", text(row, R.id.lShowLikeTv));
        // love_nor_icon marks a show that is not liked.
        assertEquals(R.drawable.love_nor_icon,
                shadowOf(((TextView) row.findViewById(R.id.lShowLikeTv)).getCompoundDrawables()[0]).getCreatedFromResId());

        // another tab loads its first page when it is first shown
        assertEquals(0, list(1).getShowCount());
        tab.tabLayout.getTabAt(1).performClick();
        await(() -> list(1).getShowCount() == 2);
        assertEquals(1, tab.viewPager.getCurrentItem());
    }

    @Test
    public void categoryPopupHighlightsTheCurrentLabelAndSwitchesThePager() throws Exception {
        // The popup lists every label in a grid.
        tab.tabPopLayout.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        GridView grid = popup.getContentView().findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());
        View current = grid.getAdapter().getView(0, null, grid);
        View other = grid.getAdapter().getView(2, null, grid);
        assertEquals("热门", text(current, R.id.popItemtTv));
        // The current label's cell has background 0xFFF05CD6, the others 0xFFECECEC.
        assertEquals(0xFFF05CD6, ((ColorDrawable) current.findViewById(R.id.popItemtLl).getBackground()).getColor());
        assertEquals(0xFFECECEC, ((ColorDrawable) other.findViewById(R.id.popItemtLl).getBackground()).getColor());

        // Clicking cell 2 dismisses the popup, moves the pager to page 2 and sets currentLabelId
        // 3, whose first page gives one row.
        grid.performItemClick(other, 2, 2);
        assertFalse(popup.isShowing());
        assertEquals(2, tab.viewPager.getCurrentItem());
        assertEquals(3, tab.currentLabelId);
        await(() -> list(2).getShowCount() == 1);
    }

    @Test
    public void labelEventClicksItsTabOnlyOnce() {
        // IntHolder(2) moves the pager to page 1; IntHolder(3) then leaves it there, so the event
        // takes effect once.
        EventBus.getDefault().post(new IntHolder(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tab.viewPager.getCurrentItem());
        EventBus.getDefault().post(new IntHolder(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tab.viewPager.getCurrentItem());
    }

    @Test
    public void refreshReplacesLoadMoreAppendsAndErrorsEndAsFailed() throws Exception {
        ShowListFragment list = list(0);
        List<String> finishes = new ArrayList<>();
        // Records each header and footer finish in order, with its success flag.
        list.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                finishes.add("refresh " + success);
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                finishes.add("load " + success);
            }
        });
        // The first load-more appends page 2, giving 3 rows, the third starting with a show from
        // that page.
        list.refreshLayout.autoLoadMore();
        await(() -> finishes.size() == 1 && list.refreshLayout.getState() == RefreshState.None);
        assertEquals(3, list.getShowCount());
        assertEquals("城市灯火", list.adapter.rows.get(2).get(0).getTitle());

        // With the server failing, both refresh and load-more finish as failed and the 3 rows
        // stay.
        ShowServer.setFailing(true);
        list.refreshLayout.autoRefresh();
        await(() -> finishes.size() == 2 && list.refreshLayout.getState() == RefreshState.None);
        list.refreshLayout.autoLoadMore();
        await(() -> finishes.size() == 3 && list.refreshLayout.getState() == RefreshState.None);
        assertEquals(3, list.getShowCount());

        ShowServer.setFailing(false);
        // the failed page is asked for again
        list.refreshLayout.autoLoadMore();
        await(() -> finishes.size() == 4 && list.refreshLayout.getState() == RefreshState.None);
        assertEquals(4, list.getShowCount());
        // A successful refresh replaces everything with the first page's 2 rows.
        list.refreshLayout.autoRefresh();
        await(() -> finishes.size() == 5);
        // The order of finishes confirms which step succeeded and which failed.
        assertEquals(Arrays.asList("load true", "refresh false", "load false", "load true", "refresh true"), finishes);
        assertEquals(2, list.getShowCount());
    }

    @Test
    public void anOddShowAtAPagesEndPairsWithTheNextPagesFirst() throws Exception {
        List<ResShowIndex.Show> first = ShowServerSupport.fetch(1, 1).getModel().getShow();
        // Three shows make one full row and one leftover; appending page 2 pairs the leftover with
        // page 2's first show, giving 2 rows.
        ShowAdapter adapter = new ShowAdapter(new ArrayList<>(first.subList(0, 3)));
        adapter.setShows(ShowServerSupport.fetch(1, 2).getModel().getShow(), false);
        assertEquals(2, adapter.getItemCount());
        // a card at row r, left or right, opens show 2r or 2r + 1
        for (int row = 0; row < 2; row++) {
            assertSame(adapter.shows.get(2 * row), adapter.rows.get(row).get(0));
            assertSame(adapter.shows.get(2 * row + 1), adapter.rows.get(row).get(1));
        }
    }
}
