/*
 * List adapter that shows each label's text in an item_category_pop row. The row whose label id
 * equals selectedId gets white text on a pink background, and all other rows are grey. Rows are
 * recycled through a ViewHolder stored as the view's tag, so the findViewById lookups run only
 * when a row is first inflated. selectedId is read on every getView call.
 */
package app.ui.category;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talrolor.dialer.R;

import com.minminaya.widget.GeneralRoundLinearLayout;

import java.util.List;

import vip.qfq.dialer.model.ResShowIndex;

public class CategoryAdapter extends BaseAdapter {
    public Context context;
    public List<ResShowIndex.Label> labels;
    public int selectedId;

    /**
     * labels is kept by reference, and a null list makes getCount throw.
     */
    public CategoryAdapter(Context context, List<ResShowIndex.Label> labels,int selectId) {
        this.context = context;
        this.labels = labels;
        this.selectedId = selectId;
    }

    @Override
    public int getCount() {
        return labels.size(); // 返回列表中的项目数量
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position); // 返回列表中指定位置的项目
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions rather than label ids, so they shift whenever the list changes.
        return position; // 返回指定位置项目的ID
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // 如果convertView为空，则加载布局文件并创建ViewHolder对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_pop, parent, false);
            holder = new ViewHolder();

            holder.textView = convertView.findViewById(R.id.popItemtTv);
            holder.layout = convertView.findViewById(R.id.popItemtLl);
            convertView.setTag(holder);
        } else {
            // 如果convertView不为空，则重用已创建的视图，并获取对应的ViewHolder对象
            holder = (ViewHolder) convertView.getTag();
        }
        ResShowIndex.Label model = labels.get(position);

        // 设置文字，并按是否选中设置颜色
        holder.textView.setText(model.getText());
        // Both branches set both colours, because a recycled row may still carry the previous
        // row's highlight.
        if (model.getId() == selectedId) {
            holder.textView.setTextColor(Color.parseColor("#FFFFFF")); // 设置选中状态下的文字颜色为白色
            holder.layout.setBackgroundColor(Color.parseColor("#F05CD6")); // 设置选中状态下的背景颜色
        } else {
            holder.textView.setTextColor(Color.parseColor("#75757E")); // 设置非选中状态下的文字颜色
            holder.layout.setBackgroundColor(Color.parseColor("#ECECEC")); // 设置非选中状态下的背景颜色
        }
        return convertView;
    }

    // ViewHolder类用于保存列表项中的视图组件
    public class ViewHolder {
        public TextView textView;
        public GeneralRoundLinearLayout layout;
    }
}
