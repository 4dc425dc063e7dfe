/*
 * Callback for a tap on one game in a sectioned list, with the game's positions, its details and
 * the tapped action button.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter;

import android.view.View;

public interface OnGameItemClickListener {

    void onGameItemClick(int sectionPosition, int positionInSection, int gameId, String gameName,
                         String gameIcon, int discount, View buttonAction);
}
