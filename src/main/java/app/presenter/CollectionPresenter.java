/*
 * Loads a user's collection list from GameApi on an io thread and delivers it to the attached
 * CollectionView on the main thread. A successful, non-empty response is handed to a
 * CollectionSaveAction on a computation worker. That action calls storeCollections, which writes
 * the response to CollectionRepository off the main thread. fetchCollections reads the cached copy
 * back by key. collectionRepository is set by CollectionPresenter_MembersInjector after
 * construction, and detachView clears the view and cancels both subscriptions.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Collection;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import java.util.List;

import account.UserSession;
import app.cache.CollectionRepository;
import data.GameApi;
import ui.view.CollectionView;

public class CollectionPresenter extends BasePresenter<CollectionView> {

    private static final String TAG = CollectionPresenter.class.getSimpleName();

    private final GameApi dataManager;
    /**
     * Holds only the latest loadCollections request, because a new call replaces the reference.
     * detachView therefore cancels just that one.
     */
    private rx.Subscription subscription;
    private rx.Subscription cacheSubscription;

    private CollectionView view;

    /**
     * Field-injected rather than passed to the constructor, so it stays null until injectMembers
     * runs.
     */
    @javax.inject.Inject
    CollectionRepository collectionRepository;

    @javax.inject.Inject
    public CollectionPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(CollectionView view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (cacheSubscription != null && !cacheSubscription.isUnsubscribed()) {
            cacheSubscription.unsubscribe();
        }
    }

    public void loadCollections(String userId, String phoneNumber, long time, int direction, int pageSize) {
        // observeOn puts every callback on the main thread. subscribeOn runs the request on the io
        // scheduler wherever it sits in the chain.
        subscription = dataManager.getCollections(
                userId,
                phoneNumber,
                time,
                direction,
                pageSize)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<BaseModel<List<Collection>>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<BaseModel<List<Collection>>> bean) {
                        // Caching needs a non-null bean, code equal to 200 and a non-empty objects
                        // list. An empty page is still shown but is not cached.
                        if (bean != null && bean.code() == 200 &&
                                bean.data().objects() != null && bean.data().objects().size() > 0) {
                            // The save starts before the view check, so a response that arrives
                            // after the view is gone can still be cached.
                            saveCollections(bean);
                        }
                        if (view == null) {
                            return;
                        }
                        view.hideRefresh();
                        view.onResult(bean);
                    }
                });
    }

    public void fetchCollections(String key) {
        // The previous observation is cancelled first, so at most one repository subscriber
        // delivers to the view.
        if (cacheSubscription != null && !cacheSubscription.isUnsubscribed()) {
            cacheSubscription.unsubscribe();
        }
        cacheSubscription = collectionRepository
                .observe(
                        new String[]{key}
                )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<BaseModel<List<Collection>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommonBean<BaseModel<List<Collection>>> bean) {
                        if (view == null) {
                            return;
                        }
                        // A null bean from the repository makes the view show its loading state
                        // instead of a result.
                        if (bean != null) {
                            view.onResult(bean);
                        } else {
                            view.showLoading();
                        }
                    }
                });
    }

    private void saveCollections(CommonBean<BaseModel<List<Collection>>> bean) {
        rx.schedulers.Schedulers.computation().createWorker().schedule(
                CollectionSaveAction.create(this, bean));
    }

    /**
     * Package-private so CollectionSaveAction can reach it. The cache key is the session's user id
     * from UserSession, not the userId given to loadCollections.
     */
    void storeCollections(CommonBean bean) {
        collectionRepository.save(bean, new String[]{UserSession.getUserId()});
    }

    public void deleteCollection(String key) {
        collectionRepository.delete(key);
    }
}
