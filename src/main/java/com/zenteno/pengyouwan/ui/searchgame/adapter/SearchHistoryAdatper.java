/*
 * Shows search history in a RecyclerView, capped in length, with a footer row that switches
 * between a short list and an expanded one. getItemCount sizes the list from the entry count and
 * the expanded flag. getItemViewType makes the last row the footer once there are more than two
 * entries, and onBindViewHolder fills one shared layout as either an entry or the footer. Clicks
 * reach MyViewHolder.doOnClick, which flips expanded, reports the tapped entry or removes it, each
 * followed by a full refresh.
 */
package com.zenteno.pengyouwan.ui.searchgame.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.SearchHistoryBean;

import java.util.List;

/**
 * 搜索历史记录列表
 */
public class SearchHistoryAdatper extends RecyclerView.Adapter<SearchHistoryAdatper.MyViewHolder> {

    private boolean expanded = false;
    private List<SearchHistoryBean> historyList;
    private ViewItemClickListener listener;
    private Context context;
    private final int viewTypeItem = 0;
    private final int viewTypeFooter = 1;


    public SearchHistoryAdatper(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored. Otherwise the list object itself is kept, so removals in doOnClick
     * change the caller's list too.
     */
    public void setHistory(List<SearchHistoryBean> histroy) {
        if (histroy != null) {
            this.historyList = histroy;
            notifyDataSetChanged();
        }
    }

    public void setListener(ViewItemClickListener listener) {
        this.listener = listener;
    }



    @Override
    public SearchHistoryAdatper.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, and onBindViewHolder hides or shows parts of it
        // to make an entry or the footer.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchHistoryAdatper.MyViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == viewTypeItem) {
            SearchHistoryBean searchHistoryBean = historyList.get(position);
            if (searchHistoryBean != null) {
                holder.viewBottomLine.setVisibility(View.GONE);
                // Entry rows tag the root with the bean, which doOnClick reads later.
                holder.rootView.setTag(searchHistoryBean);
                holder.tvGamename.setText(searchHistoryBean.data());
                holder.tvGamename.setVisibility(View.VISIBLE);
                holder.ivGameIcon.setVisibility(View.VISIBLE);
                holder.ivClose.setVisibility(View.VISIBLE);
            }
        }else {
            holder.ivGameIcon.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.GONE);
            holder.tvGamename.setVisibility(View.GONE);
            holder.viewBottomLine.setVisibility(View.VISIBLE);
            // The footer's text and arrow icon follow the current state: an up arrow when
            // expanded, a down arrow when collapsed.
            if (expanded) {
                holder.viewBottomLine.setText("收起");
                Drawable drawableUp = context.getResources().getDrawable(R.mipmap.img_arrow_up_36);
                holder.viewBottomLine.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null);
            } else {
                holder.viewBottomLine.setText("全部搜索记录");
                Drawable drawableUp = context.getResources().getDrawable(R.mipmap.img_arrow_down_36);
                holder.viewBottomLine.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Worked counts: 2 entries give 2 rows and no footer. 5 entries collapsed give 3 rows,
        // with entries at 0 and 1 and the footer at 2. 5 expanded give 6 rows, with entries 0 to 4
        // and the footer at 5. 20 expanded give 14 rows, with entries 0 to 12 and the footer at
        // 13.
        int count = 0;
        if (historyList != null && historyList.size() > 0 ) {
            if (expanded){
                if (historyList.size()>2){
                    if(historyList.size() > 13 ){
                        count = 14;
                    }else {
                        count = historyList.size()+1;
                    }
                }else {
                    count = historyList.size();
                }
            }else {
                if(historyList.size()>2){
                    count =3;
                }else {
                    count = historyList.size();
                }
            }
        }

        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // The footer test needs both conditions, since lists of two or fewer entries have no
        // footer row.
        return position == (getItemCount()-1)&&historyList.size()>2 ? viewTypeFooter : viewTypeItem;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_bottom_line)
        TextView viewBottomLine;                //底部文本描述

        @BindView(R.id.iv_close)
        ImageView ivClose;

        @BindView(R.id.tv_gamename)
        TextView tvGamename;

        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;

        @BindView(R.id.layout_content)
        RelativeLayout layoutContent;

        private View rootView;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            rootView = v;
        }

        /**
         * A click on layout_content, in either an entry row or the footer, toggles expansion.
         * Clicks on the name or the close icon first report the tagged bean to the listener.
         */
        @OnClick({ R.id.layout_content, R.id.iv_close, R.id.tv_gamename})
        void doOnClick(View view) {
            if (view.getId() == R.id.layout_content) {
                toggleExpanded();
            } else {
                if (listener != null) {
                    listener.onItemClick(view, rootView.getTag());
                }
                if (view.getId() == R.id.iv_close) {
                    if (rootView.getTag() == null) {
                        return;
                    }
                    // Removal matches the tagged bean by equals, then the whole list is redrawn.
                    historyList.remove(rootView.getTag());
                    notifyDataSetChanged();
                }
            }
        }


        private void toggleExpanded() {
            expanded = !expanded;
            notifyDataSetChanged();
        }
    }


}
