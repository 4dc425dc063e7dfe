/*
 * Reports a click on one item to FavorRecentPlayAdapter.notifyItemClicked along with the clicked
 * view. The position is a final int copied at creation, so it does not follow the item if the
 * adapter's data shifts, and a new listener from create is needed after rebinding.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

final class RecentPlayClickListener implements View.OnClickListener {
    private final FavorRecentPlayAdapter adapter;
    private final int position;

    private RecentPlayClickListener(FavorRecentPlayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    public static View.OnClickListener create(FavorRecentPlayAdapter adapter, int position) {
        return new RecentPlayClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.notifyItemClicked(position, view);
    }
}
