/*
 * Captures a game and the icon view shown for it, and on every click passes both with the clicked
 * view to Games6ModuleLayout.openGameDetail. The fields are final, so rebinding a row to another
 * game needs a new listener from create.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;
import android.widget.ImageView;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

final class Games6ImageClickListener implements View.OnClickListener {
    private final Games6ModuleLayout layout;
    private final CommonGameListEach game;
    private final ImageView icon;

    private Games6ImageClickListener(Games6ModuleLayout layout, ImageView icon, CommonGameListEach game) {
        this.layout = layout;
        this.icon = icon;
        this.game = game;
    }
    public static View.OnClickListener create(Games6ModuleLayout layout, ImageView icon, CommonGameListEach game) {
        return new Games6ImageClickListener(layout, icon, game);
    }

    @Override
    public void onClick(View view) {
        layout.openGameDetail(icon, game, view);
    }
}
