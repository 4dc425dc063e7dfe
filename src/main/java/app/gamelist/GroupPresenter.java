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

    /**
     * Loads groups from GameApi or from TabListCacheStore. Non-empty code 200 network results are
     * also saved under cacheKey.
     */
    private final GameApi dataManager;
    private GroupListView view5;
    private jf.k_2 subscription;

    private boolean loaded = false;
    private String cacheKey;

    @eg.a_2
    TabListCacheStore service;

    @eg.a_2
    public GroupPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupListView mvpView) {
        super.attachView(mvpView);
        this.view5 = mvpView;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view5 = null;
        if (subscription != null && !subscription.b()) {
            subscription.i_();
        }
    }

    /**
     * loadGroups never sets cacheKey, so its cache write uses the key the last fetchGroups call
     * left, or null.
     */
    public void loadGroups(int type, long lastId) {
        subscription = dataManager.getGroupModels(type, lastId)
                .a(ji.a_2.a())
                .d(ju.c_2.e())
                .b(new jf.j_2<CommonBean<BaseModel<List<GroupModel>>>>() {
                    @Override
                    public void a() {
                        // Loading is hidden on completion only. The error path calls showError
                        // without hideLoading.
                        view5.hideLoading();
                    }

                    @Override
                    public void a(Throwable e) {
                        if (view5 != null) {
                            view5.showError(e);
                        }
                    }

                    @Override
                    public void a(CommonBean<BaseModel<List<GroupModel>>> response) {
                      // Any non-null response reaches the view, whatever its code. Only code 200
                      // with a non-empty objects list is cached.
                      if (response != null) {
                          view5.showGroups(response.data());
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

    /**
     * tagId becomes the key for the store read and for later writes.
     */
    public void fetchGroups(String tagId) {
         this.cacheKey = tagId;
         service.observe(tagId).c(model -> cacheModel(model))
                 .a(ji.a_2.a())
                 .d(ju.c_2.e())
                 .b(new jf.j_2<BaseModel<List<GroupModel>>>() {
                     @Override
                     public void a() {
                         // Set when the cached stream completes; loadGroups does not touch it.
                         loaded = true;
                     }

                     @Override
                     public void a(Throwable e) {

                     }

                     @Override
                     public void a(BaseModel<List<GroupModel>> listBaseModel) {
                         // A null cached model shows the empty state.
                         if (listBaseModel != null) {
                             view5.showGroups(listBaseModel);
                         } else {
                             view5.showEmpty();
                         }
                     }
                 });
    }

    /**
     * The model is captured by the lambda. The key is read later, inside writeCache.
     */
    private void cacheModel(final BaseModel<List<GroupModel>> model) {
        ju.c_2.d()
                .a()
                .a(() -> writeCache(model));
    }

    /**
     * Saves under whatever cacheKey holds when this runs.
     */
    final void writeCache(BaseModel<List<GroupModel>> model) {
        service.save(model, cacheKey);
    }
}
