/*
 * Forwards a row click to the adapter. Each instance captures the adapter, the view holder and the
 * game bean from one bind, and onClick passes them to openGameDetail, which opens the detail
 * screen using the holder's icon view for the transition.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import android.view.View;

import com.zenteno.pengyouwan.data.model.mainpage_favor.AllGameDataBean;

final class AllGamesClickListener implements View.OnClickListener {
    private final AllGamesAdapter adapter;
    private final AllGamesAdapter.AllGamesViewHolder holder;
    private final AllGameDataBean.AllGamesBean item;

    private AllGamesClickListener(AllGamesAdapter adapter, AllGamesAdapter.AllGamesViewHolder holder, AllGameDataBean.AllGamesBean item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public static View.OnClickListener create(AllGamesAdapter adapter, AllGamesAdapter.AllGamesViewHolder holder, AllGameDataBean.AllGamesBean item) {
        return new AllGamesClickListener(adapter, holder, item);
    }

    private static View.OnClickListener newInstance(AllGamesAdapter adapter, AllGamesAdapter.AllGamesViewHolder holder, AllGameDataBean.AllGamesBean item) {
        return new AllGamesClickListener(adapter, holder, item);
    }

    @Override
    public void onClick(View v) {
        // The captured item, not a position, chooses which game opens.
        adapter.openGameDetail(holder, item, v);
    }


}
