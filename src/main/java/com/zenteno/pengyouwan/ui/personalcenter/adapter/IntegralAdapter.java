/*
 * Binds ranking entries to recycler rows: the row's position picks the rank badge background, and
 * the row then shows the rank number, nickname and a grouped integral value.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.content.Context;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.IntegralModel;

import java.text.DecimalFormat;

/**
 * 积分排行列表适配器
 */
public class IntegralAdapter extends BaseRecyclerAdapter<IntegralModel> {
    public IntegralAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralModel model, int position) {
        // Positions 0, 1 and 2 get their own badge drawables and every later position shares one,
        // so the badge follows list order, not the ranking value itself.
        switch (position) {
            case 0:
                holder.setResourceId(R.id.tv_rank_name, R.drawable.shape_experience_ranking_first)
                        .setText(R.id.tv_rank_name, model.getRanking() + "");

                break;
            case 1:
                holder.setResourceId(R.id.tv_rank_name, R.drawable.shape_experience_ranking_second)
                        .setText(R.id.tv_rank_name, model.getRanking() + "");

                break;
            case 2:
                holder.setResourceId(R.id.tv_rank_name, R.drawable.shape_experience_ranking_third)
                        .setText(R.id.tv_rank_name, model.getRanking() + "");

                break;
            default:
                holder.setResourceId(R.id.tv_rank_name, R.drawable.shape_experience_ranking_other)
                        .setText(R.id.tv_rank_name, model.getRanking() + "");
                break;
        }

        holder.setText(R.id.tv_player, model.getNickname());
        // The ,### pattern groups digits in threes, so 1234567 becomes 1,234,567 where the default
        // locale uses a comma separator.
        holder.setText(R.id.tv_experience, new DecimalFormat(",###").format(model.getIntegral()));
    }
}
