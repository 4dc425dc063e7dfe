/*
 * Fills list rows for the invite screen with a friend's name, reward ticket count and
 * invite_people value, using a list adapter rather than a recycler adapter.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.content.Context;

import baseadapter.BaseListAdapter;
import baseadapter.BaseViewHolder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.Friend;

import java.util.List;

/**
 * 邀请好友适配器
 */
public class FriendInviteAdapter extends BaseListAdapter<Friend> {

    public FriendInviteAdapter(Context context, int layoutId, List<Friend> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Friend model, int position) {
        holder.setText(R.id.tv_friend_name, model.name());
        // The empty-string concatenation turns the numeric count into display text.
        holder.setText(R.id.tv_reward_tickets, model.reward_ticket() + "");
        holder.setText(R.id.tv_invite_people, model.invite_people());
    }
}
