/*
 * Shows one flat list that mixes group header rows and game cards, telling them apart by whether
 * the bean holds a GameModel. Game beans render a card like the grid adapter, with each bean's own
 * showBtn choosing the button and tip. Header beans show the group name and route taps through
 * DeepLinkRouter. When attached to a GridLayoutManager, the adapter makes headers span three
 * columns and games one, so each group starts on a fresh row.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;
import imageloader.ImageRequest;

/**
 * 混合类型游戏列表Adapter（分组+静默+基本）
 */
public class MixedGameAdapter extends BaseRecyclerAdapter<GameGroupBean> {
    private static final String TAG = MixedGameAdapter.class.getSimpleName();
    /**
     * One popup per adapter, built on the first tap and rebound for each card.
     */
    private DownloadPopupMenu popup;

    public MixedGameAdapter(Context context, @LayoutRes int mResource) {
        super(context, mResource);
    }

    @Override
    public int getItemLayout(GameGroupBean gameBean) {
        // A bean with no GameModel is treated as a header and must then carry a GroupModel, since
        // convert reads its name without a null check.
        return gameBean.getGameModel()!=null?R.layout.layout_download_grid_item2
                :R.layout.layout_group_header_item;
    }

    @Override
    public void convert(BaseViewHolder holder, GameGroupBean gameBean, int position) {
        // A null bean leaves the recycled view as it was.
        if(gameBean != null) {
            if (gameBean.getGameModel()!=null) {
                final GameModel model=gameBean.getGameModel();
                // showBtn is read per bean, so cards in one list can differ in which controls they
                // show.
                final int showBtn=gameBean.getShowBtn();

                holder.setImageRequest(new ImageRequest(R.mipmap.img_gameicon_normal,true))
                        .load(R.id.iv_game_logo,model.game_icon());
                holder.setText(R.id.tv_game_name,model.game_name());
                final DownloadGameInfo gameInfo = new DownloadGameInfo(model.pkg_url(),
                        model.package_name(), model.game_id());

                gameInfo.setOs(model.os());
                holder.setOnClickListener(R.id.layout_card, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status is read at tap time, so it reflects downloads that progressed
                        // after binding.
                        int status = gameInfo.getStatus();

                        if (popup == null) {
                            popup = new DownloadPopupMenu(MixedGameAdapter.this.context);
                        }

                        // Rebinding is needed before show because the popup is shared by all
                        // cards.
                        popup.bindDownloadState(status, model.package_name(),
                                model.pkg_url(), model.game_id(), model.has_banner());
                        popup.show(holder.getView(R.id.layout_card));
                    }
                });

                 // A separate info object that adds the size and is given only to the size label.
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
                // os 2 hides the label by itself, since && binds before ||. Otherwise name, url
                // and size must all be empty to hide it; os 1 with only a url set keeps it
                // visible.
                if (TextUtils.isEmpty(model.package_name()) && TextUtils.isEmpty(model.pkg_url()) && TextUtils.isEmpty(model.size()) || model.os() == 2) {
                    size_view.setVisibility(View.INVISIBLE);
                } else {
                    size_view.setVisibility(View.VISIBLE);
                }
                // 1 shows the button plus any tip, 2 shows the button only, 3 shows the tip only,
                // and 4 shows neither. Other values show and bind the button.
                if(showBtn==1){
                    if (!TextUtils.isEmpty(model.tips())) {
                        holder.setVisible(R.id.tv_recharge_discount,true);
                    } else {
                        holder.setVisible(R.id.tv_recharge_discount,false);
                    }
                    holder.setVisible(R.id.tv_download_btn,true);
                    // An empty tip clears the text so a recycled card does not keep an earlier
                    // tip.
                    if (!TextUtils.isEmpty(model.tips())) {
                        holder.setText(R.id.tv_recharge_discount,model.tips());
                    }else {
                        holder.setText(R.id.tv_recharge_discount,"");
                    }
                    ((DownloadButton) holder.getView(R.id.tv_download_btn)).bindGameInfo(gameInfo);
                }else if(showBtn==2){
                    holder.setVisible(R.id.tv_download_btn,true);
                    holder.setVisible(R.id.tv_recharge_discount,false);
                    ((DownloadButton) holder.getView(R.id.tv_download_btn)).bindGameInfo(gameInfo);
                }else if (showBtn==3){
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
                }else if (showBtn==4){
                    holder.setVisible(R.id.tv_recharge_discount,false);
                    holder.setVisible(R.id.tv_download_btn,false);
                }else {
                    holder.setVisible(R.id.tv_download_btn,true);
                    ((DownloadButton) holder.getView(R.id.tv_download_btn)).bindGameInfo(gameInfo);
                }

            } else {
                // Header path: the bean must hold a non-null GroupModel here.
                final GroupModel group =gameBean.getGroupModel();
                // An empty or null name is written as "" so a recycled header drops the previous
                // group's name.
                if(!TextUtils.isEmpty(group.group_name())){
                    holder.setText(R.id.tv_group_name,group.group_name());
                }else {
                    holder.setText(R.id.tv_group_name,"");
                }
                holder.setOnClickListener(R.id.layout_group_header, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // group is captured per bind, so each header opens its own group's url and
                        // title.
                        DeepLinkRouter.openLink(context, group.data_url(),group.group_name(),
                                "");
                    }
                });
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 处理分组样式
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes are installed only if the layout manager is already a GridLayoutManager when
        // the adapter attaches, so it must be set on the RecyclerView before the adapter.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Headers take 3 spans to fill a row of a three-column grid. A header, five
                    // games and a header lay out as rows of 1, 3, 2 and 1 items. The position
                    // indexes the data list directly, so it must match adapter positions with no
                    // extra rows.
                    return data.get(i).getGameModel()!=null
                            ? 1: 3;//分组标题占满3列
                }
            });
        }
    }
}
