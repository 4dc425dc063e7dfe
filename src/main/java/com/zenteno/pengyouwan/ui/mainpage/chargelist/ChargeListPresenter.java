/*
 * Loads the game list for the activity's mode, first from a local cache and then from the server,
 * and supplies game accounts to the account dialog. load queries the cache under the key "0" plus
 * the mode. A cached model is shown and its cache_time is kept; when the query completes or fails,
 * the presenter asks GameApi using that time. Each server response is written back to the cache on
 * a computation thread and shown on the main thread. hasData records whether a cached list is on
 * screen, so a failed or empty server answer shows the network error only when nothing else is
 * visible.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

import account.UserSession;
import data.GameApi;
import app.localcache.DataCacheImpl;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.RecentPlayModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccountsModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.GameAccountsSource;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChargeListPresenter extends BasePresenter<ChargeListView> implements GameAccountsSource {
    @Inject
    DataCacheImpl repository;

    private GameApi dataSource;
    /**
     * Both loads are kept so that detachView can cancel them.
     */
    private Subscription recentSubscription, accountSubscription;
    private boolean hasData = false;
    /**
     * Stays 0 until the cache returns a model, and is sent with the server request.
     */
    private long cacheTime;
    private int accountType;
    /**
     * Set by the activity before the account dialog is shown, and returned by getGameId.
     */
    private int channelId;

    @Inject
    public ChargeListPresenter(GameApi dataSource) {
        this.dataSource = dataSource;
    }

    public void setAccountType(int type) {
        accountType = type;
    }

    public void load() {
        fetchRecent();
    }

    private void handleResponse(CommonBean<RecentPlayModel> model) {
        if (getView() != null) {
            // Code 421 sends the user to the main screen, and 200 with data shows the list.
            // Anything else goes to showNoData, which shows the network error only when no cached
            // list is displayed.
            if (model.code() == 421) {
                getView().navigateToMain();
            } else if (model.code() == 200 && model.data() != null) {
                getView().showRecentPlay(model.data());
            } else {
                showNoData();
            }
        }
    }

    private void postResult(final CommonBean<RecentPlayModel> model) {
        if (model == null) {
            return;
        }
        // Hands the cache write to a new computation worker, so the io thread can go on delivering
        // the response.
        Schedulers.computation().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                deliverResult(model);
            }
        });
    }

    final void deliverResult(CommonBean<RecentPlayModel> model) {
        // Saves under the same key that fetchRecent queries, so the next load of this mode reads
        // this response.
        repository.saveRecentPlay(model.data(), 0, new String[]{"0", accountType + ""});
    }

    private void fetchRecent() {
        // Queries on io and delivers on the main thread. onCompleted calls retry, so the server is
        // asked after every completed cache read as well as after an error.
        recentSubscription = repository.queryRecentPlay(new String[]{"0", accountType + ""})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecentPlayModel>() {
                    @Override
                    public void call(RecentPlayModel model) {
                        handleModel(model);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleError(e);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        retry();
                    }
                });
    }

    private void handleError(Throwable e) {
        // A failed cache read counts as no data, so a later server failure will show the network
        // error.
        hasData = false;
        loadAccounts();
        if (getView() != null) {
            getView().showError(e);
        }
    }

    final void retry() {
        loadAccounts();
    }

    private void loadAccounts() {
        String token = UserSession.getToken();
        String account = UserSession.getName2();
        // Without both a token and an account name the server is not called, and the no-data path
        // runs instead.
        if (token == null || account == null) {
            showNoData();
            return;
        }
        // doOnNext comes before observeOn, so the cache write is started on the io thread before
        // the response is shown on the main thread.
        accountSubscription = dataSource.getRecentPlay(cacheTime, 2, token, account)
                .doOnNext(new Action1<CommonBean<RecentPlayModel>>() {
                    @Override
                    public void call(CommonBean<RecentPlayModel> model) {
                        postResult(model);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<CommonBean<RecentPlayModel>>() {
                    @Override
                    public void call(CommonBean<RecentPlayModel> model) {
                        handleResponse(model);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        notifyError(throwable);
                    }
                });

    }

    private void notifyError(Throwable throwable) {
        if (getView() != null) {
            getView().showError(throwable);
            showNoData();
        }
    }

    /**
     * A list already on screen is left in place; the error is shown only when hasData is false.
     */
    private void showNoData() {
        if (!hasData) {
            getView().showNetworkError();
        }
    }

    private void handleModel(RecentPlayModel model) {
        if (getView() != null) {
            if (model != null && model.game_infos() != null) {
                hasData = true;
                getView().showRecentPlay(model);
            } else {
                hasData = false;
            }
            if (model != null) {
                // cache_time is kept even when the model's game list is null.
                cacheTime = model.cache_time;
            }
        }
    }

    @Override
    public Observable<CommonBean<GameAccountsModel>> getGameAccounts(int page, int pageSize,
                                                                     String account, String token) {
        // Passes the token ahead of the game id and the account last, which differs from this
        // method's own parameter order.
        return dataSource.getGameAccounts(page, pageSize, token, getGameId(), account);
    }

    @Override
    public int getGameId() {
        return channelId;
    }

    @Override
    public void detachView() {
        // Cancelling both loads keeps late results from reaching a view that is gone.
        super.detachView();
        if (accountSubscription != null) {
            accountSubscription.unsubscribe();
            accountSubscription = null;
        }
        if (recentSubscription != null) {
            recentSubscription.unsubscribe();
            recentSubscription = null;
        }
    }

    public void setChannelId(int gameId) {
        channelId = gameId;
    }
}
