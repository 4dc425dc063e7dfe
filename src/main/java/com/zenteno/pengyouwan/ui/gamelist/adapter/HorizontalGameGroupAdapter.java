/*
 * Shows a vertical list of game groups, each row holding the group name, an enter area that opens
 * the group's link through DeepLinkRouter, and a horizontal RecyclerView of that group's games.
 * setGroups stores the list that getItemCount and bindGroup read, and the RecyclerView callbacks
 * delegate to createGroupViewHolder and bindGroup. Each GroupViewHolder builds its own
 * HorizontalGameAdapter once, in its constructor, and bindGames refills it on every bind, so a
 * recycled row reuses its inner adapter. Tapping a game starts GameDetailActivity with a
 * transition from the game logo, which needs context to be an Activity.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import baseadapter.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import java.util.List;

public class HorizontalGameGroupAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<GameGroupModel> groups;

    public HorizontalGameGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference and no notify call is made here, so rows change only after the
     * caller notifies the adapter.
     */
    public void setGroups(List<GameGroupModel> groups) {
        this.groups = groups;
    }

    public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_game_list_group_item, parent, false);
        return new GroupViewHolder(view);
    }

    public void bindGroup(GroupViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, which is zero while groups is
        // null, so groups is set here.
        final GameGroupModel groupModel = groups.get(position);
        // A null entry is skipped, so nothing in the row is set or cleared.
        if (groupModel != null) {
            // An empty name clears the title, so a recycled row does not keep the one it showed before.
            if (!TextUtils.isEmpty(groupModel.group().group_name())) {
                holder.tvGroupName.setText(groupModel.group().group_name());
            } else {
                holder.tvGroupName.setText("");
            }
            // The listener captures this groupModel, so a new one is set on each bind to follow
            // the group now shown.
            holder.layoutGroupEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The group name is passed as the title, with an empty fourth argument.
                    DeepLinkRouter.openLink(context, groupModel.group().data_url(),
                            groupModel.group().group_name(), "");
                }
            });
            // Replaces the inner list's games with this group's games.
            holder.bindGames(groupModel.games());
        }
    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.layout_group_enter)
        LinearLayout layoutGroupEnter;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        /**
         * One inner adapter per holder, kept across binds; bindGames swaps its contents.
         */
        HorizontalGameAdapter gameAdapter;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // context is the outer adapter's field, reachable because GroupViewHolder is an inner,
            // non-static class.
            gameAdapter = new HorizontalGameAdapter(context, R.layout.layout_download_grid_item4);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            // Tells RecyclerView the inner list's size does not depend on its adapter contents, so
            // content changes need no full relayout of it.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(gameAdapter);

            gameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, int position) {
                    // position indexes the inner adapter's games, so the game comes from
                    // gameAdapter, not from groups.
                    GameModel gameModel = gameAdapter.getItem(position);
                    if (gameModel != null) {
                        // The cast throws ClassCastException if the adapter was built with a
                        // non-Activity context; the logo view found inside the tapped item is
                        // passed along for the transition.
                        GameDetailActivity.startWithTransition((Activity) context,
                                view.findViewById(R.id.iv_game_logo),
                                gameModel.game_id(),
                                "",
                                gameModel.has_banner());
                    }
                }
            });
        }

        public void bindGames(List<GameModel> data) {
            if (gameAdapter != null) {
                // The previous group's games are dropped before the new ones are added.
                gameAdapter.clear();
                gameAdapter.addAll(data);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGroupViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates GroupViewHolder instances.
        bindGroup((GroupViewHolder) holder, position);
    }
}
