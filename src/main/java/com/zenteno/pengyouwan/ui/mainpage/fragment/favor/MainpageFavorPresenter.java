/*
 * Loads the main page favor data in two stages: refresh first shows any JSON cached in PrefsStore,
 * then asks GameApi for data newer than the stored cache timestamp, and it replaces the screen and
 * the cache only when the server's cache_time is larger. Boolean flags shared by the cache and
 * network paths stop showLoading from being requested again while it is up, and stop cached data
 * from overwriting a network result. attachView must come before refresh or loadFromNetwork, since
 * both call the view and cast it to Tab1FragmentMainpage to reach its activity; detachView drops
 * the view and cancels the request.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.mainpage_favor.MainpageFavorData;
import com.zenteno.pengyouwan.ui.base.Presenter;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.PrefsStore;

import account.UserSession;
import rx.schedulers.Schedulers;
import data.GameApi;
import javax.inject.Inject;
import rx.Subscriber;
import rx.Subscription;
import com.google.gson.reflect.TypeToken;
import rx.android.schedulers.AndroidSchedulers;

import java.io.IOException;

public class MainpageFavorPresenter implements Presenter<MainpageFavorView> {
    private final GameApi apiService;
    @Inject Gson gson;
    private MainpageFavorView view;
    private Subscription      subscription;
    /**
     * True from the subscriber's onStart until onCompleted or onError, or until detachView;
     * loadFromNetwork ignores calls while it is set.
     */
    private boolean           loading      = false;
    /**
     * Stays true until cached or network data has been shown; while true the loading indicator is
     * shown and showLoadError is told the load is the initial one.
     */
    private boolean           firstLoad    = true;
    /**
     * Records that showLoading was called, so it is not requested twice and hideLoading in onNext
     * runs only when the indicator was shown.
     */
    private boolean           loadingShown = false;
    /**
     * Set once cached data reached the view; it makes the later network result be shown with
     * isRefresh true.
     */
    private boolean           dataShown = false;
    /**
     * Set when any network payload with data arrives; after that, loadFromCache no longer pushes
     * cached data to the view.
     */
    private boolean           newDataReceived = false;
    /**
     * Not cleared before parsing, so when fromJson throws, the previously parsed value is the one
     * checked and shown.
     */
    private CommonBean<MainpageFavorData> cachedBean          = null;

    @Inject
    public MainpageFavorPresenter(
            GameApi apiService
    ) {
        this.apiService = apiService;
    }

    @Override
    public void attachView(MainpageFavorView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // After unsubscribing, onCompleted and onError no longer run to clear loading, so it is
        // reset here.
        if (subscription != null) subscription.unsubscribe();
        loading = false;
    }

    public void refresh() {
        // Cache first so something can appear at once; the network call then compares against the
        // timestamp saved with that cache.
        loadFromCache();
        loadFromNetwork(false);
    }

    private void loadFromCache() {
        //读取缓存数据
        if (firstLoad && !loadingShown) {
            loadingShown = true;
            view.showLoading();
        }
        // The view is cast to Tab1FragmentMainpage to get an activity for PrefsStore, so any other
        // MainpageFavorView implementation throws ClassCastException here.
        String favorDataStr = PrefsStore.getInstance(((Tab1FragmentMainpage) view).getActivity()).getMainpageFavor();
        // A null, empty or whitespace-only string means nothing is cached and nothing is shown
        // from cache.
        if (favorDataStr == null || favorDataStr.trim().equals("")) {
            dataShown = false;
        } else {
            try {
                cachedBean = CommonBean.typeAdapter(gson, new TypeToken<CommonBean<MainpageFavorData>>() {
                }).fromJson(favorDataStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A cache with no game_six entry is treated as unusable: the stored timestamp becomes
            // 0, so the next request sends 0 and any server cache_time above 0 makes onNext show
            // and re-save the data.
            if (cachedBean == null || cachedBean.data() == null || cachedBean.data().game_six() == null || cachedBean.data().game_six().size() < 1) {
                AppLog.error("---->>>>Tab1FragmentMainpagePresenter-- 做容错:置空时间戳");
                PrefsStore.getInstance(((Tab1FragmentMainpage) view).getActivity()).
                        saveMainpageFavorTime(0);
            }
            // Even a cache judged unusable above is still shown if its data is non-null;
            // newDataReceived keeps it from replacing a network result that already arrived.
            if (cachedBean != null && cachedBean.data() != null && !newDataReceived) {
                view.hideLoading();
                loadingShown = false;
                firstLoad = false;
                view.showData(false, cachedBean.data());
                dataShown = true;
            }
        }
    }

    public void loadFromNetwork(final boolean forceRefresh) {
        // A request already in flight wins; a second call, even with forceRefresh, is dropped
        // rather than queued.
        if (loading) return;
        if (firstLoad && !loadingShown) {
            loadingShown = true;
            view.showLoading();
        }
        // Read before the request and captured as final so onNext compares the server's cache_time
        // against the value that was sent.
        final long lastCacheTime = PrefsStore.getInstance(((Tab1FragmentMainpage) view).getActivity()).getMainpageFavorTime();
        AppLog.error("---->>>>Tab1FragmentMainpagePresenter-- last_cache_time:" + lastCacheTime);
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // the callbacks below can touch the view directly.
        subscription = apiService.getMainpageFavor(lastCacheTime, UserSession.getToken(),UserSession.getName2())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers
                .io()).subscribe(new Subscriber<CommonBean<MainpageFavorData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loading = true;
                    }

                    @Override
                    public void onCompleted() {
                        loading = false;
                        // The view may have been detached while the request ran, so each callback
                        // checks it before use.
                        if (view != null) view.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AppLog.error("---->>>>Tab1FragmentMainpagePresenter-- onError:" + e);
                        loading = false;
                        if (view != null) view.showLoadError(firstLoad);
                    }

                    @Override
                    public void onNext(CommonBean<MainpageFavorData> tab1DataBeanCommonBean) {
                        if (view != null) {
                            // A payload without data only hides the loading indicator; firstLoad
                            // stays true, so a later error is still reported as an initial-load
                            // error.
                            if (tab1DataBeanCommonBean == null || tab1DataBeanCommonBean.data() == null) {
                                if (loadingShown) view.hideLoading();
                            } else {
                                if (loadingShown) view.hideLoading();
                                newDataReceived = true;
                                // Example: with lastCacheTime 100, a cache_time of 120 is shown,
                                // saved and becomes the new timestamp; a cache_time of 100 or less
                                // leaves the screen as is and only updates ticket and message
                                // counts.
                                if (tab1DataBeanCommonBean.data() != null && lastCacheTime < tab1DataBeanCommonBean
                                        .data().cache_time()) {
                                    AppLog.debug("---->>>>Tab1FragmentMainpagePresenter--onNext:--首页数据有更新--");
                                    // isRefresh is true when the caller forced it or cached data
                                    // was already on screen.
                                    view.showData(forceRefresh || dataShown, tab1DataBeanCommonBean.data());
                                    firstLoad = false;
                                    //保存缓存时间戳
                                    PrefsStore.getInstance(((Tab1FragmentMainpage) view).getActivity()).
                                            saveMainpageFavorTime(tab1DataBeanCommonBean.data().cache_time());
                                    //更新缓存
                                    saveCache(tab1DataBeanCommonBean);
                                } else {
                                    view.finishRefresh();
                                    if (tab1DataBeanCommonBean.data() != null)
                                        view.showTicketAndMessage(tab1DataBeanCommonBean
                                                .data().ticket(), tab1DataBeanCommonBean.data().new_msg(), tab1DataBeanCommonBean.data());
                                    AppLog.debug("---->>>>Tab1FragmentMainpagePresenter--onNext:--没有更新");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Serializes with the same CommonBean type adapter that loadFromCache uses to read, so the
     * stored JSON can be parsed back on the next refresh.
     */
    private void saveCache(CommonBean<MainpageFavorData> tab1DataBeanCommonBean) {
        String mainpageFavorJson = CommonBean.typeAdapter(gson, new TypeToken<CommonBean<MainpageFavorData>>() {
        }).toJson(tab1DataBeanCommonBean);
        PrefsStore.getInstance(((Tab1FragmentMainpage) view).getActivity()).
                saveMainpageFavor(mainpageFavorJson);
    }
}
