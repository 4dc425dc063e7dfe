/*
 * Loads one game's detail in two stages and drives the view from the results. setGameId reads the
 * local cache first; when that read completes, the network request follows after 750 ms, or at
 * once if the read failed. cacheLoaded is set by the cache stage and decides whether network
 * results replace the cached detail or give way to it, and qualifying responses are written back
 * to the cache. Collect and praise requests report their outcome to the view, and detachView
 * cancels the two detail subscriptions.
 */
package gamedetail;

import app.localcache.DataCacheImpl;
import account.UserSession;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamedetail.BindAccountBean;
import com.zenteno.pengyouwan.data.model.gamedetail.ChargeInfoModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccountsModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.GameAccountsSource;
import data.GameApi;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GameDetailPresenter extends BasePresenter<GameDetailView> implements GameAccountsSource {

    private final GameApi api;

    /**
     * 本地数据存取接口
     */
    @Inject
    DataCacheImpl gameRepository;

    /**
     * Defaults to 0 until setGameId runs; each request and cache key below uses it.
     */
    private int gameId;
    private String passport;
    public int os;

    public GameApi getApi() {
        return api;
    }

    /**
     * True once the cache read has shown a cached detail. Both the empty-state and the replace
     * decisions in the network handlers depend on it.
     */
    private boolean cacheLoaded = false;

    private Subscription detailSubscription;
    /**
     * Each scheduleRetry overwrites this, so detachView cancels only the latest network request.
     */
    private Subscription refreshSubscription;

    @Inject
    public GameDetailPresenter(GameApi api) {
        this.api = api;
    }

    @Override
    public int getGameId() {
        return gameId;
    }

    /**
     * Starts loading at once; calling it again starts another cache read.
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
        loadGameDetail(gameId);
    }

    /**
     * Only a code-200 response whose data has game_state 1 is handled. The logged-in user's name
     * is copied into its charge info, and then the response is cached on a computation worker, so
     * the stored copy includes that name.
     */
    void handleChargeInfo(CommonBean<GameDetailModel> response) {
        if (response.code() == 200) {
            if (response.data() != null) {
                if (response.data().game_state() == 1) {
                    User loginUser = UserSession.getUser();
                    ChargeInfoModel model = response.data().charge_info();
                    if (model != null && loginUser != null) {
                        model.setPassport(loginUser.getName());
                    }
                    Schedulers.computation().createWorker().schedule(CacheGameDetailAction.create(GameDetailPresenter.this, response));
                }
            }
        }
    }

    /**
     * The cache key is the game id paired with "-1"; for gameId 42 that is {"42", "-1"}. The data
     * is cast to GameDetailModel.
     */
    final void saveToCache(CommonBean response) {
        gameRepository.saveGameDetail((GameDetailModel) response.data(), response.usecache(),
                new String[]{"" + gameId, "-1"});
    }

    /**
     * The cache read runs on io and reports on the main thread. An error leads to handleRetryError
     * and completion leads to retryAfterDelay. An RxJava stream ends with one of the two, so one
     * network request follows.
     */
    private void loadGameDetail(int gameId) {
        detailSubscription = gameRepository.queryGameDetail(new String[]{"" + gameId})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GameDetailSuccessConsumer.create(GameDetailPresenter.this), RetryErrorConsumer.create(GameDetailPresenter.this), RetryAction.create(GameDetailPresenter.this));
    }

    /**
     * A model without game_info does not count as cached, so later network errors or empty
     * responses show the empty state.
     */
    void handleDetailLoaded(GameDetailModel game) {
        if (game != null && game.game_info() != null) {
            cacheLoaded = true;
            if (getView() != null) {
                getView().showCachedGameDetail(game);
            }
        } else {
            cacheLoaded = false;
        }
    }

    /**
     * The request carries the session token, the current time in milliseconds and the session
     * name. handleChargeInfo sees each response before the switch to the main thread.
     */
    private void scheduleRetry(int delayInMs) {
        refreshSubscription = api.getGameDetail(gameId, UserSession.getToken(), System.currentTimeMillis(), UserSession.getName2())
                .delay(delayInMs, TimeUnit.MILLISECONDS)
                .doOnNext(ChargeInfoConsumer.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(DetailResponseConsumer.create(this), DetailErrorConsumer.create(this));
    }

    /**
     * The empty state appears only if nothing cached is shown; an attached view gets the error
     * either way.
     */
    void handleDetailError(Throwable throwable) {
        if (!cacheLoaded) {
            notifyLoadFailed();
        }

        if (getView() != null) {
            getView().showError(throwable);
        }
    }

    public void notifyLoadFailed() {
        if (getView() != null) {
            getView().showGameInfoEmpty();
        }
    }

    /**
     * The branches are checked in order. Example: a cached detail is on screen and a code-200
     * response has usecache 1, so no branch fires and the cached copy stays.
     */
    void handleDetailResponse(CommonBean<GameDetailModel> response) {
        if (getView() != null) {
            if (response.code() == 421) {
                getView().onLoginRequired();
            } else if (isGameInfoMissing(response) && !cacheLoaded) {
                notifyLoadFailed();
            } else if (response.usecache() == 0 || !cacheLoaded) {
                getView().showGameDetail(response.data());
            }
        }
    }

    private boolean isGameInfoMissing(CommonBean<GameDetailModel> response) {
        return response.data() == null || response.data().game_info() == null;
    }

    /**
     * The subscription is not stored, so detachView does not cancel it.
     */
    public void addCollect(String passport, String token, int isCollect) {
        api.addCollect(passport, gameId, token, isCollect)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(SubmitSuccessConsumer.create(GameDetailPresenter.this), SubmitErrorConsumer.create(GameDetailPresenter.this));
    }

    /**
     * Collect success is reported through onCollectResult, not onSubmitResult.
     */
    void onCollectSuccess(CommonBean response) {
        if (getView() != null) {
            getView().onCollectResult(true);
        }
    }

    void onCollectError(Throwable throwable) {
        if (getView() != null) {
            getView().onCollectResult(false);
        }
    }

    public void praiseGame(String token, int type, String passport) {
        api.praiseGame(token, type, passport, gameId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(BindingSuccessConsumer.create(GameDetailPresenter.this),
                        BindingErrorConsumer.create(GameDetailPresenter.this));
    }

    /**
     * The response body is not checked; any delivered response counts as success.
     */
    void onPraiseSuccess(CommonBean response) {
        if (getView() != null) {
            getView().onSubmitResult(true);
        }
    }

    void onPraiseError(Throwable throwable) {
        if (getView() != null) {
            getView().onSubmitResult(false);
        }
    }

    /**
     * The cache read failed, so nothing cached counts, and the network request goes out with no
     * delay.
     */
    void handleRetryError(Throwable throwable) {
        cacheLoaded = false;
        scheduleRetry(0);
        throwable.printStackTrace();
    }

    /**
     * After the cache read completes, the network request waits 750 ms. The cache counts as loaded
     * only if handleDetailLoaded showed a cached detail.
     */
    final void retryAfterDelay() {
        scheduleRetry(750);
    }

    @Override
    public void detachView() {
        // Cancelling first keeps pending cache and network callbacks from reaching the handlers
        // after detach.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
            detailSubscription = null;
        }

        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }

        super.detachView();
    }


    /**
     * 获取游戏账号
     */
    @Override
    public Observable<CommonBean<GameAccountsModel>> getGameAccounts(int uid, int page, String sign, String query_sign) {
        // The API takes query_sign before the current gameId and sign last, unlike this method's
        // parameter order.
        return api.getGameAccounts(uid, page, query_sign, gameId, sign);
    }

    /**
     * 绑定游戏账号
     */
    public Observable<CommonBean<BindAccountBean>> bindGameAccount(String uid, String sign, String type, String passord, String card) {
        return api.bindGameAccount(uid, sign, gameId, type, passord, card);
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }
}
