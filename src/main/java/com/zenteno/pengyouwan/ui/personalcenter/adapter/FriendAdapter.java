/*
 * Shows each friend's name and reward ticket count in a recycler list built from the given data.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.content.Context;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.Friend;

import java.util.List;

/**
 * 好友列表适配器
 */
public class FriendAdapter extends BaseRecyclerAdapter<Friend> {
    public FriendAdapter(Context context, int layoutId, List<Friend> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Friend model, int position) {
        holder.setText(R.id.tv_friend_name, model.name());
        // Concatenating with an empty string passes the count as text rather than as a number.
        holder.setText(R.id.tv_reward_tickets, model.reward_ticket() + "");
    }
}
