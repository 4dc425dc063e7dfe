/*
 * Binds one game at creation and forwards each click, with the clicked view, to playGameVideo on
 * the owning DescriptionGamesLayout; it can only be built through create, since the constructor is
 * private.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

final class DescriptionVideoClickListener implements View.OnClickListener {
    private final DescriptionGamesLayout layout;
    private final CommonGameListEach game;
    private DescriptionVideoClickListener(DescriptionGamesLayout layout, CommonGameListEach game) {
        this.layout = layout;
        this.game = game;
    }
    public static View.OnClickListener create(DescriptionGamesLayout layout, CommonGameListEach game) {
        return new DescriptionVideoClickListener(layout, game);
    }

    @Override
    public void onClick(View view) {
        layout.playGameVideo(game, view);
    }
}
