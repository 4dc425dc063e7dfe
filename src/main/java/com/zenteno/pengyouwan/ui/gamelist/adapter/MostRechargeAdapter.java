/*
 * Lists games with their recharge tips, choosing per item between two layouts by whether a tip is
 * present. Each bind fills in the icon, name, description and up to three tags. Empty fields are
 * written as blank text and empty tags get a white background, so recycled rows never show a
 * previous game's values.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;

import java.util.List;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;
import imageloader.ImageRequest;

public class MostRechargeAdapter extends BaseRecyclerAdapter<GameModel> {

    public MostRechargeAdapter(Context context, @LayoutRes int mResource, List<GameModel> datas) {
        super(context, mResource, datas);
    }

    @Override
    public int getItemLayout(GameModel gameItem) {
        // Items with an empty tip use layout_most_recharge_item2. The view type follows the tip,
        // so a row is never recycled between the two layouts.
        return TextUtils.isEmpty(gameItem.tips())?R.layout.layout_most_recharge_item2:R.layout.layout_most_recharge_item;
    }

    @Override
    public void convert(BaseViewHolder holder, GameModel item, int position) {
        holder.setImageRequest(new ImageRequest(R.mipmap.img_gameicon_normal, true,10)).load(R.id.iv_game_logo,
                item.game_icon());
        // Only items with a tip get the layout holding the discount view, so the text is set only
        // in that case.
        if (!TextUtils.isEmpty(item.tips())) {
            holder.setText(R.id.tv_recharge_discount,item.tips());
        }
        holder.setText(R.id.tv_game_name,item.game_name());
        if (!TextUtils.isEmpty(item.content())) {
            holder.setText(R.id.tv_description,item.content());
        } else {
            holder.setText(R.id.tv_description,"");
        }
        // A tag with text gets the tag shape. An empty one is painted white with blank text, so no
        // empty tag shape shows.
        if (!TextUtils.isEmpty(item.tag1())) {
            holder.setBackgroundResource(R.id.tv_tag_one, R.drawable.shape_game_tag_bg);
            holder.setText(R.id.tv_tag_one,item.tag1());
        } else {
            holder.setBackgroundColorRes(R.id.tv_tag_one, R.color.common_white);
            holder.setText(R.id.tv_tag_one,"");
        }
        if (!TextUtils.isEmpty(item.tag2())) {
            holder.setBackgroundResource(R.id.tv_tag_two, R.drawable.shape_game_tag_bg);
            holder.setText(R.id.tv_tag_two,item.tag2());
        } else {
            holder.setBackgroundColorRes(R.id.tv_tag_two, R.color.common_white);
            holder.setText(R.id.tv_tag_two,"");
        }
        if (!TextUtils.isEmpty(item.tag3())) {
            holder.setBackgroundResource(R.id.tv_tag_three, R.drawable.shape_game_tag_bg);
            holder.setText(R.id.tv_tag_three,item.tag3());
        } else {
            holder.setBackgroundColorRes(R.id.tv_tag_three, R.color.common_white);
            holder.setText(R.id.tv_tag_three,"");
        }
        holder.setOnClickListener(R.id.btn_recharge, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
