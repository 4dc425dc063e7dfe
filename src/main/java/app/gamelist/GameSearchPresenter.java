/*
 * Feeds a GameDetailView from three sources: loadGameList and loadUserGameList query GameApi, and
 * loadGames observes SingleGameListStore. All three subscribe on the io scheduler and deliver to
 * the view on the main thread. Usable network game lists are saved to the store by a computation
 * worker under the requested game id, which is passed along with the model rather than kept in a
 * field. detachView drops the view and cancels the last network request and every store read.
 */
package app.gamelist;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import data.GameApi;
import app.gamelist.view.GameDetailView;
import app.localcache.SingleGameListStore;

public class GameSearchPresenter extends BasePresenter<GameDetailView> {
    private final GameApi dataManager;
    private GameDetailView view;
    private rx.Subscription subscription;
    private String cacheKey;
    /**
     * Holds one subscription per loadGames call; clear() unsubscribes and removes them all while
     * leaving the composite open for later adds, which unsubscribe() would not.
     */
    private final rx.subscriptions.CompositeSubscription storeSubscriptions =
            new rx.subscriptions.CompositeSubscription();
    @javax.inject.Inject
    SingleGameListStore service;

    @javax.inject.Inject
    public GameSearchPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GameDetailView mvpView) {
        super.attachView(mvpView);
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        // subscription holds only the latest of loadGameList and loadUserGameList; the store reads of
        // loadGames are held in storeSubscriptions.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        storeSubscriptions.clear();
    }

    /**
     * A cached list is written under the loaded game id as text, e.g. 12 gives "12".
     */
    public void loadGameList(int gameId, int page, int pageSize, long maxId) {
        // subscribeOn(io) runs the request off the main thread, and observeOn hands every callback
        // to the main thread, where the view is touched.
        subscription = dataManager.getGameList(gameId, page, pageSize, maxId)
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
                        // As in GameListPresenter, only a code 200 response with at least one game
                        // is cached.
                        if (gameListBean != null
                                && gameListBean.code() == 200
                                && gameListBean.data() != null
                                && gameListBean.data().games() != null
                                && gameListBean.data().games().size() > 0) {
                            cacheModel(gameListBean.data(), "" + gameId);
                        }
                        // The view gets data() whatever the code, so a non-200 response that
                        // carries data is shown without being cached.
                        view.showGameList(gameListBean.data());
                    }
                });
    }

    public void loadGames(String tagId) {
        this.cacheKey = tagId;
        // Each call adds a new subscription instead of replacing one, and unlike the other
        // presenters nothing read from the store is written back.
        storeSubscriptions.add(service.observe(tagId)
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
                            view.showGameList(gameListModel);
                        } else {
                            view.showEmpty();
                        }
                    }
                }));
    }

    /**
     * The model and its key are captured by the lambda.
     */
    private void cacheModel(final GameListModel model, final String key) {
        // Because the key travels with the model, a later load call cannot change the key that an
        // already scheduled write uses.
        rx.schedulers.Schedulers.computation()
                .createWorker()
                .schedule(() -> writeCache(model, key));
    }

    final void writeCache(GameListModel model, String key) {
        service.save(model, key);
    }


    public void loadUserGameList(String keyword, String tagId, String groupId, int page, int pageSize) {
        // The whole response, code included, goes to showResult unchecked and is not cached; this
        // call also takes over the subscription field from loadGameList.
        subscription = dataManager.getInstalledGames(keyword, tagId, groupId, page, pageSize)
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
                        view.showResult(gameListBean);
                    }
                });

    }
}
