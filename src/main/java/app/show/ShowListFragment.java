/*
 * Shows one tab's shows in a ShowAdapter inside a pull-to-refresh layout. initData reads the first
 * list and the open-detail flag from the arguments, builds the adapter, and hooks refresh, which
 * asks for page 1 again, and load-more, which asks for the next page. loadPage fetches a page for
 * a label and hands the result to the adapter, which replaces the rows for page 1 and appends them
 * otherwise, then closes the running refresh or load-more. Like changes posted on EventBus as Show
 * objects are copied into the matching show. The fragment registers in initData and unregisters in
 * onDestroyView.
 */
package app.show;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.dialer.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseFragment;
import callback.result.ResultCallback;
import callback.result.ShowApi;

import vip.qfq.dialer.model.ResShowIndex;

/**
 * One tab's list. pageNo and labelId track the last requested page that did not fail, so
 * refresh and load-more continue from it.
 */
public class ShowListFragment extends BaseFragment {

    public ShowAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public List<ResShowIndex.Show> shows;
    /**
     * openDetailOnOpen comes from the arguments; clickedFirst limits the automatic click on the
     * first cover to one per fragment instance.
     */
    public boolean openDetailOnOpen;
    public boolean clickedFirst;
    public int pageNo = 1;
    public int labelId = 1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResShowIndex.Show show) {
        // Flat index i maps to row i / 2, so show 5 is the right card of row 2.
        int position = 0;
        // Only the first show with a matching id is updated.
        for (int i = 0; i < shows.size(); i++) {
            ResShowIndex.Show item = shows.get(i);
            if (item.getId() == show.getId()) {
                item.getStar().setIslike(show.getStar().isIslike());
                item.getStar().setCount(show.getStar().getCount());

                if (i > 0) {
                    position = i / 2;
                }
                adapter.notifyItemChanged(position);
                return;
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        recyclerView = (RecyclerView) findViewById(R.id.recyleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        Bundle bundle = getArguments();
        // The adapter is given this same list object below.
        shows = (List<ResShowIndex.Show>) bundle.getSerializable("show");
        openDetailOnOpen = bundle.getBoolean("isOpenDetail", false);
        adapter = new ShowAdapter(shows);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over from page 1, which makes loadPage replace all rows.
                pageNo = 1;
                loadPage(labelId, pageNo);

                adapter.setLabelAndPage(labelId, pageNo);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, and lowered again if it fails. The
                // adapter receives it so the detail screen gets the page just requested.
                loadPage(labelId, ++pageNo);
                adapter.setLabelAndPage(labelId, pageNo);
            }
        });

        if (openDetailOnOpen && !clickedFirst) {
            clickedFirst = true;
            // Posted so the click runs after the RecyclerView has laid out and bound its first
            // row.
            recyclerView.post(() -> clickFirstItem());
        }

        EventBus.getDefault().register(this);
    }

    private void clickFirstItem() {
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0) {
            // The holder is null when row 0 is not laid out; then nothing is clicked.
            ShowAdapter.ShowViewHolder holder = (ShowAdapter.ShowViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null && holder.leftCover != null)
                holder.leftCover.performClick();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_show_sub_fragment;
    }

    public int getShowCount() {
        if (adapter != null)
            return adapter.getItemCount();
        return 0;
    }

    /**
     * labelId is stored at once, while the caller keeps the pageNo field up to date. In the
     * callback, the pageNo parameter, not the field, decides whether rows are replaced or
     * appended.
     */
    public void loadPage(int labelId, int pageNo) {
        this.labelId = labelId;
        ShowApi.getInstance().fetchShowIndex(labelId, pageNo, new ResultCallback<ResShowIndex>() {
            @Override
            public void onSuccess(ResShowIndex response) {
                if (response == null) {
                    onError();
                    return;
                }

                // Success needs status code 0 and a non-null show list; any other response is
                // handled as an error when an adapter exists.
                if (response.getStatuscode() == 0 && response.getModel() != null && response.getModel()
                        .getShow() != null && adapter != null) {
                    // Page 1 or lower clears the rows; a later page is appended as new rows.
                    adapter.setShows(response.getModel().getShow(), pageNo <= 1);
                    adapter.notifyDataSetChanged();
                    updateRefreshState(true);
                } else if (adapter != null) {
                    onError();
                }
            }

            @Override
            public void onError() {
                // A failed load-more is asked for again by the next one.
                if (pageNo > 1) {
                    // If load-more raised pageNo to 3 and the request failed, pageNo goes back to
                    // 2, so the next load-more asks for 3 again.
                    ShowListFragment.this.pageNo = pageNo - 1;
                    adapter.setLabelAndPage(labelId, pageNo - 1);
                }
                updateRefreshState(false);
            }
        });
    }

    /**
     * true ends a running refresh or load-more as succeeded and false as failed; a state that is
     * not running is left alone.
     */
    public final void updateRefreshState(boolean finish) {
        if (finish) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }
        else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }
}
