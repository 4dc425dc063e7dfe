/*
 * Holds one game and its icon view, both fixed at creation, and on each click passes them with the
 * clicked view to DescriptionGamesLayout.openGameDetail.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;
import android.widget.ImageView;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

final class DescriptionGameClickListener implements View.OnClickListener {
    private final DescriptionGamesLayout layout;
    private final CommonGameListEach game;
    private final ImageView icon;

    private DescriptionGameClickListener(DescriptionGamesLayout layout, ImageView icon, CommonGameListEach game) {
        this.layout = layout;
        this.icon = icon;
        this.game = game;
    }
    /**
     * The constructor is private, so this factory is the only way to build one, and it returns a
     * new listener on every call.
     */
    public static View.OnClickListener create(DescriptionGamesLayout layout, ImageView icon, CommonGameListEach game) {
        return new DescriptionGameClickListener(layout, icon, game);
    }

    @Override
    public void onClick(View view) {
        layout.openGameDetail(icon, game, view);
    }
}
