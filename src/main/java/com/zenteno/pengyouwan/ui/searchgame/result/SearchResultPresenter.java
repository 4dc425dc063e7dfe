/*
 * Presenter that runs a game search through GameApi and moves the attached SearchResultView
 * through loading, content, empty or error states. search marks the view as loading, subscribes on
 * the IO scheduler and delivers results on the Android main thread. There handleResult chooses
 * between showing results and showing the empty state.
 */
package com.zenteno.pengyouwan.ui.searchgame.result;

import data.GameApi;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.SearchResultModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.util.AppLog;

public class SearchResultPresenter extends BasePresenter<SearchResultView>{


    private GameApi searchRepository;

    @javax.inject.Inject
    public SearchResultPresenter(GameApi hotSearchRepository) {
        this.searchRepository = hotSearchRepository;
    }

    public void search(final String keyword) {
        // This call runs synchronously with no null check, so a view must be attached before
        // search is called.
        getView().showLoading();
        searchRepository.searchGames(keyword)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<CommonBean<SearchResultModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may have been detached while the request was in flight, so both
                        // callbacks skip the view when it is null.
                        if (getView() != null) {
                            getView().showError(e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(CommonBean<SearchResultModel> data) {
                        if (getView() != null) {
                            handleResult(data);
                        }
                    }
                });
    }

    private void handleResult(CommonBean<SearchResultModel> data) {
        AppLog.debug("SearchResultPresenter--->>>data:" + data.toString());
        // Results are shown only when the body and its list exist and the list has at least one
        // entry; a null body, a null list or a zero-length list all go to showEmpty.
        if (data.data() != null && data.data().list() != null && data.data().list().size() != 0) {
            getView().showContent();
            AppLog.debug("SearchResultPresenter--->>>model.list:" + data.data().list().toString());
            getView().showResult(data.data());
        } else {
            getView().showEmpty();
        }
    }
}
