/*
 * Binds each GameModel to a grid cell with an icon, a name, a size/download label and, depending
 * on the display mode chosen at construction, a recharge-discount label and an install button.
 * Every item uses one layout, and the mode decides which of the extra views show. Tapping the card
 * opens one popup menu that all cells of the adapter share, filled with the game's download state
 * at tap time.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;

import imageloader.ImageRequest;
import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;

/**
 * description：游戏列表宫格
 */
public class GameListGridAdapter extends BaseRecyclerAdapter<GameModel> {

    private static final String TAG = GameListGridAdapter.class.getSimpleName();

    /**
     * Selects which optional views a cell shows. Modes 1 to 4 have their own branches in convert,
     * and any other value only binds the install button. The constructor always overwrites the 2
     * set here.
     */
    private int displayMode = 2;//平铺展示的类型

    /**
     * Created on the first card tap and reused for every later tap, so all cells share one popup.
     */
    private DownloadPopupMenu downloadMenu;//下载状态弹窗

    public GameListGridAdapter(Context context, int orientation, int displayMode) {
        super(context, orientation);
        this.displayMode = displayMode;
    }

    @Override
    public int getItemLayout(GameModel item) {
        return R.layout.layout_download_grid_item2;
    }

    @Override
    public void convert(final BaseViewHolder holder, final GameModel model, int position) {
        // A null item binds nothing, and the cell's views stay as they were.
        if (model != null) {

            // 设置游戏图标
            holder.setImageRequest(new ImageRequest(R.mipmap.img_gameicon_normal, true))
                    .load(R.id.iv_game_logo, model.game_icon());

            //设置游戏名称
            holder.setText(R.id.tv_game_name, model.game_name());

            // Carries the URL, package, id and OS but no size. The card's click handler and the
            // install button both read this one object.
            final DownloadGameInfo gameInfo = new DownloadGameInfo(model.pkg_url(), model.package_name(), model.game_id());
            gameInfo.setOs(model.os());
            holder.setOnClickListener(R.id.layout_card, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the card is tapped, not when it is bound, so the popup reflects
                    // the state at that moment.
                    int state = gameInfo.getStatus();
                    if (downloadMenu == null) {
                        downloadMenu = new DownloadPopupMenu(context);
                    }
                    //绑定管理状态
                    downloadMenu.bindDownloadState(state, model.package_name(), model.pkg_url(),model.game_id(),model.has_banner());

                    downloadMenu.show(holder.getView(R.id.layout_card));

                }
            });

            //设置游戏安装包大小、下载按钮
            DownloadGameInfo info = new DownloadGameInfo();
            // A second info object that also carries the package size, used only by the size label
            // below.
            info.setPackageName(model.package_name());
            info.setUrl(model.pkg_url());
            info.setOs(model.os());
            info.setGame_id(model.game_id());
            info.setAppSizes(model.size());
            DownloadButtonTextView downloadBtn = (DownloadButtonTextView) holder.getView(R.id.tv_package_size);
            downloadBtn.setIsSpecial(true);
            downloadBtn.setIsButton(false);
            downloadBtn.initGameInfo(info);
            // The label is made INVISIBLE, so it keeps its space, when package name, URL and size
            // are all empty, or whenever os is 2. For example, an item with a URL and os 2 shows
            // no label.
            if ((TextUtils.isEmpty(model.package_name())
                    && TextUtils.isEmpty(model.pkg_url())
                    && TextUtils.isEmpty(model.size())) || model.os() == 2) {
                downloadBtn.setVisibility(View.INVISIBLE);
            } else {
                downloadBtn.setVisibility(View.VISIBLE);
            }

            // Mode 1 shows the button, and shows the discount only when tips is non-empty. Mode 2
            // ends with the discount hidden and binds the button. Mode 3 hides the button and
            // handles tips like mode 1. Mode 4 hides both.
            if (displayMode == 1) {
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setVisible(R.id.tv_recharge_discount, true);
                } else {
                    holder.setVisible(R.id.tv_recharge_discount, false);
                }
                holder.setVisible(R.id.tv_download_btn, true);
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setText(R.id.tv_recharge_discount, model.tips());
                } else {
                    // Clears any text an earlier item left in this view.
                    holder.setText(R.id.tv_recharge_discount, "");
                }
                DownloadButton installBtn = (DownloadButton) holder.getView(R.id.tv_download_btn);
                installBtn.bindGameInfo(gameInfo);
            } else if (displayMode == 2) {
                holder.setVisible(R.id.tv_recharge_discount, true);
                holder.setVisible(R.id.tv_recharge_discount, false);
                DownloadButton installBtn = (DownloadButton) holder.getView(R.id.tv_download_btn);
                installBtn.bindGameInfo(gameInfo);
            } else if (displayMode == 3) {
                holder.setVisible(R.id.tv_download_btn, false);
                //设置充值折扣是否显示
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setVisible(R.id.tv_recharge_discount, true);
                } else {
                    holder.setVisible(R.id.tv_recharge_discount, false);
                }
                //设置充值折扣内容
                if (!TextUtils.isEmpty(model.tips())) {
                    holder.setText(R.id.tv_recharge_discount, model.tips());
                } else {
                    holder.setText(R.id.tv_recharge_discount, "");
                }
            } else if (displayMode==4) {
                holder.setVisible(R.id.tv_recharge_discount, false);
                holder.setVisible(R.id.tv_download_btn, false);
            } else {
                DownloadButton installBtn = (DownloadButton) holder.getView(R.id.tv_download_btn);
                installBtn.bindGameInfo(gameInfo);
            }
        }
    }

}
