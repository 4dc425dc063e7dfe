/*
 * Drives the my-games screen. loadGames records installed packages in the gameCache store, then
 * either fetches game details from GameApi and shows the whole store, or shows the stored list and
 * fetches only the packages that getPackageNamesWithoutGameId reports. fetchGames allows one
 * request at a time, guarded by the loading flag, and writes every returned game into gameCache
 * before calling the view. The most recently built presenter is kept in a static field so static
 * helpers can reach its view. attachView must come before any load, because results go to the view
 * field that detachView clears.
 */
package com.zenteno.pengyouwan.ui.mygame;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;
import com.zenteno.pengyouwan.data.model.mygame.MyGameInfo;
import com.zenteno.pengyouwan.data.model.mygame.MyGameInfoList;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.util.DailyFlag;
import com.zenteno.pengyouwan.util.DateUtils;

import data.GameApi;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import dallevo.DalleVoImpl;

import java.util.List;

public class MyGamePresenter extends BasePresenter<MyGameView> {
    @Inject
    DalleVoImpl gameCache;
    /**
     * Set by attachView and cleared by detachView; the static getters hand it out.
     */
    private MyGameView view;
    /**
     * The in-flight GameApi request; detachView unsubscribes it so no callback reaches a detached
     * view.
     */
    private Subscription subscription;

    /**
     * Last list shown by applyGames; onError shows it again instead of the error text.
     */
    private List<MyGameInfo> games;
    /**
     * Overwritten by every constructor call, so it points at the newest presenter even after that
     * presenter detaches.
     */
    private static MyGamePresenter instance;

    private boolean loading;//避免重复加载游戏列表
    private boolean networkLoaded = false;

    @Inject
    public MyGamePresenter(GameApi apiService) {
        instance = this;
        this.apiService = apiService;
    }

    @Override
    public void attachView(MyGameView mvpView) {
        super.attachView(mvpView);
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        // Unsubscribing and clearing loading lets the next attach start a new request instead of
        // being stopped by the guard in fetchGames.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        loading = false;

    }


    public static EventHandler getActiveView(Context context) {
        return instance != null ? instance.view : null;
    }

    /**
     * Prefers the attached view; with no presenter at all it returns a MyGameMessageAction for the
     * given context, and a presenter that exists but is detached yields null.
     */
    public static ResultCallback getMessageHandler(Context context) {
        return instance != null ? instance.view : MyGameMessageAction.create(context);
    }

    /**
     * Only String messages have an effect. They are passed as a package name to delete on a fresh
     * DalleVoImpl.
     */
    static void cacheMessage(Context context, Object message) {
        if (message != null && message instanceof String){
            DalleVoImpl daoImpl = new DalleVoImpl(context);
            daoImpl.delete((String) message);
        }
    }


    private final GameApi apiService;

    /**
     * 加载游戏列表
     * 1。把已安装应用的包名存到数据库里；
     * 2。保活或当天第一次打开app时，从网络获取游戏列表并更新数据库；
     * 3。否则展示数据库中的游戏列表，再按需从网络更新
     *
     * @param context 上下文
     * @param callFromKeepAlive 是否由保活调用
     */
    public void loadGames(Context context, boolean callFromKeepAlive) {
        networkLoaded = false;
        List<String> packageList = XiaoPengApplication.getPackageList();
        // Each installed package is stored with null game info and one timestamp shared by the
        // whole batch, before any list is read back.
        if (packageList != null) {
            long time = System.currentTimeMillis();
            if (packageList.size() > 0) {
                for (String item : packageList) {
                    gameCache.insertOrUpdate(null, item, time);
                }
            }
        }


        // The keep-alive path and the path where DailyFlag.isFirstOpenToday is true both fetch
        // with updateCache true and return early, so applyGames does not also run.
        if (callFromKeepAlive) {
            // 保活的时候，调用接口，更新本地列表
            String packageName = gameCache.getPackageNamesText();
            fetchGames(context, packageName,true);
            return;
        } else {
            // 如果是当天第一次开app，调用接口，更新本地列表
            if (DailyFlag.isFirstOpenToday(context)) {
                String packageName = gameCache.getPackageNamesText();
                fetchGames(context, packageName,true);
                return;
            }

            if (!networkLoaded){
                List<MyGameInfo> gameInfos = gameCache.getAll();
                applyGames(context, gameInfos);
            }

        }
    }

