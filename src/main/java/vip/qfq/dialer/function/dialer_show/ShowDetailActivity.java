/*
 * Full-screen vertical pager that plays shows one per page. It starts from the item passed in the
 * launching intent and appends further pages of the same label when the user pulls up past the
 * end. The layout manager reports the selected page through onItemChanged, and ShowDetailAdapter
 * then prepares and plays that video. onPause, onResume and onDestroy pause, resume and release
 * the video on screen. A guide screen is launched with request code 100, and an OK result from it
 * makes the adapter run setRingWithDelay.
 */
package vip.qfq.dialer.function.dialer_show;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.dialer.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import model.holder.TypeHolder;
import model.holder.IntHolder;
import app.show.ShowDetailAdapter;
import app.permission.PermissionHelper;
import app.ui.callback.ItemCallback;
import callback.result.ResultCallback;
import callback.result.ShowApi;

import org.greenrobot.eventbus.EventBus;

import vip.qfq.dialer.function.base_abstract.BaseActivity;
import vip.qfq.dialer.model.ResShowIndex;
import vip.qfq.dialer.widget.pagerlayout.ViewPagerLayoutManager;

/**
 * Description: 视频详情页，上下滑动切换视频
 */

public class ShowDetailActivity extends BaseActivity implements ItemCallback {

    public RecyclerView recyclerView;
    public ViewPagerLayoutManager layoutManager;
    public ShowDetailAdapter adapter;
    public List<ResShowIndex.Show> showList;

    /**
     * Index of the page on screen; seeded from the intent and updated by onItemChanged.
     */
    public int currentPos; //当前视图位置
    /**
     * Both default to 1 and are overwritten from the intent bundle; load-more asks for page
     * pageNum + 1 of this label.
     */
    public int labelId = 1;// 标签ID
    public int pageNum = 1;// 页码
    public SmartRefreshLayout refreshLayout;


