/*
 * Loads the recommendation list for one game and mode, showing locally cached data first and then
 * the network result. load queries the cache, keyed by game id and mode. Whether that query
 * completes or fails, a network request follows, and a successful response is saved back to the
 * cache off the main thread. hasCachedData, set by the cache step, decides whether a later network
 * failure shows an error and whether fresh data replaces the cached list. setParams and attachView
 * must be called before load.
 */
package com.zenteno.pengyouwan.ui.gamedetail.recommond;

import data.GameApi;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import javax.inject.Inject;

import app.localcache.DataCacheImpl;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    private final GameApi repository;

    private Subscription cacheSubscription;
    private Subscription networkSubscription;
    /**
     * True only after the cache has produced a model with a non-null game list.
     */
    private boolean hasCachedData = false;

    @Inject
    com.google.gson.Gson gson;

    @Inject
    DataCacheImpl gameApi;

    @Inject
    public RecommendPresenter(GameApi mainApi) {
        this.repository = mainApi;
    }

    private int gameType = 0;
    private int gameId = 0;

    public void setParams(int activityType, int gameId) {
        gameType = activityType;
        this.gameId = gameId;
    }

    public void load() {
        loadFromCache();
    }

    private void loadFromNetwork() {

        // doOnNext runs saveAsync on every response before onNetworkResult sees it on the main
        // thread, so a response is cached even when it is not displayed.
        networkSubscription = repository.getRecommendedGames(
                gameId, toRequestType(), System.currentTimeMillis())
                .doOnNext(new Action1<CommonBean<RecommondModel>>() {
                    @Override
                    public void call(CommonBean<RecommondModel> commonBean) {
                        saveAsync(commonBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Action1<CommonBean<RecommondModel>>() {
                    @Override
                    public void call(CommonBean<RecommondModel> commonBean) {
                        onNetworkResult(commonBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onNetworkError(throwable);
                    }
                });

    }

    // 接口的推荐类型: 1 同类游戏, 2 同公司游戏, 3 其他用户安装
    private int toRequestType() {
        // Maps the screen mode to the request type in the comment above. Any other mode, including
        // the default 0, becomes 3.
        if (gameType == 0x0000A005) {
            return 1;
        } else if (gameType == 0x0000A006) {
            return 2;
        } else {
            return 3;
        }
    }

    private void saveAsync(final CommonBean<RecommondModel> bean) {
        if (bean.data() != null) {
            // Saving is handed to a separate computation worker so that the network chain does not
            // wait for it. Responses with null data are not cached.
            Schedulers.computation().createWorker().schedule(new Action0() {
                @Override
                public void call() {
                    saveToCache(bean);
                }
            });
        }
    }

    final void saveToCache(CommonBean bean) {
        // The key matches the one queryPage reads. For example, game 12 in mode 0xA005 gives
        // {"12", "40965"}.
        gameApi.savePage((RecommondModel) bean.data(), bean.usecache(), new String[]{"" + gameId, "" + gameType});
    }

    private void loadFromCache() {
        // The network load starts from either the completion callback or the error callback, so it
        // runs after the cache attempt rather than alongside it.
        cacheSubscription = gameApi.queryPage(new String[]{"" + gameId, "" + gameType})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecommondModel>() {
                    @Override
                    public void call(RecommondModel recommondModel) {
                        showCachedModel(recommondModel);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onCacheError(throwable);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        retry();
                    }
                });

    }

    final void retry(){
        loadFromNetwork();
    }


    private void showErrorIfEmpty() {
        if (!hasCachedData) getView().showNetworkError();
    }

    private void showCachedModel(RecommondModel recommendModel) {
        if (recommendModel == null || recommendModel.game_infos() == null) {
            hasCachedData = false;
        } else {
            hasCachedData = true;
            getView().showRecommendations(recommendModel);
        }
    }

    private void onCacheError(Throwable throwable) {
        hasCachedData = false;
        loadFromNetwork();
        throwable.printStackTrace();
    }


    private void onNetworkResult(CommonBean<RecommondModel> ret) {
        // A null response, a code other than 200 or null data counts as failure, and the error is
        // shown only when no cached list is on screen.
        if(ret==null || ret.code() != 200 || ret.data()==null){
            showErrorIfEmpty();
            return;
        }

        // Fresh data replaces a cached list only when usecache is 0. When nothing was cached, the
        // data is always shown.
        if (ret.usecache()==0 || !hasCachedData) {
            getView().showRecommendations(ret.data());
        }
    }

    private void onNetworkError(Throwable throwable) {
        showErrorIfEmpty();
        throwable.printStackTrace();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing drops pending deliveries, so no result callback calls getView after
        // detaching.
        if(cacheSubscription != null) {
            cacheSubscription.unsubscribe();
            cacheSubscription = null;
        }
        if(networkSubscription != null) {
            networkSubscription.unsubscribe();
            networkSubscription = null;
        }
    }
}
