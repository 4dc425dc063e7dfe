/*
 * Binds each GameModel to a video card with a cover, a game icon, a name, a play marker when a
 * video URL exists, the package size and a download button. It also makes the card open the game's
 * detail page. Cover, icon and name are set only when their fields are non-empty; otherwise those
 * views keep what they already show.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.personalcenter.widget.SelectableRoundedImageView;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;

import imageloader.ImageRequest;
import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;

/**
 * description：游戏视频列表适配器
 */
public class GameVideoAdapter extends BaseRecyclerAdapter<GameModel> {


    public GameVideoAdapter(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void convert(final BaseViewHolder holder, final GameModel model, int position) {
        //设置视频封面
        if (!TextUtils.isEmpty(model.video_bg())) {
            SelectableRoundedImageView video_pic = (SelectableRoundedImageView) holder.getView(R.id.iv_video_pic);
            video_pic.setCornerRadii(5.0F, 5.0F, 0.0F, 0.0F);
            // The cover loads through Glide as a bitmap. A translucent color shows while it loads,
            // and the transformed result is cached on disk.
            Glide.with(context).load(model.video_bg()).asBitmap()
                    .placeholder(R.color.color_33000000)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT).into((video_pic));
        }

        // 设置游戏图标
        if (!TextUtils.isEmpty(model.game_icon())) {
            holder.setImageRequest(new ImageRequest(R.mipmap.img_gameicon_normal, true))
                    .load(R.id.iv_game_logo, model.game_icon());
        }

        //设置游戏名称
        if (!TextUtils.isEmpty(model.game_name())) {
            holder.setText(R.id.tv_game_name, model.game_name());
        }

        //设置是否展示视频播放按钮
        if (!TextUtils.isEmpty(model.video_url())) {
            holder.setVisible(R.id.iv_video_start, true);
        } else {
            holder.setVisible(R.id.iv_video_start, false);
        }

        //设置游戏安装包大小、下载按钮
        if (!TextUtils.isEmpty(model.size())) {
            holder.setText(R.id.tv_package_size, model.size());
        } else {
            // An empty string clears the size text, unlike the fields above, which are simply
            // skipped.
            holder.setText(R.id.tv_package_size, "");
        }
        DownloadButton downloadBtn = (DownloadButton) holder.getView(R.id.tv_download_btn);
        // Each bind hands the button a new info object with the URL, package, id and OS.
        DownloadGameInfo info = new DownloadGameInfo(model.pkg_url(), model.package_name(), model.game_id());
        info.setOs(model.os());
        downloadBtn.bindGameInfo(info);

        //跳转游戏详情页
        holder.setOnClickListener(R.id.layout_video_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String concatenation never yields an empty string, so the check below passes on
                // every click.
                String gameId = "" + model.game_id();
                //启动游戏详情
                if (!TextUtils.isEmpty(gameId)) {
                    // The adapter's context must be an Activity, or this cast throws
                    // ClassCastException. The icon view is passed along to startWithTransition.
                    GameDetailActivity.startWithTransition((Activity) context,
                            (ImageView) holder.getView(R.id.iv_game_logo),  model.game_id(), "",model.has_banner());
                }
            }
        });
    }
}
