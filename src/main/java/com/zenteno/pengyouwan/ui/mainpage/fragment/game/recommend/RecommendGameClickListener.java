/*
 * Click listener that passes a click on a recommended-game card to RecommendGameLayout.openDetail,
 * along with the game it was bound to and the clicked view. The private constructor means
 * instances come only from create.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game.recommend;

import android.view.View;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

final class RecommendGameClickListener implements View.OnClickListener {
    private final RecommendGameLayout layout;
    private final CommonGameListEach each;

    private RecommendGameClickListener(RecommendGameLayout layout, CommonGameListEach each) {
        this.layout = layout;
        this.each = each;
    }

    @Override
    public void onClick(View v) {
        layout.openDetail(each, v);
    }

    public static View.OnClickListener create(RecommendGameLayout layout, CommonGameListEach each) {
        return new RecommendGameClickListener(layout, each);
    }
}