    /**
     * Shows the stored list at once, then fetches with updateCache false, so those results arrive
     * through showFilteredGames and the daily date is not saved.
     */
    private void applyGames(Context context, List<MyGameInfo> gameInfos) {
        String packageName = gameCache.getPackageNamesWithoutGameId();
        games = gameInfos;
        view.showGames(gameInfos);
        if (!TextUtils.isEmpty(packageName)) {
            fetchGames(context, packageName,false);
        }
    }

    //重新加载游戏列表
    public void fetchGames(final Context context, String packages,final boolean updateCache) {

        // An empty package string shows a null list and makes no request; loading is left
        // untouched.
        if (TextUtils.isEmpty(packages)) {
            view.showGames(null);
            return;
        }

        // A call made while a request is in flight is dropped with its updateCache value, not
        // queued.
        if (loading) {
            return;
        }

        loading = true;

        // Work runs on the io scheduler and callbacks on the Android main thread, so the view
        // calls and gameCache writes in the callbacks happen on the main thread.
        subscription = apiService.getMyGames(packages)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<MyGameInfoList>>() {
                    @Override
                    public void onCompleted() {
                        loading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        if (games != null) {
                            view.showGames(games);
                        } else {
                            view.showMessage(e.toString());
                        }
                    }

                    @Override
                    public void onNext(final CommonBean<MyGameInfoList> data) {
                        // This local list shadows the games field, which keeps the list from
                        // applyGames.
                        final List<MyGameInfo> games = data.data().games();
                        networkLoaded = true;
                        for (MyGameInfo gameInfo : games){
                            // Each returned game is written under its own package name with time
                            // -1 before the view reads the store back.
                            gameCache.insertOrUpdate(gameInfo, gameInfo.package_name(), -1);
                        }
                        if (updateCache){
                            try {
                                // The date is saved as yyyyMMdd through DailyFlag; a formatting
                                // failure is only printed and the list is still shown.
                                String date = DateUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd");
                                DailyFlag.saveDate(context, date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The full store is reread, so the view also gets stored packages the
                            // response did not include.
                            List<MyGameInfo> gameInfoList = gameCache.getAll();
                            view.showGames(gameInfoList);
                        }else {
                            // Only the returned games are reread from the store by package name;
                            // an empty response is passed on as the empty list.
                            if (games.size()>0){
                                List<MyGameInfo> gameInfoList = gameCache.getByPackageNames(extractPackageNames(games));
                                view.showFilteredGames(gameInfoList);
                            }else {
                                view.showFilteredGames(games);
                            }
                        }

                    }
                });
    }

    /**
     * Returns null unless the activity is a MainActivity whose favor fragment exists.
     */
    public List<FavorSearchKeyData> getFavorKeys(Activity context) {
        if (context != null && context instanceof MainActivity) {
            MainActivity activity = ((MainActivity) context);
            if (activity.getFavorFragment() != null) {
                return activity.getFavorFragment().getSearchKeyList();
            }
        }
        return null;
    }

    /**
     * Keeps list order; a game with a null package name leaves a null entry.
     */
    private static String[] extractPackageNames(List<MyGameInfo> data){
        String[] games = new String[data.size()];
        int index = 0;
        for (MyGameInfo gameInfo : data){
            games[index] = gameInfo.package_name();
            index ++;
        }
        return games;
    }

    /**
     * Caps the favor fragment's message count at 99, so 150 becomes 99 and 42 stays 42; returns 0
     * when the activity is not a MainActivity or has no favor fragment.
     */
    public int getBadgeCount(Activity context){
        if (context != null && context instanceof MainActivity) {
            MainActivity activity = ((MainActivity) context);
            if (activity.getFavorFragment() != null) {
                int count = activity.getFavorFragment().getMsgCount();
                return count > 99? 99 : count;
            }
        }
        return 0;
    }
}
