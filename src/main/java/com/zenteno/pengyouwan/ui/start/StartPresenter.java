/*
 * Runs the start screen's startup work. init takes the event bus from the application component
 * and calls loadCachedPackages, which restores the special-package list cached as JSON in
 * PrefsStore, scans installed packages against it, then asks GameApi for updates since the stored
 * refresh time; a code-200 reply replaces the list, rescans and re-caches it. localScanDone and
 * fetchDone are reset at load, and notifyIfReady posts a ReadyEvent once both are set. The
 * attached view is cast to StartActivity to reach PrefsStore, so attachView must come first. login
 * is a separate request that reports to the view.
 */
package com.zenteno.pengyouwan.ui.start;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.cache.UserRepository;
import app.localcache.GameRepository;
import data.GameApi;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.SpecialPackagenameListData;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.base.Presenter;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.PrefsStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StartPresenter implements Presenter<StartView> {
    /**
     * Source of both network requests: special-package updates and login.
     */
    private final GameApi repository;
    /**
     * Receives the watched package list on each scan; it is cleared first, so it holds only the
     * latest scan.
     */
    @javax.inject.Inject
    GameRepository gameStore;
    private StartView view;
    /**
     * Holds only the latest special-package request; login keeps its own subscription.
     */
    private rx.Subscription subscription;
    /**
     * Kept apart from subscription so detachView can cancel a pending login as well as a package
     * fetch.
     */
    private rx.Subscription loginSubscription;
    /**
     * Supplies the installed-package list that scanLocalGames reads.
     */
    @javax.inject.Inject
    PackageManager packageManager;
    /**
     * Set in onStart and cleared on completion or error; while true, fetchSpecialPackages does
     * nothing.
     */
    private boolean fetching = false;
    /**
     * Decoded from prefs on load and replaced by a code-200 reply; while it or its list is null,
     * scanLocalGames matches by name suffix only.
     */
    private CommonBean<SpecialPackagenameListData> packageListBean;
    @javax.inject.Inject
    Gson gson;
    @javax.inject.Inject
    UserRepository userService;
    /**
     * Set to the list size on each isInPackageList call and used as that loop's bound.
     */
    int packageListSize;
    /**
     * Receives ReadyEvent; it is null until init runs, and notifyIfReady posts nothing while it is
     * null.
     */
    private org.greenrobot.eventbus.EventBus startListener;
    /**
     * One flag is set by a finished scan, the other by the fetch ending either way; ReadyEvent
     * needs both.
     */
    private boolean localScanDone = false;
    private boolean fetchDone = false;

    @javax.inject.Inject
    public StartPresenter(GameApi repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(StartView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Both in-flight requests are cancelled so their callbacks stop; the login error path
        // checks for the nulled view.
        view = null;
        if (subscription != null)
            subscription.unsubscribe();
        if (loginSubscription != null)
            loginSubscription.unsubscribe();
    }

    /**
     * 载入本地的数据
     */
    public void loadCachedPackages() {
        // Both flags are cleared, so a reload must see a new scan and a finished fetch before
        // ReadyEvent is posted again.
        localScanDone = false;
        fetchDone = false;
        // The cached reply is stored as a JSON string, and the prefs store is reached by casting
        // the attached view to StartActivity.
        String specialPackageName = PrefsStore.getInstance((StartActivity) view).getSpecialPackageName();
        try {
            // On IOException packageListBean keeps its previous value (null on first load), and
            // the scan below falls back to suffix matching.
            packageListBean = CommonBean.typeAdapter(gson, new com.google.gson.reflect.TypeToken<CommonBean<SpecialPackagenameListData>>(){}).fromJson(specialPackageName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Scanning before the request applies the cached list without waiting for the network.
        scanLocalGames();
        long time = PrefsStore.getInstance((StartActivity) view).getSpecialPackageNameTime();
        // The stored refresh time goes with the request; a reply with code 1 is only logged as
        // having no update.
        fetchSpecialPackages(time);
    }

    /**
     * 获取特殊包名，有更新时调用 scanLocalGames 来更新游戏列表
     */
    public void fetchSpecialPackages(long time) {
        // A call while a request is running returns without subscribing, leaving the existing
        // subscription in place.
        if (!fetching) {
            subscription = repository.getSpecialPackages(time)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber<CommonBean<SpecialPackagenameListData>>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // onStart runs during subscribe, so the flag is already set when
                            // fetchSpecialPackages returns.
                            fetching = true;
                        }

                        @Override
                        public void onCompleted() {
                            fetching = false;
                            fetchDone = true;
                            notifyIfReady();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            AppLog.error("---->>>>StartActivityPresenter-- onError:" + e);
                            // Error counts as finished, just like completion, so a failed request
                            // still lets ReadyEvent be posted after the scan.
                            fetching = false;
                            fetchDone = true;
                            notifyIfReady();
                        }

                        @Override
                        public void onNext(CommonBean<SpecialPackagenameListData> model) {
                            AppLog.debug("---->>>>StartActivityPresenter--onNext:-----" + model.toString());
                            // Code 200 carries a new list: it replaces the current one, installed
                            // packages are rescanned against it, and it is cached with its refresh
                            // time.
                            if (model.code() == 200) {// 有更新
                                packageListBean = model;
                                scanLocalGames();
                                cacheSpecialPackages(model);
                            } else if (model != null && model.code() == 1) {
                                AppLog.debug("---->>>>StartActivityPresenter--onNext:--没有更新");
                            }
                        }
                    });
        }
    }

    /**
     * Writes the whole reply as JSON, the same form loadCachedPackages reads back. The refresh
     * time is saved only when data exists and refresh_time is positive, so a zero or negative
     * value keeps the earlier stored time.
     */
    private void cacheSpecialPackages(CommonBean<SpecialPackagenameListData> model) {
        String collectionType = CommonBean.typeAdapter(gson, new com.google.gson.reflect.TypeToken<CommonBean<SpecialPackagenameListData>>(){}).toJson(model);
        PrefsStore.getInstance((StartActivity) view).saveSpecialPackageName(collectionType);
        if (model.data() == null || model.data().refresh_time() <= 0) {
            return;
        }
        PrefsStore.getInstance((StartActivity) view).saveSpecialPackageNameTime(model.data().refresh_time());
    }

    /**
     * 扫描游戏列表，更新本地的应用
     */
    private void scanLocalGames() {
        // Clearing first means the store holds exactly this scan's result.
        gameStore.clear();

        List<String> watchedPackages = new ArrayList<>();
        // Flag 0 requests basic package info; only packageName is read below.
        List<PackageInfo> localPackages = packageManager.getInstalledPackages(0);
        final int localPackageSize = localPackages.size();
        // Every installed package goes into trackedList, watched or not; watchedPackages gets only
        // those matched by suffix or listed in the special list.
        final List<String> trackedList = new ArrayList<>(localPackageSize);

        for (PackageInfo localPackage : localPackages) {
            // For example, a package ending in .pyw is watched by suffix, one named exactly in the
            // special list is watched by lookup, and any other is only tracked.
            if (isPengyouwanPackage(localPackage.packageName)) {
                watchedPackages.add(localPackage.packageName);
            } else if (packageListBean != null && packageListBean.data() != null
                    && packageListBean.data().packagelist() != null
                    && isInPackageList(localPackage.packageName,packageListBean.data().packagelist())){
                watchedPackages.add(localPackage.packageName);
            }
            trackedList.add(localPackage.packageName);
        }
        // Both lists go to the application class's static setters before the store is saved.
        XiaoPengApplication.setTrackedPackages(trackedList);
        XiaoPengApplication.setPackageList(watchedPackages);

        gameStore.save(watchedPackages);
        // Marked done even when nothing matched.
        localScanDone = true;
        notifyIfReady();
        AppLog.debug("scanLocalGamesInIO-------:" + watchedPackages.size());
        AppLog.debug("scanLocalGamesInIO-------:" + watchedPackages.toString());
    }

    /**
     * True for a non-null name ending in one of five suffixes, except one exact excluded name; the
     * check is case-sensitive, so a.b.gs matches while a.b.GS and a.b.gsx do not.
     */
    private boolean isPengyouwanPackage(String packageName) {
        return packageName != null
                && !packageName.equals("com.zenteno.pengyouwan")
                && (packageName.endsWith(".pengyouwan")
                || packageName.endsWith(".pyw")
                || packageName.endsWith(".gs")
                || packageName.endsWith(".fq")
                || packageName.endsWith(".yq"));
    }

    /**
     * Linear exact-match search; a null name, a null list or an empty list gives false.
     */
    private boolean isInPackageList(String packageName,List<String> packageList) {
        if (packageName == null || packageList == null || packageList.size() == 0) {
            return false;
        }
        boolean isInPackageList = false;
        packageListSize=packageList.size();
        for (int i = 0; i < packageListSize; i++) {
            if (packageName.equals(packageList.get(i))) {
                isInPackageList = true;
                break;
            }
        }
        return isInPackageList;
    }

    public void login(String username, String password){
        // The three trailing arguments are fixed at -1.
        loginSubscription=repository.login(username, password, -1, -1 , -1)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // The view may already be detached when an error arrives, so it is checked
                        // before use.
                        if (view != null)
                            view.onLoadError(error);
                    }

                    @Override
                    public void onNext(CommonBean<User> user) {
                        // Only a code-200 reply whose user data has use_cache of 0 reaches the
                        // view; other replies are dropped.
                        if (user != null && user.code() == 200) {
                            if (user.data().getUse_cache() == 0) {
                                view.onUserInfoLoaded(user);
                            }
                        }
                    }
                }
                );
    }

    /**
     * Schedules UserLoadAction on a computation-scheduler worker, so saveUser runs off the calling
     * thread.
     */
    private void runOnMainThread(User user) {
        rx.schedulers.Schedulers.computation().createWorker().schedule(UserLoadAction.create(this, user));
    }

    /**
     * Saves through UserRepository with an empty array as the second argument; UserLoadAction
     * calls this when it runs.
     */
    final void saveUser(User user) {
        userService.save(user, new String[0]);
    }

    /**
     * The event bus is fetched before loading because notifyIfReady posts nothing while it is
     * null, and the scan inside loadCachedPackages already calls it.
     */
    public void init(Context mcontext){
        // 初始化启动
        startListener = XiaoPengApplication.getApp(mcontext).getAppComponent().getEventBus();
        loadCachedPackages();
    }

    private void notifyIfReady(){
        // 本地扫描和特殊包名获取都完成后，发送就绪事件
        if(startListener!=null && fetchDone && localScanDone){
            startListener.post(new ReadyEvent());
        }
    }

    /**
     * Empty marker posted on the event bus once the scan and the fetch have both finished.
     */
    public static class ReadyEvent{

    }
}
