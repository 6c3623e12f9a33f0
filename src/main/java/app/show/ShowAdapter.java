/*
 * Lays out shows as rows of two cards, left and right, for a RecyclerView. setShows keeps one flat
 * list of shows and a list of rows that pair them, so in row r the left card is show 2r and the
 * right card is show 2r+1; the detail and like handlers rely on that mapping. onBindViewHolder
 * loads each cover through Glide with a small resized thumbnail first, then sets the title and
 * like count and wires the clicks. A cover click opens the detail screen with the whole flat list,
 * the card's index, and the label and page last given to setLabelAndPage. A like click sends the
 * toggle and updates the shown count locally.
 */
package app.show;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.dialer.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.ringtone.ActivityLauncher;
import app.ui.rounded.RoundedCornersTransformation;

import callback.result.ShowApi;

import vip.qfq.dialer.function.dialer_show.ShowDetailActivity;
import vip.qfq.dialer.model.ResShowIndex;

public class ShowAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set only once a holder has been
     * created; binding and the click handlers use it.
     */
    public Context context;
    /**
     * Pairs of shows built by setShows from the flat list, each inner list holding exactly two;
     * getItemCount counts these.
     */
    public List<List<ResShowIndex.Show>> rows;
    /**
     * Flat list of shows in display order; rows index into it by pairs, and the detail screen
     * receives it whole.
     */
    public List<ResShowIndex.Show> shows;
    /**
     * Label and page passed on to the detail screen; setLabelAndPage updates both.
     */
    public int labelId = 1;
    public int pageNo = 1;
    /**
     * Shared by the thumbnail and full-size requests, so both get corners of radius 8.
     */
    public RequestOptions glideOptions;

    /**
     * Passing the list through setShows with clear builds rows from index 0; a null list leaves
     * shows null and no rows.
     */
    public ShowAdapter(List<ResShowIndex.Show> shows) {
        this.shows = shows;
        this.rows = new ArrayList<>();
        this.glideOptions = new RequestOptions().transform(new RoundedCornersTransformation(8));
        setShows(shows, true);
    }

    /**
     * Holds both card halves of one row and sizes both covers from the screen width when created.
     */
    public class ShowViewHolder extends RecyclerView.ViewHolder {

        public ImageView leftCover;
        public TextView  leftTitle;
        public TextView  leftLike;
        public ImageView rightCover;
        public TextView  rightTitle;
        public TextView  rightLike;

        public ShowViewHolder(View itemView) {
            super(itemView);
            this.leftCover = itemView.findViewById(R.id.lShowBgIv);
            this.rightCover = itemView.findViewById(R.id.rShowBgIv);
            this.leftTitle = itemView.findViewById(R.id.lShowTitleTv);
            this.rightTitle = itemView.findViewById(R.id.rShowTitleTv);
            this.leftLike = itemView.findViewById(R.id.lShowLikeTv);
            this.rightLike = itemView.findViewById(R.id.rShowLikeTv);

            ViewGroup.LayoutParams layoutParams = leftCover.getLayoutParams();
            // Cover height scales with the screen width. At 1080 it is (int) (1080 * .432 * 261 / 162) =
            // (int) 751.68 = 751. Both covers get the same size so the two cards line up.
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() * .432 * 261 / 162);
            // Each cover gets half of what is left after 26dp is taken off the screen width.
            // Integer division drops an odd leftover pixel.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(26.0F)) / 2;
            leftCover.setLayoutParams(layoutParams);

            // The right cover gets the same width and height as the left.
            layoutParams = rightCover.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() * .432 * 261 / 162);
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(26.0F)) / 2;
            rightCover.setLayoutParams(layoutParams);

        }
    }

    /**
     * 打开左卡片剧情详情
     */
    private void openLeftDetail(int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        // The left card of a row is show 2 * position in the flat list, so row 3 opens index 6.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position * 2);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNo);
        // Starts the detail screen with the list, index, label and page in its bundle.
        ActivityLauncher.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
    }

    /**
     * 喜爱
     */
    private void toggleLeftLike(ResShowIndex.Show show, int position, View view) {
        // The request is sent first, then the local star, if the show has one, is flipped and its
        // count moved by one without waiting for a result.
        ShowApi.getInstance().toggleShowLike(show.getId());
        // Without a star there is nothing to update locally, though the request has already gone
        // out.
        if (show.getStar() == null) {
            return;
        }
        // The flag is flipped first, so the branch below reads the new state: a like raises the
        // count by one and an unlike lowers it. From 41 and unliked, a tap gives liked and 42.
        show.getStar().setIslike(!show.getStar().isIslike());
        long count = show.getStar().getCount();
        if (show.getStar() != null && show.getStar().isIslike()) {
            count += 1;
            show.getStar().setCount(count);
        }
        else {
            count -= 1;
            show.getStar().setCount(count);
        }
        // position is the row captured when the holder was bound, so the whole two-card row is
        // redrawn.
        notifyItemChanged(position);
    }

    /**
     * Works like toggleLeftLike, for the right card of the row.
     */
    private void toggleRightLike(ResShowIndex.Show show, int position, View view) {
        ShowApi.getInstance().toggleShowLike(show.getId());
        if (show.getStar() == null) {
            return;
        }
        show.getStar().setIslike(!show.getStar().isIslike());
        long count = show.getStar().getCount();
        if (show.getStar() != null && show.getStar().isIslike()) {
            count += 1;
            show.getStar().setCount(count);
        }
        else {
            count -= 1;
            show.getStar().setCount(count);
        }
        notifyItemChanged(position);
    }

    /**
     * 打开右卡片剧情详情
     */
    private void openRightDetail(int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        // The right card is one past the left, so row 3 opens index 7.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position * 2 + 1);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNo);
        ActivityLauncher.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
    }

    @Override
    public int getItemCount() {
        // Zero when rows is null or empty; otherwise one item per pair.
        if (rows == null || rows.size() <= 0) {
            return 0;
        }
        return rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row built by setShows holds two shows, so both gets below find an element.
        final List<ResShowIndex.Show> subShows = rows.get(position);
        ShowViewHolder mHolder = (ShowViewHolder) holder;
        ResShowIndex.Show lShow = subShows.get(0);
        ResShowIndex.Show rShow = subShows.get(1);

        // The query asks for a copy resized to width 20. This request is the thumbnail of the
        // full-size request below.
        RequestBuilder<Drawable> lThumbRequestBuilder = Glide.with(context).load(lShow.getDetailcover() + "?x-oss-process=image/resize,w_20,limit_0");
        lThumbRequestBuilder.apply(glideOptions);
        RequestBuilder<Drawable> rThumbRequestBuilder = Glide.with(context).load(rShow.getDetailcover() + "?x-oss-process=image/resize,w_20,limit_0");
        rThumbRequestBuilder.apply(glideOptions);

        // 左
        final RequestBuilder<Drawable> loadLeftRequest = Glide.with(context).load(lShow.getDetailcover());
        loadLeftRequest.apply(glideOptions);
        // Loading into the holder's view replaces whatever image an earlier binding of this
        // recycled holder put there.
        loadLeftRequest.thumbnail(lThumbRequestBuilder);
        loadLeftRequest.into(mHolder.leftCover);

        // 右
        final RequestBuilder<Drawable> loadRightRequest = Glide.with(context).load(rShow.getDetailcover());
        loadRightRequest.apply(glideOptions);
        loadRightRequest.thumbnail(rThumbRequestBuilder);
        loadRightRequest.into(mHolder.rightCover);

        mHolder.leftTitle.setText(lShow.getTitle());
        mHolder.rightTitle.setText(rShow.getTitle());
        Drawable drawable;
        if (lShow.getStar() != null) {
            // Counts show in units of ten thousand with two decimals: 12345 becomes 1.2345 and
            // prints as "  1.23w". The leading spaces pad the text away from the heart drawable on
            // its left.
            mHolder.leftLike.setText("  " + String.format("%.2f", lShow.getStar().getCount() / 10000.0) + "w");
            // Starts from the unselected heart and swaps in the selected one when the show is
            // liked.
            drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (lShow.getStar().isIslike()) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // set here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHolder.leftLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            // a recycled holder drops the previous row's count and heart
            mHolder.leftLike.setText("");
            mHolder.leftLike.setCompoundDrawables(null, null, null, null);
        }
        // Same as the left side, for the right card.
        if (rShow.getStar() != null) {
            mHolder.rightLike.setText("  " + String.format("%.2f", rShow.getStar().getCount()/ 10000.0) + "w");
            drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (rShow.getStar().isIslike()) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHolder.rightLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            mHolder.rightLike.setText("");
            mHolder.rightLike.setCompoundDrawables(null, null, null, null);
        }

        // Listeners are set again on every bind, so they capture this binding's position and
        // shows.
        mHolder.leftCover.setOnClickListener(v -> {
            openLeftDetail(position, v);
        });

        mHolder.rightCover.setOnClickListener(v -> {
            openRightDetail(position, v);
        });

        mHolder.leftLike.setOnClickListener(v -> {
            toggleLeftLike(lShow, position, v);
        });

        mHolder.rightLike.setOnClickListener(v -> toggleRightLike(rShow, position, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is stored for use by binding, Glide and the click handlers.
        this.context = parent.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_show_sub, parent, false);
        return new ShowViewHolder(rootView);
    }

    /**
     * A null list leaves everything unchanged. With clear, or while no list is held, the held list
     * is replaced and all rows are dropped. Otherwise the new shows are appended in place to the
     * held list object and become rows after the existing ones.
     */
    public void setShows(List<ResShowIndex.Show> shows, boolean clear) {
        if (shows == null) {
            return;
        }
        if (clear || this.shows == null) {
            // Clearing rows makes the pairing loop below start again at index 0.
            rows.clear();
            this.shows = shows;
        }
        else if (this.shows != null) {
            // The held list is the object passed in earlier, so whoever holds that object sees the
            // appended shows too.
            this.shows.addAll(shows);
        }

        // 每两个一组分行
        int status = 0;
        List<ResShowIndex.Show> rowShows = null;
        // status 0 starts a row and status 1 completes and adds it. Pairing goes on from the first
        // show not yet in a row, so row r always holds shows 2r and 2r+1. A trailing unpaired show
        // waits for the next page: 5 shows give 2 rows.
        for (int i = rows.size() * 2; i < this.shows.size(); i++) {
            ResShowIndex.Show show = this.shows.get(i);
            if (status == 0) {
                rowShows = new ArrayList<>();
                rowShows.add(show);
                status++;
            }
            else if (status == 1) {
                rowShows.add(show);
                // A row joins rows only once its second show is added.
                rows.add(rowShows);
                status = 0;
            }
        }
    }

    /**
     * Read only when a detail screen is opened; the list fragment calls this on refresh, on
     * load-more and after a failed load.
     */
    public void setLabelAndPage(int labelId, int pageNo) {
        this.labelId = labelId;
        this.pageNo = pageNo;
    }
}
