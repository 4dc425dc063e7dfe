/*
 * Forwards every click, with the clicked view, to onMoreClicked on the DescriptionGamesLayout
 * given to create, which is the only way to construct one.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

final class DescriptionLayoutClickListener implements View.OnClickListener {
    private final DescriptionGamesLayout layout;
    private DescriptionLayoutClickListener(DescriptionGamesLayout layout) {
        this.layout = layout;
    }
    public static View.OnClickListener create(DescriptionGamesLayout layout) {
        return new DescriptionLayoutClickListener(layout);
    }
    @Override
    public void onClick(View view) {
        layout.onMoreClicked(view);
    }
}
