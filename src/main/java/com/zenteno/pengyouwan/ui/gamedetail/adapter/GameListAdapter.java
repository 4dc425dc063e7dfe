/*
 * Shows a list of games in a RecyclerView; each row has an icon, name, size text, download button
 * and an optional tips line. The caller supplies the list through setGameInfos and a click
 * callback through setOnItemClickListener. Binding copies each game's download fields into a new
 * DownloadGameInfo that is given to both the size text and the button, and it stores the
 * GameInfoBean as the row view's tag. A click on either of two tap areas reads that tag back,
 * refreshes its download status from the button, and passes it to the listener.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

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
import butterknife.OnClick;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;

import java.util.ArrayList;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.ViewHolder> {

    private Activity activity;
    private ViewItemClickListener listener;
    private ArrayList<GameInfoBean> gameInfos;

    /**
     * Horizontal spacing in pixels, read once from the dp_10 dimension and truncated to an int.
     */
    int margin;

    public GameListAdapter(Activity context) {
        this.activity = context;
        margin = (int) context.getResources().getDimension(R.dimen.dp_10);
    }

    /**
     * A null list is ignored and the previous one is kept. The list is stored by reference, and
     * this method does not notify the adapter itself.
     */
    public void setGameInfos(ArrayList<GameInfoBean> gameInfos) {
        if (gameInfos != null) {
            this.gameInfos = gameInfos;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindGameItem(holder,position);
    }

    /**
     * The parent is passed for layout params, but false keeps the view unattached because
     * RecyclerView attaches rows itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedetail_gameinfo,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void bindGameItem(ViewHolder holder, int position) {
        // Only reached with a non-null list, because getItemCount reports 0 until setGameInfos has
        // stored one.
        GameInfoBean gameInfo = gameInfos.get(position);
        if (gameInfo != null) {
            holder.gameName.setText(gameInfo.game_name());
            Glide.with(activity).load(gameInfo.game_icon()).placeholder(R.mipmap.img_gameicon_normal).into(holder.icon);
            // The tag is what doOnclick later hands to the listener.
            holder.rootView.setTag(gameInfo);

            // A new DownloadGameInfo is built on every bind, so a recycled holder does not keep
            // the previous game's download data.
            DownloadGameInfo downloadGameInfo = new DownloadGameInfo();
            downloadGameInfo.setPackageName(gameInfo.package_name());
            downloadGameInfo.setOs(gameInfo.os());
            downloadGameInfo.setUrl(gameInfo.pkg_url());
            downloadGameInfo.setGame_id(gameInfo.game_id());
            downloadGameInfo.setAppSizes(gameInfo.size());
            // These display flags are set before initGameInfo, which gets the same object as the
            // download button.
            holder.gameSize.setIsSpecial(true);
            holder.gameSize.setIsButton(false);
            holder.gameSize.initGameInfo(downloadGameInfo);
            holder.download.bindGameInfo(downloadGameInfo);
            // Copies the button's status back into the bean right after binding, so the bean
            // matches what the button shows.
            gameInfo.download_status = holder.download.getButtonStatus();

            // GONE keeps an empty tip from taking space. Both branches set visibility because a
            // recycled holder may carry the other state.
            if (TextUtils.isEmpty(gameInfo.tips())) {
                holder.tvItemFavor6iconlistTips.setVisibility(View.GONE);
            } else {
                holder.tvItemFavor6iconlistTips.setVisibility(View.VISIBLE);
                holder.tvItemFavor6iconlistTips.setText(gameInfo.tips());
            }

            // the last item also gets a right margin
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            // Example: with 5 games, position 4 gets margin on both sides and positions 0 to 3
            // only on the left. The margins are set on every bind because recycled rows keep
            // earlier params.
            if (position == gameInfos.size() - 1) {
                layoutParams.setMargins(margin,0,margin,0);
            } else {
                layoutParams.setMargins(margin,0,0,0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return gameInfos != null ? gameInfos.size() : 0;
    }

    public void setOnItemClickListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields in the constructor.
     */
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
         * Both tap areas run this method. Without a listener the click does nothing.
         */
        @OnClick({R.id.view_stubitem, R.id.view_ponit})
        void doOnclick(View view) {
            if (listener != null) {
                // The status is read again at click time because the download may have changed
                // since the row was bound.
                DownloadButton db = (DownloadButton) rootView.findViewById(R.id.btn_download);
                if (db != null) {
                    if (rootView.getTag() != null) {
                        ((GameInfoBean) rootView.getTag()).download_status = db.getButtonStatus();
                    }
                }
                // The tag is null for a row that was never bound with a non-null game.
                listener.onItemClick(view, rootView.getTag());
            }
        }
        public ViewHolder(View itemView) {
            super(itemView);
            // rootView is assigned after binding. doOnclick reads it only later, when a click
            // arrives.
            ButterKnife.bind(this,itemView);
            rootView = itemView;
        }
    }
}
