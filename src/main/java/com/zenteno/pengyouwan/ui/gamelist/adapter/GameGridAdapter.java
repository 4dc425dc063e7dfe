/*
 * Binds GameModel items into cards that all use layout_download_grid_item2. Each bind loads the
 * icon and name, wires a card tap to a download popup, and sets up a package-size label. The mode
 * given to the constructor then picks which of the download button and the discount tip appear.
 * The adapter holds one DownloadPopupMenu, created on the first card tap and reused for every
 * later tap, so only its bound state changes between items.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;
import imageloader.ImageRequest;

/**
 * 卡片式布局游戏列表adapter
 */

public class GameGridAdapter extends BaseRecyclerAdapter<GameModel> {
    private static final String TAG = GameGridAdapter.class.getSimpleName();
    private DownloadPopupMenu popup;
    /**
     * Set by the constructor. 1 shows the button and any tip, 2 hides the tip and binds the
     * button, 3 shows only the tip, 4 hides both, and any other value only binds the button.
     */
    private int mode=2;

    public GameGridAdapter(Context context, @LayoutRes int mResource,int mode) {
        super(context, mResource);
        this.mode=mode;
    }

    @Override
    public int getItemLayout(GameModel gameInfo) {
        // Every item gets this layout whatever the model holds, so one view type serves the whole
        // list.
        return R.layout.layout_download_grid_item2;
    }

    @Override
    public void convert(final BaseViewHolder holder, final GameModel model, int position) {
        // A null item leaves the recycled view as it was last drawn, with no field reset.
        if(model != null) {
            holder.setImageRequest(new ImageRequest(R.mipmap.img_gameicon_normal,true))
                    .load(R.id.iv_game_logo,model.game_icon());
            holder.setText(R.id.tv_game_name,model.game_name());
            // gameInfo is captured by the tap handler and handed to the download button, so both
            // work on the same object for this bind.
            final DownloadGameInfo gameInfo = new DownloadGameInfo(model.pkg_url(),
                    model.package_name(), model.game_id());
            gameInfo.setOs(model.os());
            holder.setOnClickListener(R.id.layout_card, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is read at tap time, not bind time, so the popup reflects
                    // downloads that changed after the card was drawn.
                    int status = gameInfo.getStatus();
                    if (popup == null) {
                        popup = new DownloadPopupMenu(GameGridAdapter.this.context);
                    }

                    // Rebinding on every tap is what lets one popup serve all cards; without it
                    // the popup would act on the previously tapped game.
                    popup.bindDownloadState(status, model.package_name(),
                            model.pkg_url(), model.game_id(), model.has_banner());
                    popup.show(holder.getView(R.id.layout_card));
                }
            });
            // A second DownloadGameInfo, which also carries the size, feeds only the size label
            // and is kept apart from gameInfo.
            DownloadGameInfo base=new DownloadGameInfo();
            base.setPackageName(model.package_name());
            base.setUrl(model.pkg_url());
            base.setOs(model.os());
            base.setGame_id(model.game_id());
            base.setAppSizes(model.size());
            DownloadButtonTextView size_view = (DownloadButtonTextView) holder.getView(R.id.tv_package_size);
            size_view.setIsSpecial(true);
            size_view.setIsButton(false);
            size_view.initGameInfo(base);
            // && binds tighter than ||, so os 2 hides the label on its own. Otherwise it hides
            // only when name, url and size are all empty: empty name, url and size with os 1 hides
            // it, while a set url with os 1 shows it. INVISIBLE keeps the label's space so the
            // card layout does not shift.
            if (TextUtils.isEmpty(model.package_name()) && TextUtils.isEmpty(model.pkg_url()) && TextUtils.isEmpty(model.size()) || model.os() == 2) {
                size_view.setVisibility(View.INVISIBLE);
            } else {
                size_view.setVisibility(View.VISIBLE);
            }
            if(mode==1){
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setVisible(R.id.tv_recharge_discount,true);
                } else {
                    holder.setVisible(R.id.tv_recharge_discount,false);
                }
                holder.setVisible(R.id.tv_download_btn,true);
                // An empty tip clears the text so a recycled card does not keep the previous
                // game's tip.
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setText(R.id.tv_recharge_discount,model.tips());
                }else {
                    holder.setText(R.id.tv_recharge_discount,"");
                }
                ((DownloadButton) holder.getView(R.id.tv_download_btn)).bindGameInfo(gameInfo);
            }else if(mode==2){
                holder.setVisible(R.id.tv_recharge_discount,true);
                holder.setVisible(R.id.tv_recharge_discount,false);
                ((DownloadButton) holder.getView(R.id.tv_download_btn)).bindGameInfo(gameInfo);
            }else if (mode==3){
                holder.setVisible(R.id.tv_download_btn,false);
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setVisible(R.id.tv_recharge_discount,true);
                } else {
                    holder.setVisible(R.id.tv_recharge_discount,false);
                }
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setText(R.id.tv_recharge_discount,model.tips());
                }else {
                    holder.setText(R.id.tv_recharge_discount,"");
                }
            }else if (mode==4){
                // This mode leaves only the icon, name and size label on the card.
                holder.setVisible(R.id.tv_recharge_discount,false);
                holder.setVisible(R.id.tv_download_btn,false);
            }else {
                ((DownloadButton) holder.getView(R.id.tv_download_btn)).bindGameInfo(gameInfo);
            }
        }
    }
}
