/*
 * Drives a GroupListView with group lists wrapped in BaseModel: loadGroups requests them from
 * GameApi.getGroupModels, and fetchGroups observes TabListCacheStore under a tag id. Results reach
 * the view on the main thread and are saved to the store on a computation worker under cacheKey.
 * fetchGroups sets cacheKey and writeCache reads it at save time. detachView clears the view and
 * cancels the latest subscription of each kind.
 */
package app.gamelist;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import data.GameApi;
import app.gamelist.view.GroupListView;
import app.localcache.TabListCacheStore;

import java.util.List;

/**
 *
 * GroupListView 的 Presenter
 */

public class GroupPresenter extends BasePresenter<GroupListView> {

    private final GameApi dataManager;
    private GroupListView view;
    private rx.Subscription subscription;
    private rx.Subscription cacheSubscription;

    private boolean loaded = false;
    private String cacheKey;

    @javax.inject.Inject
    TabListCacheStore service;

    @javax.inject.Inject
    public GroupPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupListView mvpView) {
        super.attachView(mvpView);
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (cacheSubscription != null && !cacheSubscription.isUnsubscribed()) {
            cacheSubscription.unsubscribe();
        }
    }

    public void loadGroups(int type, long lastId) {
        // Each call overwrites subscription, so only the latest request is cancelled by
        // detachView.
        subscription = dataManager.getGroupModels(type, lastId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<BaseModel<List<GroupModel>>>>() {
                    @Override
                    public void onCompleted() {
                        // hideLoading runs on successful completion; an error goes to showError
                        // and does not reach this callback.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<BaseModel<List<GroupModel>>> response) {
                      // A null response is ignored; otherwise the view is updated first and the
                      // save check follows.
                      if (response != null) {
                          view.showGroups(response.data());
                          // Saving needs code 200 and a non-empty objects list; e.g. code 404 with
                          // data is shown but not saved.
                          if (response.code() == 200
                          && response.data().objects() != null
                          && response.data().objects().size() >0) {
                              cacheModel(response.data());
                              //写入缓存
                          }
                      }
                    }
                });
    }

    public void fetchGroups(String tagId) {
         this.cacheKey = tagId;
         // doOnNext before observeOn queues a save of every model read from the store on the
         // emitting thread, ahead of main-thread delivery.
         cacheSubscription = service.observe(tagId).doOnNext(model -> cacheModel(model))
                 .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                 .subscribeOn(rx.schedulers.Schedulers.io())
                 .subscribe(new rx.Subscriber<BaseModel<List<GroupModel>>>() {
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
                     public void onNext(BaseModel<List<GroupModel>> listBaseModel) {
                         if (listBaseModel != null) {
                             view.showGroups(listBaseModel);
                         } else {
                             view.showEmpty();
                         }
                     }
                 });
    }

    /**
     * Schedules writeCache on a computation worker so the save runs off the calling thread.
     */
    private void cacheModel(final BaseModel<List<GroupModel>> model) {
        rx.schedulers.Schedulers.computation()
                .createWorker()
                .schedule(() -> writeCache(model));
    }

    final void writeCache(BaseModel<List<GroupModel>> model) {
        service.save(model, cacheKey);
    }
}
