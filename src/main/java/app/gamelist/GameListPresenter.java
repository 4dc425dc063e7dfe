/*
 * Fills a GameListView with games, either fetched from GameApi by loadGameList or read from
 * SingleGameListStore by loadGames, and writes lists to the store in the background. Both load
 * methods subscribe on the io scheduler, deliver on the main thread and set cacheKey. writeCache
 * reads cacheKey only when its computation worker runs, so a write uses the key of the most recent
 * load call. attachView must come first for results to reach the view; detachView clears the view
 * and cancels both stored subscriptions.
 */
package app.gamelist;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import data.GameApi;
import app.gamelist.view.GameListView;
import app.localcache.SingleGameListStore;

public class GameListPresenter extends BasePresenter<GameListView> {
    private final GameApi dataManager;
    @javax.inject.Inject
    SingleGameListStore service;

    private GameListView view;
    private rx.Subscription subscription;
    private rx.Subscription storeSubscription;
    private boolean loaded = false;
    /**
     * Shared by both load methods and read by writeCache at write time, not when the write was
     * scheduled; e.g. tagId 7 in loadGameList gives "7".
     */
    private String cacheKey;

    @javax.inject.Inject
    public GameListPresenter(GameApi dataManger) {
        super();
        this.dataManager = dataManger;
    }

    @Override
    public void attachView(GameListView mvpView) {
        super.attachView(mvpView);
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        // The subscription stored by loadGameList and the store subscription kept by loadGames
        // are both handled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (storeSubscription != null && !storeSubscription.isUnsubscribed()) {
            storeSubscription.unsubscribe();
        }
    }

    public void loadGameList(int tagId, int limit, int type, long lastId) {
        this.cacheKey = "" + tagId;
        // Each call overwrites subscription, so detachView can cancel only the request started
        // last.
        subscription = dataManager.getGameList(tagId, limit, type, lastId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<GameListModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<GameListModel> gameListBean) {
                        // Only a code 200 response with at least one game is cached; e.g. code 200
                        // with an empty list skips the cache yet still reaches showGames below.
                        if (gameListBean != null
                                && gameListBean.code() == 200
                                && gameListBean.data() != null
                                && gameListBean.data().games() != null
                                && gameListBean.data().games().size() > 0) {
                            cacheModel(gameListBean.data());
                        }
                        if (view != null) {
                            // A null response or null data becomes an IllegalStateException for
                            // showError; any other response, whatever its code, is shown.
                            if (gameListBean != null && gameListBean.data() != null) {
                                view.showGames(gameListBean.data().games());
                            } else {
                                view.showError(new IllegalStateException("Empty game list response"));
                            }
                        }
                    }
                });
    }

    public void loadGames(String tagId) {
        this.cacheKey = tagId;
        // doOnNext sits before observeOn, so each model read from the store is queued for writing
        // back under cacheKey on the emitting thread, before it is handed to the main thread.
        storeSubscription = service.observe(tagId).doOnNext(model -> cacheModel(model))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<GameListModel>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onNext(GameListModel gameListModel) {
                        if (gameListModel != null) {
                            view.showGames(gameListModel.games());
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }

    /**
     * Hands the write to a computation-scheduler worker so the store save does not run on the
     * thread that received the model.
     */
    private void cacheModel(final GameListModel model) {
        rx.schedulers.Schedulers.computation()
                .createWorker()
                .schedule(() -> writeCache(model));
    }

    final void writeCache(GameListModel model) {
        service.save(model, cacheKey);
    }
}
