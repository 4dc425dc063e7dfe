/*
 * Fills top-list rows from GameModel items: icon, name, description, up to three tags, a tips
 * line, package size and a DownloadButton. getItemLayout picks each item's layout from whether it
 * has tips, and convert sets the views on every bind. Empty descriptions and tags are written as
 * empty text, and each empty tag also loses its background.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.content.Context;
import android.text.TextUtils;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;

import imageloader.ImageRequest;

public class TopGameListAdapter extends BaseRecyclerAdapter<GameModel> {
    private static final String TAG = TopGameListAdapter.class.getSimpleName();

    public TopGameListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getItemLayout(GameModel gameModel) {
        return !TextUtils.isEmpty(gameModel.tips()) ? R.layout.layout_download_top_list_item
                : R.layout.layout_download_top_list_item2;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, GameModel model, int position) {
        // An ImageRequest built with the default game-icon mipmap is set before the icon URL is
        // loaded into iv_game_logo.
        viewHolder.setImageRequest(new ImageRequest(R.mipmap.img_gameicon_normal, true))
            .load(R.id.iv_game_logo, model.game_icon());
        viewHolder.setText(R.id.tv_game_name, model.game_name());
        if (!TextUtils.isEmpty(model.content())) {
            viewHolder.setText(R.id.tv_description, model.content());
        } else {
            viewHolder.setText(R.id.tv_description, "");
        }

        // An empty tag clears the text and the background set for a filled tag.
        if (!TextUtils.isEmpty(model.tag1())) {
            viewHolder.setBackgroundResource(R.id.tv_tag_one, R.drawable.shape_game_tag_bg);
            viewHolder.setText(R.id.tv_tag_one, model.tag1());
        } else {
            viewHolder.setBackgroundResource(R.id.tv_tag_one, 0);
            viewHolder.setText(R.id.tv_tag_one, "");
        }

        if (!TextUtils.isEmpty(model.tag2())) {
            viewHolder.setBackgroundResource(R.id.tv_tag_two, R.drawable.shape_game_tag_bg);
            viewHolder.setText(R.id.tv_tag_two, model.tag2());
        } else {
            viewHolder.setBackgroundResource(R.id.tv_tag_two, 0);
            viewHolder.setText(R.id.tv_tag_two, "");
        }

        if (!TextUtils.isEmpty(model.tag3())) {
            viewHolder.setBackgroundResource(R.id.tv_tag_three, R.drawable.shape_game_tag_bg);
            viewHolder.setText(R.id.tv_tag_three, model.tag3());
        } else {
            viewHolder.setBackgroundResource(R.id.tv_tag_three, 0);
            viewHolder.setText(R.id.tv_tag_three, "");
        }

        // tips is written only when present; items without tips were given the other layout in
        // getItemLayout.
        if (!TextUtils.isEmpty(model.tips())) {
            viewHolder.setText(R.id.tv_recharge_discount, model.tips());
        }
        viewHolder.setText(R.id.tv_package_size, model.size());

        // The cast needs tv_download_btn to be a DownloadButton in both item layouts.
        DownloadButton tvDownload = (DownloadButton) viewHolder.getView(R.id.tv_download_btn);
        // A new DownloadGameInfo is built on each bind from package URL, package name and game id,
        // with os added before the button receives it.
        DownloadGameInfo downloadInfo = new DownloadGameInfo(model.pkg_url(),
                model.package_name(), model.game_id());
        downloadInfo.setOs(model.os());
        tvDownload.bindGameInfo(downloadInfo);
    }
}
