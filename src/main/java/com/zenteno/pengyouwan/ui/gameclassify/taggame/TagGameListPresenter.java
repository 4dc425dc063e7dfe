/*
 * Loads a tag's game list for the attached view, first from a local cache and then page by page
 * from GameApi. refresh resets page to 1 and queries the cache under the key {gameId,
 * activityType}. Cached data goes to showRecommend, and when that query completes or fails, the
 * view calls loadNextPage to start the network request. Each network response is saved to the
 * cache when it is page 1, shown when its usecache value is 0, and then advances page. setArgs
 * must run before refresh, and detachView cancels the subscriptions held.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import data.GameApi;
import javax.inject.Inject;
import app.localcache.DataCacheImpl;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagGameListPresenter extends BasePresenter<TagGameListView>{

    @Inject DataCacheImpl repository;
    @Inject com.google.gson.Gson gson;

    private final GameApi recommendSource;
    private Subscription pageSubscription;
    private Subscription initSubscription;
    /**
     * The next page to request, starting at 1. handleNextPage increments it after each network
     * response.
     */
    private int page = 1;
    private int activityType = 0;
    private int gameId = 0;

    @Inject
    public TagGameListPresenter(GameApi recommendSource) {
        this.recommendSource = recommendSource;
    }

    /**
     * Must be called before refresh or loadNextPage, since both the cache key and the request use
     * these values.
     */
    public void setArgs(int activityType, int gameId){
        this.activityType = activityType;
        this.gameId = gameId;
    }

    public void refresh() {
        page = 1;
        loadFirstPage();
    }

    public void loadNextPage() {
        // doOnNext offers the response for caching before observeOn moves it to the main thread.
        // Results go to NextPageAction and failures to ErrorAction. Each call replaces the stored
        // pageSubscription.
        pageSubscription = recommendSource.getTagGames(gameId, System.currentTimeMillis(), 10, page)
                .doOnNext(CacheFirstPageAction.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NextPageAction.create(this), ErrorAction.create(this));
    }

    private void saveCache(CommonBean<RecommondModel> data) {
        // Only page 1 with a non-null payload is cached. The write is scheduled on a computation
        // worker instead of running inside the stream. page is read before handleNextPage
        // increments it on the main thread.
        if (page == 1 && data.data() != null) {
            Schedulers.computation().createWorker().schedule(SaveCacheAction.create(this, data));
        }
    }

    final void saveToCache(CommonBean data) {
        // This is the same key that loadFirstPage queries: gameId 12 with activityType 3 gives
        // {"12", "3"}, so a page saved here is what the next refresh reads.
        repository.savePage((RecommondModel) data.data(), data.usecache(), new String[]{"" + gameId, "" + activityType});
    }

    private void loadFirstPage() {
        // onNext goes to ShowRecommendAction, onError to LoadMoreErrorAction and onCompleted to
        // LoadMoreAction. RxJava delivers at most one of the last two, so one network request
        // follows.
        initSubscription = repository.queryPage(
                new String[]{"" + gameId, "" + activityType})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShowRecommendAction.create(this), LoadMoreErrorAction.create(this), LoadMoreAction.create(this));
    }

    final void notifyLoadMore() {
        // Each notifier checks getView() because a response can arrive after the view has been
        // detached.
        if (getView() != null)
            getView().onLoadMore();
    }


    private void handleNextPage(CommonBean<RecommondModel> data) {
        // Example: a page 1 response with usecache 0 calls showRecommendPage(data, true), and page
        // becomes 2. With a non-zero usecache, nothing is shown, but page still becomes 2.
        if (data.usecache() == 0 && getView() != null)
            getView().showRecommendPage(data.data(), page == 1);
        page++;
    }

    private void notifyError(Throwable throwable) {
        if (getView() != null)
            getView().showError(throwable);
    }

    private void notifyRecommend(RecommondModel data) {
        if (getView() != null)
            getView().showRecommend(data);
    }

    private void notifyLoadError(Throwable e) {
        if (getView() != null)
            getView().onLoadMoreError(e);
    }

    public boolean isFirstPage() {
        // Stays true until the first network response is handled; showError relies on it to decide
        // on the no-network screen.
        return page == 1;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Each subscription is unsubscribed and then cleared, so a repeated detachView does
        // nothing more.
        if (initSubscription != null) {
            initSubscription.unsubscribe();
            initSubscription = null;
        }

        if (pageSubscription != null) {
            pageSubscription.unsubscribe();
            pageSubscription = null;
        }
    }

    // Static bridges that let the action classes reach the private callbacks.
    static void invokeSaveCache(TagGameListPresenter presenter, CommonBean data) {
        presenter.saveCache(data);
    }

    static void invokeNotifyRecommend(TagGameListPresenter presenter, RecommondModel data) {
        presenter.notifyRecommend(data);
    }

    static void invokeNotifyError(TagGameListPresenter presenter, Throwable throwable) {
        presenter.notifyError(throwable);
    }

    static void invokeHandleNextPage(TagGameListPresenter presenter, CommonBean data) {
        presenter.handleNextPage(data);
    }

    static void invokeNotifyLoadError(TagGameListPresenter presenter, Throwable e) {
        presenter.notifyLoadError(e);
    }
}
