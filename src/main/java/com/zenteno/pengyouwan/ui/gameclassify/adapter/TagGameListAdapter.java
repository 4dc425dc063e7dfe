/*
 * Feeds a RecyclerView with an optional header image, one row per game, and a trailing footer that
 * shows the paging state. The header sits at position 0 when a header URL has been set, the games
 * follow shifted by one, and the footer comes last. getItemCount stores the total in itemCount,
 * which getItemViewType and setState then use to find the footer. setGames loads the first page
 * and addGames appends later ones; both decide from the incoming batch size whether more pages may
 * follow. Clicks on an item row reach the listener with the game stored as that row's tag.
 */
package com.zenteno.pengyouwan.ui.gameclassify.adapter;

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

public class TagGameListAdapter extends RecyclerView.Adapter {

    /**
     * A batch can only set LOADING or LOAD_COMPLETE. REFRESHING and PULL_LOADING arrive only
     * through setState and show the same footer text as LOADING.
     */
    public static final int STATE_LOADING = 0x0010;//正在加载更多的过程中
    public static final int STATE_LOAD_COMPLETE = 0x0011;//当前状态，加载完成
    public static final int STATE_REFRESHING = 0x0012;
    public static final int STATE_PULL_LOADING = 0x0013;
    public static final int VIEW_TYPE_HEADER = 0xa001;
    public static final int VIEW_TYPE_FOOTER = 0xa002;
    public static final int VIEW_TYPE_ITEM = 0xa003;
    public static final int PAGE_SIZE = 10;
    private int state = STATE_LOADING;
    private ViewItemClickListener listener;
    private boolean hasHeader = false;
    private String headerUrl;
    private Activity activity;
    private ArrayList<GameInfoBean> games;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Set by getItemCount and used by getItemViewType and setState to find the footer. It stays 0
     * until getItemCount runs with a list. Example: 10 games plus a header give 12 rows, with the
     * footer at 11.
     */
    private int itemCount;

