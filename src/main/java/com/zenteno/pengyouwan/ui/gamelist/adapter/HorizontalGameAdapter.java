/*
 * Binds GameModel items into horizontal cards, each using layout_download_grid_item4. Each bind
 * sets the card margins from its position, loads the icon and name, and wires a tap on the card
 * image to a shared download popup. It then sets up a package-size label and, by mode, a download
 * button and a discount tip. The mode comes from the three-argument constructor or setMode and
 * applies to every item at its next bind.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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
 * @desc 横向游戏列表Adapter
 */
public class HorizontalGameAdapter extends BaseRecyclerAdapter<GameModel> {
    private static final String TAG = GameGridAdapter.class.getSimpleName();
    /**
     * Created lazily on the first tap and reused for every card of this adapter.
     */
    private DownloadPopupMenu popup;
    /**
     * Chooses which of the download button and the discount tip are shown. Modes 1 to 4 have their
     * own branches, and any other value only shows and binds the button. Stays 2 when the two-argument
     * constructor is used.
     */
    private int mode=2;

    public HorizontalGameAdapter(Context context, @LayoutRes int mResource) {
        super(context, mResource);
    }
    public HorizontalGameAdapter(Context context, @LayoutRes int mResource,int mode) {
        super(context, mResource);
        this.mode=mode;
    }
    @Override
    public int getItemLayout(GameModel gameInfo) {
        return R.layout.layout_download_grid_item4;
    }

    @Override
    public void convert(final BaseViewHolder holder, final GameModel model, int position) {
        // The card root must be a RelativeLayout whose parent is the RecyclerView, or the casts
        // throw ClassCastException.
        RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) ((RelativeLayout) holder.getView(R.id.layout_horizontal_card)).getLayoutParams();
        // Both branches set all four margins because views are recycled. With 5 items only
        // position 4 gets the dp_10 right margin, and a view moved from the end back to position 2
        // loses it again. The result is dp_10 gaps between cards and at both ends of the row.
        if (position==data.size()-1){
            params.setMargins((int) context.getResources().getDimension(R.dimen.dp_10),0,(int) context.getResources().getDimension(R.dimen.dp_10),0);
        }else {
            params.setMargins((int) context.getResources().getDimension(R.dimen.dp_10),0,0,0);
        }
        if(model != null) {
            holder.setImageRequest(new ImageRequest(R.mipmap.img_gameicon_normal,true))
                    .load(R.id.iv_game_logo,model.game_icon());
            holder.setText(R.id.tv_game_name,model.game_name());

            // Shared by the tap handler and the download button for this bind.
            final DownloadGameInfo gameInfo = new DownloadGameInfo(model.pkg_url(),
                    model.package_name(), model.game_id());
            gameInfo.setOs(model.os());
            holder.setOnClickListener(R.id.iv_card, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read on tap so the popup shows the current download state, not the one at
                    // bind time.
                    int status = gameInfo.getStatus();
                    if (popup == null) {
                        popup = new DownloadPopupMenu(HorizontalGameAdapter.this.context);
                    }

                    // The shared popup is rebound before showing so it acts on this card's game.
                    popup.bindDownloadState(status, model.package_name(),
                            model.pkg_url(), model.game_id(), model.has_banner());
                    popup.show(holder.getView(R.id.iv_card));
                }
            });
            // Separate info that adds the size and is used only by the size label.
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
            // os 2 hides the label by itself, since && binds before ||. Otherwise the label hides
            // only when name, url and size are all empty. INVISIBLE keeps its space in the card.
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
                // An empty tip clears the text so a recycled card drops an earlier game's tip.
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setText(R.id.tv_recharge_discount,model.tips());
                }else {
                    holder.setText(R.id.tv_recharge_discount,"");
                }
                ((DownloadButton) holder.getView(R.id.tv_download_btn)).bindGameInfo(gameInfo);
            }else if(mode==2){
                holder.setVisible(R.id.tv_download_btn,true);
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
                holder.setVisible(R.id.tv_recharge_discount,false);
                holder.setVisible(R.id.tv_download_btn,false);
            }else {
                holder.setVisible(R.id.tv_download_btn,true);
                ((DownloadButton) holder.getView(R.id.tv_download_btn)).bindGameInfo(gameInfo);
            }
        }
    }

    /**
     * Only items bound after this call use the new mode; cards already on screen keep theirs until
     * they are rebound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
