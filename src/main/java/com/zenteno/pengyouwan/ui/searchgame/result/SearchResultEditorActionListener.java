/*
 * Editor action listener that hands every callback straight to the fragment's package-private
 * onEditorAction and returns its result, so the fragment alone decides whether the action is
 * consumed.
 */
package com.zenteno.pengyouwan.ui.searchgame.result;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchResultEditorActionListener implements TextView.OnEditorActionListener {
    private final SerachResultFragment fragment;

    private SearchResultEditorActionListener(SerachResultFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(SerachResultFragment fragment) {
        return new SearchResultEditorActionListener(fragment);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.fragment.onEditorAction(textView, i, keyEvent);
    }
}
