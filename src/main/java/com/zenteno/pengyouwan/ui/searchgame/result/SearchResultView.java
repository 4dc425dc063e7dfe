/*
 * View contract the search presenter drives: first a loading state, then content with results, an
 * empty state, or an error.
 */
package com.zenteno.pengyouwan.ui.searchgame.result;

import com.zenteno.pengyouwan.data.model.SearchResultModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface SearchResultView extends MvpView {
    void showLoading();

    void showContent();

    void showError(Throwable error);

    void showEmpty();

    void showResult(SearchResultModel model);
}
