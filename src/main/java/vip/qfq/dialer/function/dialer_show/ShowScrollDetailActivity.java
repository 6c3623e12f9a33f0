/*
 * Vertical, page-snapping viewer for a list of shows passed in the intent, with load-more that
 * appends the next page of the same label to ShowDetailAdapter. onCreate sets this activity's own
 * layout, then initViews reads the bundle, builds the pager and wires the load-more callback. The
 * static accessors give the anonymous callbacks access to the refresh layout and adapter.
 */
package vip.qfq.dialer.function.dialer_show;

import android.os.Bundle;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.dialer.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import callback.result.ResultCallback;
import callback.result.ShowApi;
import app.show.ShowDetailAdapter;

import vip.qfq.dialer.function.base.BaseActivity;
import vip.qfq.dialer.model.ResShowIndex;
import vip.qfq.dialer.widget.pagerlayout.ViewPagerLayoutManager;

public class ShowScrollDetailActivity extends BaseActivity {
    public RecyclerView recyleView;
    public PagerSnapHelper snapHelper;
    public ViewPagerLayoutManager
            layoutManager;
    public List<ResShowIndex.Show> dataList;
    /**
     * Defaults 0, 1 and 1 are replaced by the bundle values; a key missing from the bundle reads
     * as 0 through getInt.
     */
    public int itemPos = 0;
    public int labelId = 1;
    public int pageNum = 1;
    public ShowDetailAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_show_scroll_detail_activity);
        initViews();
    }

    public void initViews(){
        // Its keys differ from the ones ShowDetailActivity reads, so callers of this screen must
        // pass this set.
        Bundle bundle = (getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null);
        if (bundle != null) {
            dataList = (List<ResShowIndex.Show>) bundle.getSerializable("OrginalDataList");
            itemPos = bundle.getInt("CurrentItemPos");
            labelId = bundle.getInt("Labelid");
            pageNum = bundle.getInt("Pn");
        }
        // With no list there is nothing to page through, so the activity ends before any view is
        // touched and the adapter stays null.
        if (dataList == null) {
            finish();
            return;
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        // Refresh and overscroll bounce are off; only pulling past the last item for more pages
        // remains.
        refreshLayout.setEnableOverScrollBounce(false);
        recyleView = findViewById(R.id.recyleView);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityContext));
        snapHelper = new PagerSnapHelper();
        // PagerSnapHelper stops scrolling on a whole item, so each fling moves at most one show.
        snapHelper.attachToRecyclerView(recyleView);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyleView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(ShowScrollDetailActivity.this, dataList, recyleView, layoutManager);
        recyleView.setAdapter(adapter);
        // Starts on the item that was chosen before entering.
        recyleView.scrollToPosition(itemPos);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is incremented before the call. Starting from 1, the first load asks for
                // page 2, and a failed page is asked for again by the next load.
                ShowApi.getInstance().fetchShowIndex(labelId, ++pageNum , new ResultCallback<ResShowIndex>() {
                    @Override
                    public void onError() {
                        pageNum--;
                        getRefreshLayout(ShowScrollDetailActivity.this).finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(ResShowIndex resShowIndex) {
                        // Bad or empty responses end the load-more as failed.
                        if (resShowIndex == null || resShowIndex.getStatuscode() != 0 || resShowIndex.getModel() == null || resShowIndex.getModel().getShow() == null || getAdapter(ShowScrollDetailActivity.this) == null) {
                            onError();
                            return;
                        }
                        getAdapter(ShowScrollDetailActivity.this).addShows(resShowIndex.getModel().getShow());
                        getRefreshLayout(ShowScrollDetailActivity.this).finishLoadMore(true);
                    }
                });
            }
        });
    }

    /**
     * Static accessors let the anonymous load-more callbacks reach this activity's fields.
     */
    public static SmartRefreshLayout getRefreshLayout(ShowScrollDetailActivity showScrollDetailActivity) {
        return showScrollDetailActivity.refreshLayout;
    }
    public static int getLabelId(ShowScrollDetailActivity showScrollDetailActivity) {
        return showScrollDetailActivity.labelId;
    }

    public static int nextPageNum(ShowScrollDetailActivity showScrollDetailActivity) {
        // Same step as the ++pageNum in the load-more listener: a pageNum of 2 becomes 3, and 3 is
        // returned.
        int i = showScrollDetailActivity.pageNum + 1;
        showScrollDetailActivity.pageNum = i;
        return i;
    }
    public static ShowDetailAdapter getAdapter(ShowScrollDetailActivity showScrollDetailActivity) {
        return showScrollDetailActivity.adapter;
    }



}
