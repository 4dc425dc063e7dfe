/*
 * Adapter that shows up to six hot-search games in a grid; each cell has the game's name and icon,
 * and tapping a cell opens the game detail screen. onCreateViewHolder inflates item_hotsearch into
 * a GameGridViewHolder whose fields are filled by ButterKnife. onBindViewHolder reads the game at
 * that position, loads its icon with Glide and attaches the click handler. The context passed to
 * the constructor must be an Activity, since the click path casts it to one.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnGameItemClickListener;

import java.util.List;

public class HotSearchGameListAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnGameItemClickListener listener;
    /**
     * The list is kept as given and not copied, and a null list shows zero items.
     */
    List<CommonGameListEach> games;

    public void setListener(OnGameItemClickListener listener) {
        this.listener = listener;
    }

    public HotSearchGameListAdapter(Context context, List<CommonGameListEach> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameGridViewHolder viewHolder = createGameGridViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GameGridViewHolder
        // instances.
        GameGridViewHolder viewHolder = (GameGridViewHolder) holder;
        bindGameGridViewHolder(viewHolder, position);
    }

    public GameGridViewHolder createGameGridViewHolder(ViewGroup parent, int viewType) {
        GameGridViewHolder holder = new GameGridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hotsearch, parent, false));
        return holder;
    }

    public void bindGameGridViewHolder(final GameGridViewHolder holder, int position) {
        // position is below getItemCount, which never exceeds the list size, so get stays in
        // range.
        final CommonGameListEach each = games.get(position);
        holder.tvItemHotsearchName.setText(each.game_name());
        // The placeholder shows until the icon loads, and dontAnimate skips Glide's fade-in.
        com.bumptech.glide.Glide.with(context).load(each.game_icon()).placeholder(R.mipmap.img_gameicon_normal).dontAnimate().into(holder.ivItemHotsearchPic);

        // The listener captures this holder and this game, and a rebind replaces it with one for
        // the new item.
        holder.llItemHotsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, each, v);
            }
        });
    }

    private void onItemClick(GameGridViewHolder holder, CommonGameListEach each, View v) {
        // The icon view is passed as the transition's shared view, together with the game's id,
        // icon and banner flag.
        GameDetailActivity.startWithTransition((Activity) context, holder.ivItemHotsearchPic, each.game_id(), each.game_icon(), each.has_banner());
    }

    @Override
    public int getItemCount() {
        // Caps the count at six: 4 games give 4, 7 or 10 games give 6, and a null list gives 0.
        return games == null ? 0 : games.size() < 7 ? games.size() : 6;
    }

    class GameGridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_hotsearch_pic)
        ImageView ivItemHotsearchPic;
        @BindView(R.id.tv_item_hotsearch_name)
        TextView tvItemHotsearchName;
        @BindView(R.id.ll_item_hotsearch)
        LinearLayout llItemHotsearch;

        public GameGridViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView through the holder's ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }

}
