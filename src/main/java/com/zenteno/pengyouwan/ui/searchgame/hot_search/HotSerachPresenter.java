/*
 * Presenter for the hot-search screen that fetches hot games and keyword search results from
 * GameApi and hands them to the attached HotSerachView on the main thread. attachView must come
 * first, since results reach the screen through getView. loadHotSearchGames runs at most one
 * request at a time, guarded by loadingHotGames, and keeps its subscription so detachView can
 * cancel it. searchGames does not keep its subscription.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import data.GameApi;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.HotSerachGameListData;
import com.zenteno.pengyouwan.data.model.SearchResultModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.util.AppLog;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HotSerachPresenter extends BasePresenter<HotSerachView> {
    private GameApi repository;
    /**
     * Holds only the hot-games request.
     */
    private Subscription subscription;
    /**
     * Prevents a second hot-games request from starting while one is running. It is set in onStart
     * and cleared on an error or on a delivered value.
     */
    private boolean loadingHotGames = false;

    @Inject
    public HotSerachPresenter(GameApi repository) {
        this.repository = repository;
    }

    public void searchGames(String keyword) {
        // the view is captured when subscribing, not when the error arrives
        final HotSerachView view = getView();
        // The request runs on the io scheduler, and both callbacks run on the main thread.
        repository.searchGames(keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommonBean<SearchResultModel>>() {
                    @Override
                    public void call(CommonBean<SearchResultModel> response) {
                        handleSearchResult(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showError(throwable);
                    }
                });
    }

    private void handleSearchResult(CommonBean<SearchResultModel> response) {
        // A null data object, a null list or a list of size 0 all lead to showEmpty.
        if (response.data() == null || response.data().list() == null || response.data().list().size() == 0) {
            // Here getView is read when the result is delivered, unlike on the error path.
            getView().showEmpty();
        } else {
            getView().showSearchResult(response.data());
        }
    }


    @Override
    public void detachView() {
        // Cancelling stops any later onNext or onError of the hot-games request.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void loadHotSearchGames() {
        // A call made while a request is running does nothing, and the view receives no callback
        // for it.
        if (!loadingHotGames) {
            // The order of observeOn and subscribeOn does not matter here: the request runs on io
            // and results are delivered on the main thread.
            subscription = repository.getHotSearchGames(1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<CommonBean<HotSerachGameListData>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // onStart runs on the calling thread during subscribe, before any value
                    // arrives, so the flag is already set when the next call checks it.
                    loadingHotGames = true;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    AppLog.debug("---->>>>getHotSearchGameListData--onError:" + e.toString());
                    // Clearing the flag on error lets a later call retry; onCompleted leaves the
                    // flag alone because onNext has already cleared it.
                    loadingHotGames = false;
                }

                @Override
                public void onNext(CommonBean<HotSerachGameListData> hotSerachGameListDataCommonBean) {
                    AppLog.debug("---->>>>getHotSearchGameListData--onNext:" + hotSerachGameListDataCommonBean.toString());
                    loadingHotGames = false;
                    // A missing or empty hot_search list leaves the view untouched.
                    if (hotSerachGameListDataCommonBean.data() != null && hotSerachGameListDataCommonBean.data().hot_search() != null && hotSerachGameListDataCommonBean.data().hot_search().size() != 0) {
                        getView().showHotGames(hotSerachGameListDataCommonBean.data());
                    }
                }
            });
        }
    }
}
