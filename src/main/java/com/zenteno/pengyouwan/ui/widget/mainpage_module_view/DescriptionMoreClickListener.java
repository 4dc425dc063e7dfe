/*
 * A stateless click listener kept as one shared instance: getInstance always returns it, and each
 * click just passes the view to the static DescriptionGamesLayout.doNothing.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

final class DescriptionMoreClickListener implements View.OnClickListener {
    private static final View.OnClickListener INSTANCE = new DescriptionMoreClickListener();
    private DescriptionMoreClickListener() {}
    public static View.OnClickListener getInstance() { return INSTANCE; }
    @Override
    public void onClick(View view) {
        DescriptionGamesLayout.doNothing(view);
    }
}
