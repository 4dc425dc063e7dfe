/*
 * Captures one Favor6GamesListData2 entry at creation and routes each click, with the clicked
 * view, to Games6ModuleLayout.onBannerClick; instances come only from create.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;

final class Games6ItemClickListener implements View.OnClickListener {
    private final Games6ModuleLayout layout;
    private final Favor6GamesListData2 data;

    private Games6ItemClickListener(Games6ModuleLayout layout, Favor6GamesListData2 data) {
        this.layout = layout;
        this.data = data;
    }

    public static View.OnClickListener create(Games6ModuleLayout layout, Favor6GamesListData2 data) {
        return new Games6ItemClickListener(layout, data);
    }

    @Override
    public void onClick(View view) {
        layout.onBannerClick(data, view);
    }
}
