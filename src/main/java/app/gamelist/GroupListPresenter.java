/*
 * loadGroupList fetches groups with GameApi.getGameGroups and queues usable results for saving,
 * while fetchGroupList observes GroupListCacheStore under an id and queues each list it reads for
 * saving again. Both deliver on the main thread and are cancelled by detachView. Every save goes
 * through writeCache with cacheKey, which only fetchGroupList sets. Network results are therefore
 * saved under the id of the latest fetchGroupList call, and cacheKey is null before the first one.
 */
package app.gamelist;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupList;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import data.GameApi;
import app.gamelist.view.GameGroupView;
import localcache.GroupListCacheStore;

/**
 * Shows a GameGroupList either from GameApi or from GroupListCacheStore.
 */
public class GroupListPresenter extends BasePresenter<GameGroupView> {

    private final GameApi dataManager;
    private GameGroupView view;
    private rx.Subscription subscription;
    private rx.Subscription fetchSubscription;
    @javax.inject.Inject
    GroupListCacheStore service;
    private boolean loaded = false;
    /**
     * Key for writeCache, read when the queued write runs, not when it was queued.
     */
    private String cacheKey;

    @javax.inject.Inject
    public GroupListPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GameGroupView mvpView) {
        super.attachView(mvpView);
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        // The subscriptions from loadGroupList and fetchGroupList are both stored.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (fetchSubscription != null && !fetchSubscription.isUnsubscribed()) {
            fetchSubscription.unsubscribe();
        }
    }

    public void loadGroupList(String userId, int count, long lastId) {
        // Count and lastId go to the API as given; subscription is overwritten on each call, so
        // detachView cancels the latest request.
        subscription = dataManager.getGameGroups(count, lastId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<GameGroupList>>() {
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
                    public void onNext(CommonBean<GameGroupList> gameGroupListBean) {
                        // Caching needs code 200 and a non-empty groups list; e.g. code 200 with
                        // zero groups is shown below but not saved.
                        if (gameGroupListBean.code() == 200
                                && gameGroupListBean.data().groups() != null
                                && gameGroupListBean.data().groups().size() > 0) {
                            cacheList(gameGroupListBean.data());
                        }

                        // The network result is passed to the view for every response code.
                        view.showGroupList(gameGroupListBean.data());
                    }
                });
    }

    public void fetchGroupList(String id) {
        this.cacheKey = id;
        // doOnNext runs before observeOn, so a save is queued from the emitting thread for every
        // list read, before the view sees it.
        fetchSubscription = service.observe(id).doOnNext(model -> cacheList(model))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<GameGroupList>() {
                    @Override
                    public void onCompleted() {
                        loaded = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onNext(GameGroupList gameGroupList) {
                        if (gameGroupList != null) {
                            view.showGroupList(gameGroupList);
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }

    /**
     * Moves the store write onto a computation worker, away from the thread that produced the
     * list.
     */
    private void cacheList(final GameGroupList list) {
        rx.schedulers.Schedulers.computation()
                .createWorker()
                .schedule(() -> writeCache(list));
    }

    final void writeCache(GameGroupList list) {
        service.save(list, cacheKey);
    }
}
