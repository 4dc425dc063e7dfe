/*
 * Lists game search results in a RecyclerView, with an optional leading keyword row. setKeywords
 * decides whether row 0 is that header, and getItemCount and getItemViewType account for it.
 * onBindViewHolder routes each row either to bindKeywords or to bindGame, with the index shifted
 * past the header. bindGame fills the game views, loads the icon with Glide and sets up the
 * download button from a per-game cache held in downloadInfos. It also makes a tap on the row open
 * the game's detail screen.
 */
package com.zenteno.pengyouwan.ui.searchgame.adapter;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 搜索结果列表
 */

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {

    private List<CommonGameListEach> games;
    private List<String> keywords;
    private ViewItemClickListener listener;
    private Activity activity;
    private boolean hasHeader;
    /**
     * Holds download info per game id and keeps it across binds, so a recycled holder gets the
     * same DownloadGameInfo object back for a given game. Entries are only ever added, never
     * removed here.
     */
    private LinkedHashMap<Integer, DownloadGameInfo> downloadInfos = new LinkedHashMap<>();

    public SearchResultAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored, and the previous games stay shown.
     */
    public void setGames(List<CommonGameListEach> games) {
        if (games != null) {
            this.games = games;
            notifyDataSetChanged();
        }
    }

    public void setKeywords(List<String> keywords) {
        // Any non-null list, even an empty one, turns the header row on. No refresh is triggered
        // here, so the row count changes only at the next notify.
        hasHeader = keywords != null;
        this.keywords = keywords;
    }

    @Override
    public SearchResultAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows and game rows inflate the same layout, and only the binding differs.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_result_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchResultAdapter.MyViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            bindKeywords(holder);
        } else {
            // With a header and 5 games there are 6 rows, and row 3 binds games.get(2). Without a
            // header, row 3 binds games.get(3).
            bindGame(holder, hasHeader ? position - 1 : position);
        }

    }

    private void bindKeywords(MyViewHolder holder) {
        holder.suggestAdapter.setSuggestions(keywords);
    }

    /**
     * 绑定item game
     */
    private void bindGame(MyViewHolder holder, int i) {
        final CommonGameListEach each = games.get(i);
        if (each != null) {
            holder.rootView.setTag(each);
            holder.tvGameName.setText(each.game_name());
            holder.tvDescription.setText(each.content());
            // Each tag is set in both branches so that a recycled holder never keeps the previous
            // game's tag text or background.
            if (!TextUtils.isEmpty(each.tag1())) {
                holder.tvTagOne.setBackgroundResource(R.drawable.shape_game_tag_bg);
                holder.tvTagOne.setText(each.tag1());
            } else {
                holder.tvTagOne.setBackgroundResource(0);
                holder.tvTagOne.setText("");
            }

            if (!TextUtils.isEmpty(each.tag2())) {
                holder.tvTagTwo.setBackgroundResource(R.drawable.shape_game_tag_bg);
                holder.tvTagTwo.setText(each.tag2());
            } else {
                holder.tvTagTwo.setBackgroundResource(0);
                holder.tvTagTwo.setText("");
            }
            if (!TextUtils.isEmpty(each.tag3())) {
                holder.tvTagThree.setBackgroundResource(R.drawable.shape_game_tag_bg);
                holder.tvTagThree.setText(each.tag3());
            } else {
                holder.tvTagThree.setBackgroundResource(0);
                holder.tvTagThree.setText("");
            }
            holder.tvPackageSize.setText(each.size());

            // Glide shows the placeholder icon until the game icon has loaded into the logo view.
            Glide.with(activity).load(each.game_icon()).placeholder(R.mipmap.img_gameicon_normal).into(holder.ivGameLogo);
            if (TextUtils.isEmpty(each.tips())) {
                holder.tvItemFavor6iconlistTips.setVisibility(View.GONE);
            } else {
                holder.tvItemFavor6iconlistTips.setVisibility(View.VISIBLE);
                holder.tvItemFavor6iconlistTips.setText(each.tips());
            }
            // On the first bind of a game, a DownloadGameInfo is built from its package name, url,
            // os and id, then cached, and the button is tagged with the id. Later binds reuse the
            // cached object.
            DownloadGameInfo downloadGameInfo = downloadInfos.get(each.game_id());
            if (downloadGameInfo == null) {
                downloadGameInfo = new DownloadGameInfo();
                downloadGameInfo.setPackageName(each.package_name());
                downloadGameInfo.setUrl(each.pkg_url());
                downloadGameInfo.setOs(each.os());
                downloadGameInfo.setGame_id(each.game_id());
                holder.downloadbtntvItemAllGames.setTag(each.game_id());
                downloadInfos.put(each.game_id(), downloadGameInfo);
            }
            // The button is reconfigured on every bind, since the holder may last have shown
            // another game.
            holder.downloadbtntvItemAllGames.setIsButton(true);
            holder.downloadbtntvItemAllGames.initGameInfo(downloadGameInfo);

            // Each bind replaces the old listener with a new one, so a tap opens the game that is
            // bound now rather than an earlier one.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGameDetail(holder,each,v);
                }
            });
        }
    }


    private void openGameDetail(MyViewHolder holder, CommonGameListEach each, View v) {
        // The logo view is handed over together with the game's id, icon and banner flag.
        GameDetailActivity.startWithTransition(activity, holder.ivGameLogo, each.game_id(), each.game_icon(),each.has_banner());
    }




    @Override
    public int getItemViewType(int position) {
        // View type 0 is the keyword header, and type 1 is a game row.
        return position == 0 && hasHeader ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        int count = hasHeader ? 1 : 0;
        return games == null ? count : count + games.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_game_logo)
        ImageView ivGameLogo;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_tag_one)
        TextView tvTagOne;
        @BindView(R.id.tv_tag_two)
        TextView tvTagTwo;
        @BindView(R.id.tv_tag_three)
        TextView tvTagThree;
        @BindView(R.id.tv_package_size)
        TextView tvPackageSize;
        @BindView(R.id.tv_item_favor_6iconlist_tips)
        TextView tvItemFavor6iconlistTips;
        @BindView(R.id.tv_download_btn)
        DownloadButtonTextView downloadbtntvItemAllGames;

        SearchSuggestAdapter suggestAdapter;
        View rootView;

        public MyViewHolder(View v) {
            super(v);
            rootView = v;
            suggestAdapter = new SearchSuggestAdapter();
            ButterKnife.bind(this, v);
        }
    }
}
