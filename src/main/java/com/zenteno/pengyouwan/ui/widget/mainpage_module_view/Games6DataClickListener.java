/*
 * Captures one Favor6GamesListData2 entry at creation and, on every click, hands it with the
 * clicked view to Games6ModuleLayout.openTitleUrl; the private constructor leaves create as the
 * only way to make one.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;

final class Games6DataClickListener implements View.OnClickListener {
    private final Games6ModuleLayout layout;
    private final Favor6GamesListData2 data;

    private Games6DataClickListener(Games6ModuleLayout layout, Favor6GamesListData2 data) {
        this.layout = layout;
        this.data = data;
    }
    public static View.OnClickListener create(Games6ModuleLayout layout, Favor6GamesListData2 data) {
        return new Games6DataClickListener(layout, data);
    }

    @Override
    public void onClick(View view) {
        layout.openTitleUrl(data, view);
    }
}