    @Override
    public void finish() {
        super.finish();
        // Only when leaving from the first item of label 1 is an IntHolder with that item's label
        // id posted on the EventBus; the list check keeps get(0) from failing on an empty list.
        if (this.currentPos == 0 && this.labelId == 1) {
            if (this.showList != null && !this.showList.isEmpty()) {
                EventBus.getDefault().post(new IntHolder(this.showList.get(this.currentPos).getLabelId()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A write-settings result posts TypeHolder(4); code 100 is the one passed to
        // launchIfNotSeen, and RESULT_OK comes from the guide's second-step button.
        if (requestCode == PermissionHelper.REQUEST_WRITE_SETTINGS) {
            EventBus.getDefault().post(new TypeHolder(4));
        } else if(requestCode == 100 && resultCode == RESULT_OK){
            if(adapter != null){
                adapter.setRingWithDelay();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
        // Keeps the screen on while videos play; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_show_detail_activity;
    }

    @Override
    public boolean shouldAdjustPadding() {
        // The pager fills the screen, so no status bar padding is added.
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData may finish and return early when no list was passed; the adapter then stays
        // null, and the null checks in the pause, resume and video helpers allow for that.
        initData();

        // 首次进入播放详情页，展示引导页
        ShowDetailGuideActivity.launchIfNotSeen(this, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getWindow() != null){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Releases the video of the last selected page while the activity is torn down.
        this.notifyItemPosition(this.currentPos);
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeAdapter();
    }
    // 选择视频后回调
    @Override
    public void onItemChanged(int position, boolean isLastItem) {
        // The index is stored before playback starts, so finish, onCancel and onDestroy act on the
        // page now shown.
        this.currentPos = position;
        this.updateCurrentPosition(position);
    }

    public final void pauseAdapter() {
        if (adapter != null) {
            adapter.pauseCurrentVideo();
        }
    }

    public final void notifyItemPosition(int position) {
        if (adapter != null) {
            adapter.releaseVideoAt(position);
        }
    }

    public final void updateCurrentPosition(int position) {
        if (adapter != null) {
            adapter.prepareVideoAt(position);
            adapter.playVideoAt(position);
        }
    }

    public final void resumeAdapter() {
        if (adapter != null) {
            adapter.resumeCurrentVideo();
        }
    }

    @Override
    public void onCancel() {
        // Prepares and plays the current page again.
        this.updateCurrentPosition(this.currentPos);
    }
    @Override
    public void onStateChanged(boolean isBundle, int position) {
        // Releases the video at the given position; isBundle is not read.
        this.notifyItemPosition(position);
    }

    public final void initData() {
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getBundleExtra("argument_bundle");
        }
        if (bundle != null) {
            // The bundle under argument_bundle carries the list, start index, label id and page
            // number; with no bundle the defaults stay, and with no list the activity ends.
            this.showList = (List<ResShowIndex.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
            this.currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
            this.labelId = bundle.getInt("BUNDLE_LABEL_ID");
            this.pageNum = bundle.getInt("BUNDLE_CURRENT_PN");
        }

        if (this.showList == null) {
            finish();
            return;
        }

        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);
        // Pull-to-refresh is off; only the load-more footer is used.
        refreshLayout.setEnableRefresh(false);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        layoutManager.setItemCallback(this);
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = new ShowDetailAdapter(this, this.showList, recyclerView, this.layoutManager);
        // The ring listener switches load-more, bounce and page scrolling on or off together.
        this.adapter.setRingListener(enable -> updateRefreshState(enable));
        recyclerView.setAdapter(adapter);
        // Jumps straight to the item that was chosen before entering.
        recyclerView.scrollToPosition(currentPos);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // nextPageNum advances pageNum before the request is sent. A failed request takes
                // it back, so the next load-more asks for the same page again.
                ShowApi.getInstance().fetchShowIndex(getLabelId(ShowDetailActivity.this), nextPageNum(ShowDetailActivity.this), new ResultCallback<ResShowIndex>() {

                    @Override
                    public void onError() {
                        pageNum--;
                        getRefreshLayout(ShowDetailActivity.this).finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(ResShowIndex resShowIndex) {
                        // A non-zero status code, a missing model or list, or no adapter ends the
                        // load-more as failed.
                        if (resShowIndex == null || resShowIndex.getStatuscode() != 0 || resShowIndex.getModel() == null || resShowIndex.getModel().getShow() == null || getAdapter(ShowDetailActivity.this) == null) {
                            onError();
                            return;
                        }
                        getAdapter(ShowDetailActivity.this).addShows(resShowIndex.getModel().getShow());
                        getRefreshLayout(ShowDetailActivity.this).finishLoadMore(true);
                    }
                });
            }
        });
    }

    private void updateRefreshState(boolean enable) {
        // A late listener call on a finishing or destroyed activity leaves the views alone.
        if (isFinishingOrDestroyed()) {
            return;
        }
        refreshLayout.setEnableLoadMore(enable);
        refreshLayout.setEnableOverScrollBounce(enable);
        layoutManager.setScrollEnabled(enable);
    }

    /**
     * Static accessors let the anonymous load-more callbacks reach this activity's fields.
     */
    public static SmartRefreshLayout getRefreshLayout(ShowDetailActivity showDetailActivity) {
        return showDetailActivity.refreshLayout;
    }

    public static int getLabelId(ShowDetailActivity showDetailActivity) {
        return showDetailActivity.labelId;
    }

    public static int nextPageNum(ShowDetailActivity showDetailActivity) {
        // Increments and stores pageNum before returning it: from 3 it stores and returns 4.
        int i = showDetailActivity.pageNum + 1;
        showDetailActivity.pageNum = i;
        return i;
    }

    public static ShowDetailAdapter getAdapter(ShowDetailActivity showDetailActivity) {
        return showDetailActivity.adapter;
    }
}
