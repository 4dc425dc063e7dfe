/*
 * Shows recommended games in a RecyclerView with the same row content as the game list: icon,
 * name, size text, download button and optional tips. setGameInfos swaps in a new list and
 * notifies the adapter. Binding builds a DownloadGameInfo for each row from the bean and stores
 * the bean as the row's tag for click handling. Either of two tap areas copies the button's
 * current download status into the bean and passes the bean to the listener.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;

import java.util.ArrayList;

public class RecommendGameAdapter extends RecyclerView.Adapter<RecommendGameAdapter.ViewHolder> {

    private Activity activity;
    private ViewItemClickListener listener;
    /**
     * Stays null until setGameInfos receives a non-null list, and until then getItemCount reports
     * zero.
     */
    private ArrayList<GameInfoBean> gameInfos;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindGameItem(holder,position);
    }

    public void setOnItemClickListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    public RecommendGameAdapter(Activity activity) {
        this.activity = activity;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the activity's system service. Passing false leaves attaching
        // the row to RecyclerView.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_recommondgame_gameinfo,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void bindGameItem(ViewHolder holder, int position) {
        // Reached only after gameInfos is set, since the item count is zero before that.
        GameInfoBean gameInfo = gameInfos.get(position);
        if (gameInfo != null) {
            Glide.with(activity).load(gameInfo.game_icon()).placeholder(R.mipmap.img_gameicon_normal).into(holder.icon);
            holder.gameName.setText(gameInfo.game_name());

            // A new object on each bind, shared by the size text and the download button.
            DownloadGameInfo downloadGameInfo = new DownloadGameInfo();
            downloadGameInfo.setPackageName(gameInfo.package_name());
            downloadGameInfo.setOs(gameInfo.os());
            downloadGameInfo.setGame_id(gameInfo.game_id());
            downloadGameInfo.setUrl(gameInfo.pkg_url());
            downloadGameInfo.setAppSizes(gameInfo.size());
            // The display flags are set before initGameInfo reads the game info.
            holder.gameSize.setIsSpecial(true);
            holder.gameSize.setIsButton(false);
            holder.gameSize.initGameInfo(downloadGameInfo);
            holder.download.bindGameInfo(downloadGameInfo);

            // GONE hides an empty tip without reserving space. The visible branch has to run on
            // every rebind because holders are reused.
            if (TextUtils.isEmpty(gameInfo.tips())) {
                holder.tvItemFavor6iconlistTips.setVisibility(View.GONE);
            } else {
                holder.tvItemFavor6iconlistTips.setVisibility(View.VISIBLE);
                holder.tvItemFavor6iconlistTips.setText(gameInfo.tips());
            }
            // Unlike GameListAdapter, binding here does not copy the button's status into the
            // bean. That happens only on click.
            holder.rootView.setTag(gameInfo);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return gameInfos != null ? gameInfos.size() : 0;
    }

    public void setGameInfos(ArrayList<GameInfoBean> gameInfos) {
        // Null is ignored. A non-null list replaces the old one by reference and redraws every
        // row.
        if (gameInfos != null) {
            this.gameInfos = gameInfos;
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_game_icon)
        ImageView icon;

        @BindView(R.id.tv_gamename)
        TextView gameName;

        @BindView(R.id.tv_gamesize)
        DownloadButtonTextView gameSize;

        @BindView(R.id.btn_download)
        DownloadButton download;

        @BindView(R.id.tv_item_favor_6iconlist_tips)
        TextView tvItemFavor6iconlistTips;

        private View rootView;

        /**
         * rootView is set before ButterKnife.bind, which uses it as the source to search.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this,rootView);
        }
        /**
         * Shared by both tap areas. With no listener set, a tap has no effect.
         */
        @OnClick({R.id.view_stubitem, R.id.view_ponit})
        void doOnClick(View view) {
            if (listener != null) {
                // The status is read at click time so the bean carries the button's current state,
                // not the state at bind time.
                DownloadButton db = (DownloadButton) rootView.findViewById(R.id.btn_download);
                if (db != null) {
                    if (rootView.getTag() != null) {
                        ((GameInfoBean) rootView.getTag()).download_status = db.getButtonStatus();
                    }
                }
                listener.onItemClick(view, rootView.getTag());
            }
        }
    }
}
