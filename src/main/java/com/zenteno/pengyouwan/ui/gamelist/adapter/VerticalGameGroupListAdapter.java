/*
 * Feeds a grid in which group headers and game cards share one list of GameGroupBean entries: an
 * entry is a game card when getGameModel is non-null and a header otherwise. getItemViewType and
 * the span lookup set in onAttachedToRecyclerView apply that same test, so a header fills a whole
 * grid row when the layout manager is a GridLayoutManager. Cards show icon, name, size label and
 * download button, and the entry's showBtn chooses between button and tips. Tapping a card opens a
 * DownloadPopupMenu shared by all holders, tapping the item area passes the entry to the listener
 * from setItemClickListener, and tapping a header opens the group's link through DeepLinkRouter.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import java.util.List;

import app.callback.ViewDataCallback;
import app.callback.ViewDataListener;

public class VerticalGameGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0x02 marks a header row and 0x01 a game card; onCreateViewHolder treats any other value as a
     * game card.
     */
    private final static int TYPE_HEADER = 0x02;
    private final static int TYPE_CONTENT = 0x01;

    private Context context;
    private ViewDataListener itemClickListener;
    private List<GameGroupBean> items;
    /**
     * Created on the first card tap and then reused by every ContentViewHolder of this adapter.
     */
    private DownloadPopupMenu downloadHelper;

    public VerticalGameGroupListAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ViewDataListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The list is kept by reference and no notify call is made here.
     */
    public void setItems(List<GameGroupBean> items) {
        this.items = items;
    }

    public List<GameGroupBean> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // With no items getItemCount is zero, so RecyclerView never asks for a type in that case
        // and the else branch only serves direct calls.
        if (items != null && items.size() > 0) {
            return items.get(position).getGameModel() != null ?
                    TYPE_CONTENT : TYPE_HEADER;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_CONTENT and any unknown type both inflate layout_download_grid_item2; only
        // TYPE_HEADER inflates layout_group_header_item.
        return viewType == TYPE_CONTENT ? new ContentViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.layout_download_grid_item2, parent, false))
                : viewType == TYPE_HEADER ?
                new HeaderViewHolder(
                        LayoutInflater.from(context)
                                .inflate(R.layout.layout_group_header_item, parent, false))
                : new ContentViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.layout_download_grid_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry and its type come from the same position, so the holder cast below matches
        // what onCreateViewHolder built for that type.
        GameGroupBean item = items.get(position);
        if (item != null) {
            // This repeats the getGameModel test, so gameModel is non-null throughout this branch.
            if (getItemViewType(position) == TYPE_CONTENT) {
                ContentViewHolder viewHolder = (ContentViewHolder) holder;
                GameModel gameModel = item.getGameModel();
                // showBtn picks which of the download button and the tips line are visible. Other
                // values than 1 to 4 show the button.
                int showBtn = item.getShowBtn();
                Glide.with(context)
                        .load(gameModel.game_icon())
                        .placeholder(R.mipmap.img_gameicon_normal)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT)
                        .into(viewHolder.ivGameLogo);
                viewHolder.tvGameName.setText(gameModel.game_name());
                // cardClickListener copies the same five fields again on a tap, so both copies
                // must change together.
                DownloadGameInfo downloadGameInfo = new DownloadGameInfo();
                downloadGameInfo.setPackageName(gameModel.package_name());
                downloadGameInfo.setUrl(gameModel.pkg_url());
                downloadGameInfo.setOs(gameModel.os());
                downloadGameInfo.setGame_id(gameModel.game_id());
                downloadGameInfo.setAppSizes(gameModel.size());

                // cardClickListener reads this GameModel back with getTag when layoutCard is
                // tapped.
                viewHolder.layoutCard.setTag(gameModel);
                viewHolder.tvPackageSize.setIsSpecial(true);
                viewHolder.tvPackageSize.setIsButton(false);
                viewHolder.tvPackageSize.initGameInfo(downloadGameInfo);
                // INVISIBLE rather than GONE keeps the label's space, so the card keeps its shape
                // when there is no package name, URL or size, or when os is 2.
                if ((TextUtils.isEmpty(gameModel.package_name())
                        && TextUtils.isEmpty(gameModel.pkg_url())
                        && TextUtils.isEmpty(gameModel.size())) || gameModel.os() == 2) {
                    viewHolder.tvPackageSize.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tvPackageSize.setVisibility(View.VISIBLE);
                }
                viewHolder.tvDownloadBtn.bindGameInfo(downloadGameInfo);

                // For example, showBtn 1 with tips set shows both button and tips line, 2 shows
                // the button only, 3 shows the tips line only when tips is set, and 4 hides both.
                if (showBtn == 1) {
                    if (!TextUtils.isEmpty(gameModel.tips())) {
                        viewHolder.tvRechargeDiscount.setText(gameModel.tips());
                        viewHolder.tvRechargeDiscount.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvRechargeDiscount.setVisibility(View.GONE);
                    }
                    viewHolder.tvDownloadBtn.setVisibility(View.VISIBLE);
                } else if (showBtn == 2) {
                    viewHolder.tvDownloadBtn.setVisibility(View.VISIBLE);
                    viewHolder.tvRechargeDiscount.setVisibility(View.GONE);
                } else if (showBtn == 3) {
                    viewHolder.tvDownloadBtn.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(gameModel.tips())) {
                        viewHolder.tvRechargeDiscount.setVisibility(View.VISIBLE);
                        viewHolder.tvRechargeDiscount.setText(gameModel.tips());
                    } else {
                        viewHolder.tvRechargeDiscount.setVisibility(View.GONE);
                    }
                } else if (showBtn == 4) {
                    viewHolder.tvDownloadBtn.setVisibility(View.GONE);
                    viewHolder.tvRechargeDiscount.setVisibility(View.GONE);
                } else {
                    viewHolder.tvDownloadBtn.setVisibility(View.VISIBLE);
                }
                // The whole GameGroupBean goes on the item view, and doOnClick passes it to
                // itemClickListener when layout_game_card_item is tapped.
                viewHolder.rootView.setTag(item);
            } else {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                // This is a header entry because getGameModel was null, so its data comes from
                // getGroupModel.
                GroupModel groupModel = item.getGroupModel();
                if (!TextUtils.isEmpty(groupModel.group_name()) && !TextUtils.isEmpty(groupModel.group_name())) {
                    viewHolder.tvGroupName.setText(groupModel.group_name());
                } else {
                    viewHolder.tvGroupName.setText("");
                }
                // HeaderViewHolder.clickListener reads this GroupModel back with getTag on a tap.
                viewHolder.layoutGroupHeader.setTag(item.getGroupModel());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero while items is null, so no row is bound before setItems.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if the RecyclerView already has a GridLayoutManager
        // when this adapter is attached.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // Game items take one span, group headers take three.
                @Override
                public int getSpanSize(int position) {
                    return items.get(position).getGameModel() != null ? 1 : 3;
                }
            });
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_logo)
        ImageView ivGameLogo;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.layout_card)
        LinearLayout layoutCard;
        @BindView(R.id.tv_package_size)
        DownloadButtonTextView tvPackageSize;
        @BindView(R.id.tv_recharge_discount)
        TextView tvRechargeDiscount;
        @BindView(R.id.tv_download_btn)
        DownloadButton tvDownloadBtn;

        /**
         * Kept so onBindViewHolder can tag the whole item view with its GameGroupBean and
         * doOnClick can read it back.
         */
        private View rootView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each holder has its own callback, but all of them use the adapter's downloadHelper,
         * created on the first tap with the adapter's context.
         */
        private ViewDataCallback cardClickListener = new ViewDataCallback() {
            @Override
            public void onDataBound(View view, Object data) {
                // view is layoutCard, tagged with its GameModel in onBindViewHolder; the data
                // argument is not read.
                GameModel gameModel = (GameModel) view.getTag();
                DownloadGameInfo gameInfo = new DownloadGameInfo();
                gameInfo.setPackageName(gameModel.package_name());
                gameInfo.setUrl(gameModel.pkg_url());
                gameInfo.setOs(gameModel.os());
                gameInfo.setGame_id(gameModel.game_id());
                gameInfo.setAppSizes(gameModel.size());
                // The status is read after the fields are set and passed with package name, URL,
                // game id and banner flag to the popup.
                int status = gameInfo.getStatus();
                if (downloadHelper == null) {
                    downloadHelper = new DownloadPopupMenu(context);
                }
                downloadHelper.bindDownloadState(status,
                        gameInfo.getPackageName(),
                        gameInfo.getUrl(),
                        gameInfo.getGame_id(), gameModel.has_banner());
                // The popup is anchored to this holder's layoutCard, so the one shared menu
                // appears at the card tapped last.
                downloadHelper.show(layoutCard);
            }
        };

        /**
         * One handler for both click areas, told apart by view id.
         */
        @OnClick({R.id.layout_card, R.id.layout_game_card_item})
        void doOnClick(View view) {
            switch (view.getId()) {
                case R.id.layout_card:
                    if (cardClickListener != null) {
                        cardClickListener.onDataBound(view, view.getTag());
                    }
                    break;
                case R.id.layout_game_card_item:
                    if (itemClickListener != null) {
                        // Passes the GameGroupBean from rootView's tag, not the GameModel tagged
                        // on layoutCard.
                        itemClickListener.onDataBound(view, rootView.getTag());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.layout_group_header)
        LinearLayout layoutGroupHeader;

        /**
         * Reads the GroupModel that onBindViewHolder tagged on layoutGroupHeader and opens its
         * data_url with the group name as title.
         */
        private ViewDataCallback clickListener = new ViewDataCallback() {
            @Override
            public void onDataBound(View view, Object data) {
                GroupModel model = (GroupModel) view.getTag();
                DeepLinkRouter.openLink(context, model.data_url(), model.group_name(), "");
            }
        };

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * view is layoutGroupHeader, the only view bound to this method, so its tag is the group
         * to open.
         */
        @OnClick(R.id.layout_group_header)
        void onClick(View view) {
            if (clickListener != null) {
                clickListener.onDataBound(view, view.getTag());
            }
        }
    }
}
