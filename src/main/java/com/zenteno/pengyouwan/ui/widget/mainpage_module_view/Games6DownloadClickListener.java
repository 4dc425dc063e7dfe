/*
 * Captures a game and the DownloadGameInfo built for it when created, and on each click passes
 * both plus the clicked view to Games6ModuleLayout.onDownloadButtonClick. Both references are
 * final, so a row bound to a different game needs a new listener.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;

final class Games6DownloadClickListener implements View.OnClickListener {
    private final Games6ModuleLayout layout;
    private final CommonGameListEach game;
    private final DownloadGameInfo info;

    private Games6DownloadClickListener(Games6ModuleLayout layout, CommonGameListEach game, DownloadGameInfo info) {
        this.layout = layout;
        this.game = game;
        this.info = info;
    }
    public static View.OnClickListener create(Games6ModuleLayout layout, CommonGameListEach game, DownloadGameInfo info) {
        return new Games6DownloadClickListener(layout, game, info);
    }

    @Override
    public void onClick(View view) {
        layout.onDownloadButtonClick(game, info, view);
    }
}
