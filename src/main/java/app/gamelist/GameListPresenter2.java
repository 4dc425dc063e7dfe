/*
 * Loads game pages from GameApi and cached category lists from SingleGameListStore, shows them on
 * the attached GamePageView, and writes each usable list back into the store. Requests subscribe
 * on the io scheduler and deliver callbacks on the main thread. Saves are handed to a
 * computation-scheduler worker through GameListStoreAction, which calls back into saveGameList.
 * The view reference lives between attachView and detachView, and detachView also cancels the two
 * most recent subscriptions.
 */
package app.gamelist;

import app.gamelist.view.GamePageView;
import app.localcache.SingleGameListStore;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import data.GameApi;
import javax.inject.Inject;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for a game page: fetches pages from GameApi and searches the SingleGameListStore,
 * saving successful lists under the keyword they were loaded for.
 */
public class GameListPresenter2 extends BasePresenter<GamePageView> {

    /**
     * Set by GameListMembersInjector after construction, so it is null until injection runs; both
     * loadCategory and every save read it.
     */
    @Inject
    SingleGameListStore gameListService;
    private final GameApi gameApi;

    private GamePageView pageView;
    private Subscription subscription;
    private Subscription categorySubscription;


    /**
     * The keyword of the latest loadGames or loadCategory call. Each save uses the keyword of the
     * call whose list it stores.
     */
    private String keyword;

    /**
     * Becomes true only when a category search completes normally, not on error.
     */
    private boolean searching = false;

    @Inject
    public GameListPresenter2(GameApi gameApi) {
        this.gameApi = gameApi;
    }

    @Override
    public void attachView(GamePageView view) {
        super.attachView(view);
        pageView = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        pageView = null;
        // Only the subscriptions from the latest loadGames and loadCategory calls are held and released here.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (categorySubscription != null && !categorySubscription.isUnsubscribed())
            categorySubscription.unsubscribe();
    }


    public void loadGames(String gameName, int pageSize, int pageIndex, final long pageId) {
        this.keyword = gameName;
        // Both operators are applied, so the request runs on an io thread while every callback
        // below runs on the main thread.
        subscription = gameApi.getGameVideos(pageSize, pageIndex, pageId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<CommonBean<GameListModel>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Results can arrive after detachView has cleared the view, so each view call is
                // guarded.
                if (pageView != null) {
                    pageView.showError(throwable);
                }
            }

            @Override
            public void onNext(CommonBean<GameListModel> gameListModelCommonBean) {
                // A list is saved only for code 200 with non-null data; for example, code 500 with
                // data is still shown below but not stored.
                if (gameListModelCommonBean != null && gameListModelCommonBean.code() == 200) {
                    GameListModel data = gameListModelCommonBean.data();
                    if (data != null) {
                        // Uses the captured gameName rather than the keyword field, so a later
                        // load that changes the field cannot redirect where this result is stored.
                        applyOnMainThread(data, gameName);
                    }
                }

                if (pageView != null) {
                    if (gameListModelCommonBean != null && gameListModelCommonBean.data() != null) {
                        pageView.showGames(gameListModelCommonBean.data().games());
                    } else {
                        // A null response or null data is reported as an error instead of showing
                        // an empty list.
                        pageView.showError(new IllegalStateException("Empty game list response"));
                    }
                }


            }
        });
    }


    public void loadCategory(String gameName) {
        this.keyword = gameName;
        // GameListLoadAction schedules a save for each list passed to it, under this call's
        // keyword.
        categorySubscription = gameListService.observe(new String[]{gameName}).doOnNext(GameListLoadAction.create(this, gameName)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<GameListModel>() {
            @Override
            public void onCompleted() {
                searching = true;
            }

            @Override
            public void onError(Throwable e) {
                if (pageView != null) {
                    pageView.showError(e);
                }
            }

            @Override
            public void onNext(GameListModel gameListModel) {
                // A null list from the store switches the view to its loading state instead of
                // appending.
                if (gameListModel != null) {
                    pageView.appendGames(gameListModel.games());
                } else {
                    pageView.showLoading();
                }

            }
        });

    }


    // Saves the list under the given keyword through a scheduler worker.
    void applyOnMainThread(GameListModel model, String keyword) {
        // The worker comes from Schedulers.computation(), so saveGameList runs on a background
        // thread after this method returns, not on the main thread.
        Schedulers.computation().createWorker().schedule(GameListStoreAction.create(this, model, keyword));
    }

    final void saveGameList(GameListModel model, String keyword) {
        // The store takes an array of keys; each save uses exactly one, the keyword of the load
        // that produced the list.
        gameListService.save(model, new String[]{keyword});
    }


}
