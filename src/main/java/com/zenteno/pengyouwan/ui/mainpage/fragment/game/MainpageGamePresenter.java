/*
 * Loads the main-page game list from a JSON copy stored in PrefsStore and then from GameApi, and
 * pushes the results into the attached MainpageGameView. refresh shows the stored copy at once and
 * starts a network request 100 ms later. loadFromNetwork sends the last stored cache_time, and
 * only a newer server cache_time redraws the list and rewrites both the stored time and the JSON.
 * Every PrefsStore access casts the view to Tab2FragmentMainpage to reach its Activity, so the
 * view must be that fragment and must be attached before these methods run.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import data.GameApi;
import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.MainpageGameData;
import com.zenteno.pengyouwan.ui.base.Presenter;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.PrefsStore;
import account.UserSession;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MainpageGamePresenter implements Presenter<MainpageGameView> {

    private MainpageGameView view;

    private boolean loading = false;

    /**
     * Holds only the network request, so detachView cancels that request but not the delayed
     * trigger started in refresh.
     */
    private rx.Subscription subscription;

    /**
     * Filled by field injection after construction (PresenterFactory runs
     * PresenterGsonMembersInjector), so it is still null inside the constructor.
     */
    @javax.inject.Inject
    Gson gson;

    private final GameApi repository;

    /**
     * Stays true until cached data has been displayed once; it decides whether showLoading is
     * called and is the value onError passes to setLoadingState.
     */
    private boolean firstLoad = true;
    private int pageSize = 40;
    private int page = 1;
    private boolean loadedOnce = false;
    private boolean paused = false;
    /**
     * Prevents a second showLoading call while the first-load spinner is up; only displaying
     * cached data clears it.
     */
    private boolean cacheLoadingShown = false;
    /**
     * Records whether the view already shows game data; a later network update then passes true as
     * shouldAnimate.
     */
    private boolean dataShown = false;
    /**
     * Set by the first network response that carries data, so a later loadFromCache does not
     * replace that data with the stored copy.
     */
    private boolean networkDataReceived = false;

    @javax.inject.Inject
    public MainpageGamePresenter(GameApi repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(MainpageGameView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // The view is cleared first; any callback that still runs checks view for null.
        view = null;
        if (subscription != null)
            subscription.unsubscribe();
    }

    /**
     * The cache step runs synchronously on the caller's thread. A 100 ms timer on the io scheduler
     * then delivers on the main thread and calls loadFromNetwork(false) only if a view is still
     * attached. Timer errors are ignored.
     */
    public void refresh() {
        loadFromCache();
        // Query the server shortly after the cached data has been shown
        rx.Observable.just(Integer.valueOf(1))
                .delay(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (view != null)
                            loadFromNetwork(false);
                    }
                });


    }

    /**
     * Because this is a field, a parse that throws IOException leaves the value from an earlier
     * call in place.
     */
    private CommonBean<MainpageGameData> cachedBean;

    private void loadFromCache() {
        if (firstLoad && !cacheLoadingShown) {
            cacheLoadingShown = true;
            view.showLoading();
        }

        String s = PrefsStore.getInstance(((Tab2FragmentMainpage) view).getActivity()).getMainpageGame();
        // Missing or blank stored JSON skips parsing and marks that no data is shown.
        if (s != null && !s.trim().equals("")) {
            try {
                cachedBean = CommonBean.typeAdapter(gson, new com.google.gson.reflect.TypeToken<CommonBean<MainpageGameData>>() {
                }).fromJson(s);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Stored data without at least one game_six entry resets the stored time to 0. The
            // next request then sends 0, so any positive server cache_time, e.g. 5, counts as
            // newer and replaces the copy.
            if (cachedBean == null || cachedBean.data() == null || cachedBean.data().game_six() == null || cachedBean.data().game_six().size() < 1) {
                AppLog.error("---->>>>Tab2FragmentMainpagePresenter-- 做容错:置空时间戳");
                PrefsStore.getInstance(((Tab2FragmentMainpage) view).getActivity()).saveMainpageGameTime(0L);
            }

            // Displayed, without animation, only if no network response has arrived yet; data with
            // an empty game_six list is still shown.
            if (cachedBean != null && cachedBean.data() != null && !networkDataReceived) {
                view.hideLoading();
                cacheLoadingShown = false;
                firstLoad = false;
                view.showGameData(false, cachedBean.data());
                dataShown = true;
            }
        } else {
            dataShown = false;
        }
    }

    /**
     * Ignored while a request is in flight: loading is set in onStart and cleared in both terminal
     * callbacks.
     */
    public void loadFromNetwork(final boolean fromPullRefresh) {
        if (loading || loading) {
            return;
        }
        if (firstLoad && !cacheLoadingShown) {
            cacheLoadingShown = true;
            view.showLoading();
        }

        // Read once before the request and captured by the subscriber, so onNext compares against
        // the time the request was sent with.
        final long lastCacheTime = PrefsStore.getInstance(((Tab2FragmentMainpage) view).getActivity()).getMainpageGameTime();
        AppLog.error("---->>>>Tab2FragmentMainpagePresenter-- last_cache_time:" + lastCacheTime);

        // Token and user id are taken from UserSession at call time; the call runs on io and
        // results arrive on the main thread.
        subscription = repository.getMainpageGames(lastCacheTime, UserSession.getToken(), UserSession.getUserId())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<MainpageGameData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loading = true;
                    }

                    @Override
                    public void onCompleted() {
                        loading = false;
                        if (view != null) {
                            view.onRequestFinished();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AppLog.error("---->>>>GameFragment2Presenter-- onError:" + e);
                        loading = false;
                        if (view != null) {
                            // firstLoad is still true here if cached data was never displayed.
                            view.setLoadingState(firstLoad);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<MainpageGameData> bean) {
                        if (view != null) {
                            if (bean != null && bean.data() != null) {
                                // cacheLoadingShown is not reset on this path, so later responses
                                // call hideLoading again.
                                if (cacheLoadingShown) {
                                    view.hideLoading();
                                }
                                networkDataReceived = true;
                                // Example: with lastCacheTime 100, a cache_time of 120 redraws the
                                // list and stores 120 and the JSON, while a cache_time of 100 only
                                // updates the message count.
                                if (bean.data() != null && lastCacheTime < bean.data().cache_time()) {
                                    AppLog.debug("---->>>>Tab2FragmentMainpagePresenter--onNext:--首页数据有更新");
                                    view.showGameData(fromPullRefresh || dataShown, bean.data());
                                    // The time is saved before the JSON copy, and both go through
                                    // the fragment's Activity.
                                    PrefsStore.getInstance(((Tab2FragmentMainpage) view).getActivity()).saveMainpageGameTime(bean.data().cache_time());
                                    saveToCache(bean);
                                } else {
                                    // onCompleted calls onRequestFinished again for this same
                                    // request.
                                    view.onRequestFinished();
                                    if (bean.data() != null)
                                    view.showNewMessageCount(bean.data().new_msg());
                                    AppLog.debug("---->>>>Tab2FragmentMainpagePresenter--onNext:--没有更新");
                                }
                            } else {
                                // A null bean, or a bean without data, only hides the spinner;
                                // networkDataReceived stays false, so the stored copy can still be
                                // shown.
                                if (cacheLoadingShown) {
                                    view.hideLoading();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Serializes with the same TypeToken adapter that loadFromCache reads with, so the stored
     * string parses back to CommonBean<MainpageGameData>.
     */
    private void saveToCache(CommonBean<MainpageGameData> bean) {
        String s = CommonBean.typeAdapter(gson, new com.google.gson.reflect.TypeToken<CommonBean<MainpageGameData>>() {
        }).toJson(bean);
        PrefsStore.getInstance(((Tab2FragmentMainpage) view).getActivity()).saveMainpageGame(s);
    }

}