    public TagGameListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any type other than item or footer gets the header layout. Only item rows are bound
        // through ButterKnife, in the holder constructor.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.item_recommondgame_gameinfo, parent, false);
            holder = new ViewHolder(view);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.view_bottom_loading_more, parent, false);
            holder = new ViewHolder(view, viewType);
        } else {
            View view = inflater.inflate(R.layout.item_header_img, parent, false);
            holder = new ViewHolder(view, viewType);
        }
        return holder;
    }

    public void setHeaderUrl(String headerUrl) {
        // An empty URL leaves the current header state as it is, so once set, the header cannot be
        // turned off here.
        if (!TextUtils.isEmpty(headerUrl)) {
            this.hasHeader = true;
            this.headerUrl = headerUrl;
        }
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                bindHeader(holder);
                break;
            case VIEW_TYPE_FOOTER:
                bindFooter(holder);
                break;
            case VIEW_TYPE_ITEM:

                // With a header, row 1 shows games[0].
                if (hasHeader) {
                    bindItem(holder, position - 1);
                } else {
                    bindItem(holder, position);
                }
                break;
        }
    }

    public int getState() {
        return state;
    }

    private void bindHeader(ViewHolder holder) {
        Glide.with(activity)
                .load(headerUrl)
                .into(holder.headerImage);
    }

    private void bindFooter(ViewHolder holder) {
        holder.footerText.setClickable(false);
        // The three in-progress states share one text. Every other value, including LOAD_COMPLETE,
        // shows the finished text.
        if (state == STATE_LOADING) {
            holder.footerText.setText("正在加载...");
        } else if (state == STATE_REFRESHING) {
            holder.footerText.setText("正在加载...");
        } else if (state == STATE_PULL_LOADING) {
            holder.footerText.setText("正在加载...");
        } else {
            holder.footerText.setText("加载完毕");
        }
    }

    private void bindItem(ViewHolder holder, int position) {
        GameInfoBean game = games.get(position);
        if (game != null) {
            Glide.with(activity)
                    .load(game.game_icon())
                    .placeholder(R.mipmap.img_gameicon_normal)
                    .into(holder.icon);
            holder.gameName.setText(game.game_name());
            // The same download info object is shared by the size text and the download button of
            // this row.
            DownloadGameInfo appInfo = new DownloadGameInfo();
            appInfo.setUrl(game.pkg_url());
            appInfo.setOs(game.os());
            appInfo.setGame_id(game.game_id());
            appInfo.setPackageName(game.package_name());
            appInfo.setAppSizes(game.size());
            holder.gameSize.setIsSpecial(true);
            holder.gameSize.setIsButton(false);
            holder.gameSize.initGameInfo(appInfo);
            holder.download.bindGameInfo(appInfo);
            if (TextUtils.isEmpty(game.tips())) {
                holder.tvItemFavor6iconlistTips.setVisibility(View.GONE);
            } else {
                holder.tvItemFavor6iconlistTips.setVisibility(View.VISIBLE);
                holder.tvItemFavor6iconlistTips.setText(game.tips());
            }
            // The game is kept as the row's tag for doOnClick.
            holder.itemRoot.setTag(game);
        }
    }


    @Override
    public long getItemId(int position) {
        return 0l;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // With no list yet the count is 0, and itemCount keeps its previous value.
        if (games != null) {
            if (hasHeader) {
                itemCount = games.size() + 1 + 1;//header + footer
            } else {
                itemCount = games.size() + 1;//footer
            }
            size = itemCount;
        }
        return size;
    }

    public void setGames(ArrayList<GameInfoBean> games) {
        // A null list is ignored and leaves the current list and state untouched.
        if (games != null) {
            this.games = games;
            updateState(games);
            notifyDataSetChanged();
        }
    }

    public void addGames(ArrayList<GameInfoBean> games) {
        // Appends only when the batch has games and a first page already exists. An empty or null
        // batch, or a call before setGames, just marks loading complete.
        if (games != null && games.size() > 0 && this.games != null) {//添加一页
            // The footer is redrawn as loading first, and then updateState may switch it to
            // complete.
            setState(STATE_LOADING);
            this.games.addAll(games);
            updateState(games);
            notifyDataSetChanged();
        } else {//表示没有更多数据了
            setState(STATE_LOAD_COMPLETE);
        }
    }

    private void updateState(ArrayList<GameInfoBean> games) {
        // The threshold is the literal 10, equal to PAGE_SIZE, and it applies to the batch, not
        // the total. Example: a first page of 10 keeps LOADING, and adding 4 more gives 14 games
        // but sets LOAD_COMPLETE.
        if (games.size() < 10) {
            state = STATE_LOAD_COMPLETE;
        } else {
            state = STATE_LOADING;
        }
    }

    public void setState(int state) {
        this.state = state;
        // Redraws just the footer row, found from the count stored by the last getItemCount.
        notifyItemChanged(itemCount - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with an empty list and no header, itemCount is 1 and position 0 is the footer.
        // With a header and an empty list, itemCount is 2, so 0 is the header and 1 the footer.
        if (position == 0 && hasHeader) {
            return VIEW_TYPE_HEADER;
        } else if (position == itemCount - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_download)
        DownloadButton download;

        @BindView(R.id.iv_game_icon)
        ImageView icon;
        @BindView(R.id.tv_gamename)
        TextView gameName;
        @BindView(R.id.tv_gamesize)
        DownloadButtonTextView gameSize;
        /**
         * footerText and headerImage are set only for their own row types, and the item-only
         * fields stay null on those rows.
         */
        TextView footerText;
        ImageView headerImage;

        @BindView(R.id.tv_item_favor_6iconlist_tips)
        TextView tvItemFavor6iconlistTips;

        private View itemRoot;

        public ViewHolder(View itemView) {
            this(itemView, VIEW_TYPE_ITEM);
        }

        public ViewHolder(View itemView, int type) {
            super(itemView);
            if (type == VIEW_TYPE_ITEM) {
                ButterKnife.bind(this, itemView);
                itemRoot = itemView;
            } else if (type == VIEW_TYPE_FOOTER) {
                footerText = (TextView) itemView.findViewById(R.id.tv_loading_more);
            } else {
                headerImage = (ImageView) itemView.findViewById(R.id.iv_header);
            }
        }

        @OnClick({R.id.view_stubitem, R.id.view_ponit})
        void doOnClick(View v) {
            if (listener != null) {
                // The button's current status is copied into the tagged game so that the listener
                // receives it with the click.
                DownloadButton btn = (DownloadButton) itemRoot.findViewById(R.id.btn_download);
                if (btn != null && itemRoot.getTag() != null) {
                    GameInfoBean gameInfo = (GameInfoBean) itemRoot.getTag();
                    gameInfo.download_status = btn.getButtonStatus();
                }

                // The listener is still called when the row has no tag, with null as the item.
                listener.onItemClick(v, itemRoot.getTag());
            }
        }
    }

}
