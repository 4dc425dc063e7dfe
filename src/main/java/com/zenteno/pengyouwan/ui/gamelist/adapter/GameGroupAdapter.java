/*
 * Renders a vertical list of game groups. A row whose group id equals the header sentinel becomes
 * a banner or plain header, and every other row shows the group name and a nested horizontal list
 * of its games. Tapping a group's enter area routes through DeepLinkRouter with the group's data
 * url. Tapping a nested game opens the detail screen with a shared-element transition from its
 * logo.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;
import imageloader.ImageRequest;

/**
 * 分组游戏adapter
 */
public class GameGroupAdapter extends BaseRecyclerAdapter<GameGroupModel> {
    /**
     * Sentinel group id marking the header row; a real group with this id would be drawn as a
     * header.
     */
    private static final int HEADER_GROUP_ID = -100000;
    /**
     * While this is empty, header rows use the plain header layout and convert leaves them as
     * inflated.
     */
    private String headerUrl ="";

    public GameGroupAdapter(Context context, @LayoutRes int mResource) {
        super(context, mResource);
    }

    @Override
    public int getItemLayout(GameGroupModel data) {
        // group() must be non-null for every item, header included, since both this method and
        // convert dereference it.
        if (data.group().group_id() == HEADER_GROUP_ID) {
            return !TextUtils.isEmpty(headerUrl)?R.layout.layout_game_list_header:R.layout.layout_list_header;
        }
        return R.layout.layout_game_list_group_item;
    }

    @Override
    public void convert(BaseViewHolder holder, final GameGroupModel group, int position) {
        if (group.group().group_id() == HEADER_GROUP_ID) {
            if (!TextUtils.isEmpty(headerUrl)) {
                holder.setImageRequest(new ImageRequest(R.mipmap.test_mainpage_bg3, true))
                        .load(R.id.iv_header,headerUrl);
                holder.setVisible(R.id.tv_header_title,false);
            }
        } else {
            holder.setText(R.id.tv_group_name, group.group().group_name());
            holder.setOnClickListener(R.id.layout_group_enter, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeepLinkRouter.openLink(context, group.group().data_url(), group.group().group_name(),
                            "");
                }
            });
            // A new nested adapter is built on every bind, with its mode taken from the group's
            // data url, so a recycled row never shows a previous group's games.
            final HorizontalGameAdapter gameAdapter = new HorizontalGameAdapter(context,
                    R.layout.layout_download_grid_item4,DeepLinkRouter.getShowBtn(group.group().data_url()));
            gameAdapter.setData(group.games());
            holder.setAdapter(R.id.recycler_view,0,gameAdapter);
            gameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, int position) {
                    GameModel model = gameAdapter.getItem(position);

                    // The cast requires the adapter's context to be an Activity; any other context
                    // throws ClassCastException on the first tap.
                    GameDetailActivity.startWithTransition((Activity)GameGroupAdapter.this.context, view.findViewById(R.id.iv_game_logo),
                            model.game_id(), "", model.has_banner());
                }
            });
       }
    }
}
