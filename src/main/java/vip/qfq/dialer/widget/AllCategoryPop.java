/*
 * Popup showing category labels in a grid. Tapping a label reports its position and id to a
 * ProgressListener and closes the popup, while a tap on the root layout only closes it.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.talrolor.dialer.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.ui.category.CategoryAdapter;
import callback.listener.ProgressListener;

import vip.qfq.dialer.model.ResShowIndex;

public class AllCategoryPop extends BasePopupWindow implements AdapterView.OnItemClickListener {
    public RelativeLayout categoryRoot;
    public GridView gridView;
    public CategoryAdapter adapter;
    public List<ResShowIndex.Label> labels;
    public ProgressListener listener;

    public AllCategoryPop(Context context, List<ResShowIndex.Label> list, int curPosition, ProgressListener listener) {
        super(context);
        this.labels = list;
        this.listener = listener;
        adapter = new CategoryAdapter(context, list, curPosition);
        // The adapter is attached wherever both it and gridView exist, here or in
        // onCreateContentView, so the grid gets it whichever of the two runs last.
        if (null != gridView) gridView.setAdapter(adapter);

    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.layout_tab_pop);
        categoryRoot = v.findViewById(R.id.categoryPopRl);

        gridView = v.findViewById(R.id.gridview);

        categoryRoot.setOnClickListener(v1 -> {
            onRootClicked(v1);
        });
        gridView.setOnItemClickListener(this);
        if (null != adapter) gridView.setAdapter(adapter);
        return v;
    }

    private void onRootClicked(View v) {
        dismiss();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions index labels directly because the adapter was built from the same list.
        ResShowIndex.Label label = labels.get(position);
        // onProgress receives the clicked position and the label's id before the popup closes.
        listener.onProgress(position, label.getId());
        dismiss();
    }
}
