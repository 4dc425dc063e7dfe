/*
 * Click listener that passes each click, with its view, to the fragment's onRefreshClicked, which
 * reruns the search for the stored keyword.
 */
package com.zenteno.pengyouwan.ui.searchgame.result;

import android.view.View;

final class SearchResultRefreshListener implements View.OnClickListener {
    private final SerachResultFragment fragment;

    private SearchResultRefreshListener(SerachResultFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SerachResultFragment fragment) {
        return new SearchResultRefreshListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onRefreshClicked(view);
    }
}
