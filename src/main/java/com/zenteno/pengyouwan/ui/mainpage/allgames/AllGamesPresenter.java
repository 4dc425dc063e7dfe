/*
 * Loads the full game list for an AllGamesView, first from a JSON copy kept in PrefsStore and then
 * from GameApi. loadAllGames reads the cache synchronously and then starts the remote request on
 * the io scheduler, with results delivered on the main thread. Flags shared by both paths decide
 * when the loading indicator appears, whether cached data may still be shown, and what showGames
 * is told. Fresh results with code 200 are shown, their cache_time is stored and sent with the
 * next request, and the response is written back to the cache. The attached view must be an
 * AllGamesActivity, because it is cast to one for PrefsStore.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import data.GameApi;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AllGameDataBean;
import com.zenteno.pengyouwan.ui.base.Presenter;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.PrefsStore;

import java.io.IOException;

import rx.Subscription;

public class AllGamesPresenter implements Presenter<AllGamesView> {

    private final GameApi repository;
    private AllGamesView view;

    private Subscription subscription;

    /**
     * Set in onStart and cleared in onCompleted or onError; while it is set, fetchRemote starts no
     * second request.
     */
    private boolean isLoading = false;
    /**
     * Stays true until the cache or the network first shows data. Only then is the loading
     * indicator used, and it is also passed to showError.
     */
    private boolean isFirstLoad = true;
    /**
     * Keeps loadFromCache and the following fetchRemote from both calling showLoading.
     */
    private boolean isLoadingShown = false;
    /**
     * Tells showGames (through the flag passed in onNext) that a list from the cache is already on
     * screen.
     */
    private boolean hasCache = false;
    /**
     * Once network data has been shown, a later cache read no longer replaces it.
     */
    private boolean hasNetworkData = false;

    @javax.inject.Inject
    Gson gson;

    CommonBean<AllGameDataBean> cachedResult;

    @javax.inject.Inject
    public AllGamesPresenter(GameApi repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AllGamesView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadAllGames() {
        // Cache first, so a saved list can appear before the network answers.
        loadFromCache();
        fetchRemote(false);
    }

    public void loadFromCache() {
        if (isFirstLoad && !isLoadingShown) {
            isLoadingShown = true;
            view.showLoading();
        }


        String cached = PrefsStore.getInstance((AllGamesActivity) view).getAllGame();
        // With no cached text, hasCache stays false and only the remote result can fill the view.
        if (cached == null || cached.trim().equals("")) {
            hasCache = false;
            return;
        }


        try {
            cachedResult = CommonBean
                    .<AllGameDataBean>typeAdapter(gson, new com.google.gson.reflect.TypeToken<CommonBean<AllGameDataBean>>() {
                    }).fromJson(cached);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Cached data is shown only if it parsed and no network data has arrived yet; showing it
        // ends the first load.
        if (cachedResult!= null && cachedResult.data() != null&&!hasNetworkData) {
            view.hideLoading();
            isLoadingShown = false;
            isFirstLoad = false;
            view.showGames(false, cachedResult.data());
            hasCache = true;

            AppLog.debug("---->>>>AllGamesPresenter--本地读取数据---"+cachedResult.data().toString());
        }
    }


    public void fetchRemote(boolean isRefresh) {
        if (!isLoading) {
            if (isFirstLoad && !isLoadingShown) {
                isLoadingShown = true;
                view.showLoading();
            }
            // The stored cache_time is sent as a string so the server can report no change, which
            // comes back as code 1 and is only logged. Codes other than 200 and 1 are ignored.
            subscription = repository.getAllGames(PrefsStore.getInstance((AllGamesActivity) view).getAllGameTime() + "")
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber<CommonBean<AllGameDataBean>>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            isLoading = true;
                        }

                        @Override
                        public void onCompleted() {
                            AppLog.debug("---->>>>AllGamesPresenter--" + "onCompleted");
                            isLoading = false;
                        }

                        @Override
                        public void onError(Throwable e) {

                            e.printStackTrace();
                            AppLog.error("---->>>>AllGamesPresenter--" + " onError:" + e);

                            isLoading = false;
                            if (view != null) {
                                // The view is told whether the failure happened before any data
                                // was shown.
                                view.showError(isFirstLoad ? true : false);
                            }
                        }

                        @Override
                        public void onNext(CommonBean<AllGameDataBean> allGameBeanCommonBean) {

                            AppLog.debug("---->>>>AllGamesPresenter--" + "onNext:-----" + allGameBeanCommonBean.toString());
                            if (view != null) {
                                if (200 == allGameBeanCommonBean.code()) {
                                    if (isLoadingShown) {
                                        view.hideLoading();
                                    }
                                    hasNetworkData = true;
                                    isFirstLoad = false;
                                    // The first argument is true on a refresh or when cached data
                                    // is already shown.
                                    view.showGames(isRefresh || hasCache, allGameBeanCommonBean.data());
                                    // Only a positive cache_time replaces the stored one.
                                    if (allGameBeanCommonBean.data() != null && allGameBeanCommonBean.data().cache_time > 0) {
                                        PrefsStore.getInstance((AllGamesActivity) view).saveAllGameTime(allGameBeanCommonBean.data().cache_time);
                                    }

                                    saveToCache(allGameBeanCommonBean);
                                } else if (allGameBeanCommonBean.code() == 1) {

                                    AppLog.debug("---->>>>AllGamesPresenter--" + "onNext:--没有更新");


                                }

                            }

                        }
                    });
        }
    }

    /**
     * 把全部游戏数据进行缓存
     */
    private void saveToCache(CommonBean<AllGameDataBean> allGameBeanCommonBean) {

        // Serializes with the same type adapter that loadFromCache reads with, so the stored JSON
        // parses back as CommonBean<AllGameDataBean>.
        final long startTime = System.currentTimeMillis();

        String json = CommonBean.<AllGameDataBean>typeAdapter(gson, new com.google.gson.reflect.TypeToken<CommonBean<AllGameDataBean>>() {
        }).toJson(allGameBeanCommonBean);

        PrefsStore.getInstance((AllGamesActivity) view).saveAllGame(json);


        final long endTime = System.currentTimeMillis();
        AppLog.debug("----->>>>存全部游戏共耗时:" + (endTime - startTime));
    }


}
