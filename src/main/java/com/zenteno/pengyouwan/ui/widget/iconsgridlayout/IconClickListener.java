/*
 * Ties one list item's data to its adapter so that a click calls the adapter's package-private
 * openItem with that data and the clicked view; instances come only from the static create
 * factory.
 */
package com.zenteno.pengyouwan.ui.widget.iconsgridlayout;

import android.view.View;

import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;

final class IconClickListener implements View.OnClickListener {
    private final IconsAdapter adapter;
    private final FavorNoticeOrIconListData data;

    private IconClickListener(IconsAdapter adapter, FavorNoticeOrIconListData data) {
        this.adapter = adapter;
        this.data = data;
    }

    public static View.OnClickListener create(IconsAdapter adapter, FavorNoticeOrIconListData data) {
        return new IconClickListener(adapter, data);
    }

    @Override
    public void onClick(View v) {
        adapter.openItem(data, v);
    }
}
