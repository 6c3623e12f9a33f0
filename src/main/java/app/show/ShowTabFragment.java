/*
 * Builds the tabbed show screen. One request for the current label's first page returns both the
 * label list and that page of shows, and each label becomes a ShowListFragment tab in a ViewPager.
 * Only the tab for label id 1 is given the fetched shows and the open-detail flag as arguments.
 * Switching tabs by swipe, tab strip or category popup records the label in currentLabelId and
 * asks an empty tab for its first page. An IntHolder event carrying a label id clicks that label's
 * tab once.
 */
package app.show;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.talrolor.dialer.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseFragment;
import callback.result.ResultCallback;
import callback.result.ShowApi;
import model.holder.IntHolder;

import vip.qfq.dialer.model.ResShowIndex;
import vip.qfq.dialer.widget.AllCategoryPop;

public class ShowTabFragment extends BaseFragment {

    public LinearLayout tabPopLayout;
    /**
     * Labels in tab order; tab positions index into this list.
     */
    public List<ResShowIndex.Label> labels = new ArrayList<>();
    /**
     * Shows already fetched, keyed by label text. Only the label requested by loadLabels is
     * stored, and onPageSelected skips loading for any label found here.
     */
    public HashMap<String, List<ResShowIndex.Show>> showsByLabel = new HashMap<>();

    public ViewPager viewPager;
    public FragmentPagerItemAdapter pagerAdapter;
    public SmartTabLayout tabLayout;

    /**
     * Label of the tab last chosen; it is also the label whose first page loadLabels requests.
     */
    public int currentLabelId = 1;

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN mode delivers on the main thread, which the tab click needs. Only the first non-null
     * event that arrives once labels are in is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntHolder event) {
        if (event != null) {
            if (labelSelected) {
                return;
            }

            if (labels == null || labels.isEmpty()) {
                return;
            }
            // The flag is set before the search, so an id that matches no label still ends the
            // handling of later events.
            labelSelected = true;
            int tabIndex = -1;
            for (int i = 0; i < labels.size(); i++) {
                if (event.value == labels.get(i).getId()) {
                    tabIndex = i;
                    // Clicking the tab view selects that page as a user tap would.
                    tabLayout.getTabAt(tabIndex).performClick();
                    break;
                }
            }
        }
    }

    public final void loadLabels() {
        // The loading view is dismissed on every outcome of the request below.
        loadingView.show();
        ShowApi.getInstance().fetchShowIndex(currentLabelId, 1, new ResultCallback<ResShowIndex>() {

            @Override
            public void onSuccess(ResShowIndex response) {
                if (response == null) {
                    loadingView.dismiss();
                    return;
                }
                if (response.getStatuscode() == 0) {
                    final FragmentPagerItems.Creator creator = FragmentPagerItems.with(context);
                    // onPageSelected and the popup index into labels by tab position.
                    labels.addAll(response.getModel().getLabel());
                    for (ResShowIndex.Label label : response.getModel().getLabel()) {
                        Bundle bundle = new Bundle();
                        // The same show list object goes into every bundle, but only label 1's
                        // bundle is passed to its tab.
                        bundle.putSerializable("show", (Serializable) response.getModel().getShow());

                        if (1 == label.getId()) {
                            bundle.putBoolean("isOpenDetail", response.getModel().isOpenDetail());
                            creator.add(label.getText(), ShowListFragment.class, bundle);
                        }
                        else {
                            creator.add(label.getText(), ShowListFragment.class);
                        }

                        if (label.getId() == currentLabelId) {
                            showsByLabel.put(label.getText(), response.getModel().getShow());
                        }
                    }

                    // 下一帧设置Adapter
                    tabLayout.post(() -> {
                        // Built from the creator filled above; setViewPager then ties the tab
                        // strip to the pager.
                        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                    });
                }
                loadingView.dismiss();
            }

            @Override
            public void onError() {
                loadingView.dismiss();
            }
        });
    }

    /**
     * Set once by onMessageEvent; no code here sets it back to false.
     */
    public boolean labelSelected;

    @Override
    public void initData(Bundle savedInstanceState) {
        loadLabels();

        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);

        // The tab strip passes on the pager's page-change events.
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position indexes labels, which loadLabels filled in tab order.
                ResShowIndex.Label label = labels.get(position);
                // currentLabelId changes only for labels without cached shows, and such a tab
                // loads page 1 only while it has no rows.
                if (showsByLabel.get(label.getText()) == null) {
                    currentLabelId = label.getId();
                    ShowListFragment fragment = (ShowListFragment) pagerAdapter.getPage(position);
                    if (fragment.getShowCount() == 0) {
                        fragment.loadPage(currentLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        tabPopLayout.setOnClickListener(v1 -> {
            showTabPopup(v1);
        });

        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_show_fragment;
    }

    /**
     * Tab分类牌
     */
    private void showTabPopup(View v) {
        // The popup gets the labels and the current label, and reports the chosen position and
        // label id back.
        new AllCategoryPop(context, labels, currentLabelId, (position, labelId) -> {
            // 点击分类牌tab
            selectPage(position, labelId);
        }).showPopupWindow((View) tabLayout.getParent());
    }

    /**
     * Unlike onPageSelected, this records the label every time and loads page 1 into an empty tab
     * even when shows for that label are cached.
     */
    private void selectPage(int position, int labelId) {
        currentLabelId = labelId;
        viewPager.setCurrentItem(position);

        ShowListFragment fragment = (ShowListFragment) pagerAdapter.getPage(position);
        if (fragment.getShowCount() == 0) {
            fragment.loadPage(currentLabelId, 1);
        }
    }
}
