/*
 * Gives presenters one injectable entry point to the backend. Each public method takes the
 * screen's arguments and returns the Observable from one call on the injected Retrofit service,
 * adding no caching, threading, retry or mapping. The only state is the final service reference
 * set by the constructor. Requests start when the caller subscribes, and the caller picks
 * schedulers and handles errors. Where the service takes its arguments in another order, the
 * method reorders them in the call, and many methods carry names that differ from the service
 * method they reach.
 */
package data;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.HotSerachGameListData;
import com.zenteno.pengyouwan.data.model.RecentPlayModel;
import com.zenteno.pengyouwan.data.model.RechargeInfoListModel;
import com.zenteno.pengyouwan.data.model.SearchResultModel;
import com.zenteno.pengyouwan.data.model.SpecialPackagenameListData;
import com.zenteno.pengyouwan.data.model.UploadMsgBean;
import com.zenteno.pengyouwan.data.model.ad.ADImageModel;
import com.zenteno.pengyouwan.data.model.gamedetail.BindAccountBean;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccountsModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;
import com.zenteno.pengyouwan.data.model.gamedetail.MsgCodeBean;
import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupList;
import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AllGameDataBean;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AppInitData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.MainpageFavorData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.MainpageGameData;
import com.zenteno.pengyouwan.data.model.mygame.MyGameInfoList;
import com.zenteno.pengyouwan.data.model.newestgame.NewestGameListModel;
import com.zenteno.pengyouwan.data.model.order.req.BuildOrderReqModel;
import com.zenteno.pengyouwan.data.model.order.req.ConfirmOrderReqModel;
import com.zenteno.pengyouwan.data.model.order.req.RequestBaseModel;
import com.zenteno.pengyouwan.data.model.order.resp.BuildOrderModel;
import com.zenteno.pengyouwan.data.model.order.resp.ConfirmOrderRespModel;
import com.zenteno.pengyouwan.data.model.order.resp.MyOrderListRespModel;
import com.zenteno.pengyouwan.data.model.order.resp.OrdersDetailRespModel;
import com.zenteno.pengyouwan.data.model.personalcenter.AccountModel;
import com.zenteno.pengyouwan.data.model.personalcenter.AppealAccountReqModel;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Collection;
import com.zenteno.pengyouwan.data.model.personalcenter.Friend;
import com.zenteno.pengyouwan.data.model.personalcenter.IntegralRules;
import com.zenteno.pengyouwan.data.model.personalcenter.Integrals;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.data.model.personalcenter.NewsSection;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.RemainAmount;
import com.zenteno.pengyouwan.data.model.personalcenter.SignModel;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Ticket;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.data.model.updation.VersionUpdateModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * What the screens and presenters call for every backend request. Each method forwards to one
 * endpoint of the Retrofit service {@link app.api.GameApi}, named in its Javadoc. Arguments are
 * passed on in the same order unless a method says otherwise.
 */
public class GameApi {
    /**
     * The Retrofit interface of the same simple name in package app.api; the fully qualified type
     * keeps it apart from this class. It is the only field and is assigned only in the
     * constructor.
     */
    private final app.api.GameApi api;

    /**
     * The injector supplies the service. A null service is stored as is and fails with a
     * NullPointerException at the first request method.
     */
    @Inject
    public GameApi(app.api.GameApi api) {
        this.api = api;
    }

    // ---- account ----

    /** passport/sendsms; mt: 0 fast login, 1 register, 2 reset password. */
    public Observable<CommonBean<NullObject>> sendVerifyCode(String mobile, int mt) {
        // Each method below has this shape: one call on api whose Observable is returned
        // untouched. mt is forwarded as given, so a value outside 0 to 2 reaches the server
        // unchanged.
        return api.sendSms(mobile, mt);
    }

    /** passport/login (password RSA-encrypted). */
    public Observable<CommonBean<User>> login(String mobile, String password, int gameId,
                                              int gameId2, int gameId3) {
        // No encryption happens here, so the caller passes the password already encrypted; the
        // three game ids follow in the same order.
        return api.login(mobile, password, gameId, gameId2, gameId3);
    }

    /** passport/fast: login with an SMS code. */
    public Observable<CommonBean<User>> loginFast(String mobile, String smsCode, int mt) {
        // smsCode and mt are passed through without mapping or checks.
        return api.loginFast(mobile, smsCode, mt);
    }

    /** passport/register. */
    public Observable<CommonBean<User>> register(String mobile, String smsCode, String password, int reqType,
                                                 int mt) {
        // reqType and mt follow the password in this order; neither is checked here.
        return api.register(mobile, smsCode, password, reqType, mt);
    }

    /** passport/retrieve_password. */
    public Observable<CommonBean<NullObject>> retrievePassword(String mobile, String smsCode, String password,
                                                               String sign, int mt) {
        // sign is built by the caller and passed through untouched.
        return api.retrievePassword(mobile, smsCode, password, sign, mt);
    }

    /** my/modyfy_password. */
    public Observable<CommonBean<NullObject>> modifyPassword(String token, String oldPassword, String newPassword,
                                                             String passport) {
        // passport comes last here and in modifyQq and editNickname, matching the service's order.
        return api.modifyPassword(token, oldPassword, newPassword, passport);
    }

    /** my/modify_qq. */
    public Observable<CommonBean<NullObject>> modifyQq(String token, String qq, String passport) {
        return api.modifyQq(token, qq, passport);
    }

    /** my/edit_nickname. */
    public Observable<CommonBean<NullObject>> editNickname(String token, String nickname, String passport) {
        // The nickname is forwarded as given. Callers that want line breaks and tabs dropped must
        // first apply StringUtil.formatForSubmit.
        return api.editNickname(token, nickname, passport);
    }

    /** passport/logout. */
    public Observable<CommonBean<NullObject>> logout(String token, String passport, String userId,
                                                     String pushRegisteredId) {
        // All four values go through in the same order.
        return api.logout(token, passport, userId, pushRegisteredId);
    }

    /** passport/check_account. */
    public Observable<CommonBean<AccountModel>> getAccount(String account) {
        // getAccount forwards to checkAccount.
        return api.checkAccount(account);
    }

    /** passport/account_appeal. */
    public Observable<CommonBean<NullObject>> appealAccount(AppealAccountReqModel appealInfo) {
        // The whole request model is passed as a single argument; its encoding depends on the
        // service's annotations.
        return api.appealAccount(appealInfo);
    }

    /** passport/verificationCode. */
    public Observable<CommonBean<MsgCodeBean>> sendMsgCode(String token, String passport) {
        // sendMsgCode forwards to getVerificationCode and returns the MsgCodeBean model.
        return api.getVerificationCode(token, passport);
    }

    // ---- start-up, home, updates, location ----

    /** /home/special_packagename. */
    public Observable<CommonBean<SpecialPackagenameListData>> getSpecialPackages(long refreshTime) {
        // refreshTime is passed through; this class keeps no cache of its own.
        return api.getSpecialPackages(refreshTime);
    }

    /** home/ad; the endpoint takes os first. */
    public Observable<CommonBean<ADImageModel>> getAdImage(String adId, int os) {
        // Arguments swap here: getAdImage("5", 1) calls getAd(1, "5").
        return api.getAd(os, adId);
    }

    /** home/app_renewal. */
    public Observable<CommonBean<VersionUpdateModel>> checkVersionUpdate(String version, int os) {
        // version and os go through in the same order.
        return api.getAppRenewal(version, os);
    }

    /** home/mobileCoordWritelogs: reports a location. */
    public Observable<CommonBean<Object>> uploadLocation(int os, String latitude, String longitude) {
        // latitude and longitude arrive as Strings and are sent without parsing or rounding.
        return api.uploadLocation(os, latitude, longitude);
    }

    /** msg/count. */
    public Observable<CommonBean<Messages>> getMessages(String token, String passport) {
        // This method does not touch the AppConfig counters; the screens that subscribe set them
        // from the msg_type 3 entry of this response.
        return api.getMessageCount(token, passport);
    }

    /** /homepage/main_favor. */
    public Observable<CommonBean<MainpageFavorData>> getMainpageFavor(long cacheTime, String token,
                                                                      String passport) {
        // cacheTime goes first, before token and passport, as the service expects.
        return api.getMainFavor(cacheTime, token, passport);
    }

    /** /homepage/main_game. */
    public Observable<CommonBean<MainpageGameData>> getMainpageGames(long cacheTime, String token,
                                                                     String passport) {
        // Same argument order as getMainpageFavor, but a different endpoint and model.
        return api.getMainGames(cacheTime, token, passport);
    }

    /** homepage/my_game. */
    public Observable<CommonBean<MyGameInfoList>> getMyGames(String gamePackages) {
        // gamePackages is forwarded whole as one String; any joining of package names happens in
        // the caller.
        return api.getMyGames(gamePackages);
    }

    // ---- game lists and search ----

    /** homepage/single_column_game. */
    public Observable<CommonBean<GameListModel>> getGameList(int typeId, int page, int num, long cacheTime) {
        // Forwards to getSingleColumnGames. page and num are sent as given, with no check for zero
        // or negative values.
        return api.getSingleColumnGames(typeId, page, num, cacheTime);
    }

    /** game/onceInstallGames. */
    public Observable<CommonBean<GameListModel>> getInstalledGames(String token, String passport, String gamePackages,
                                                                   int page, int num) {
        // The package list and the paging values go through in the same order.
        return api.getInstalledGames(token, passport, gamePackages, page, num);
    }

    /** game/tabGameList. */
    public Observable<CommonBean<BaseModel<List<GroupModel>>>> getGroupModels(int typeId, long cacheTime) {
        // getGroupModels forwards to getTabGames.
        return api.getTabGames(typeId, cacheTime);
    }

    /** homepage/multiple_column_game. */
    public Observable<CommonBean<GameGroupList>> getGameGroups(int typeId, long cacheTime) {
        // getGameGroups forwards to getMultipleColumnGames.
        return api.getMultipleColumnGames(typeId, cacheTime);
    }

    /** game/gameVedioList. */
    public Observable<CommonBean<GameListModel>> getGameVideos(int page, int num, long cacheTime) {
        // The paging arguments come before cacheTime here.
        return api.getGameVideos(page, num, cacheTime);
    }

    /** game/tagGamesList; the endpoint takes size before cacheTime. */
    public Observable<CommonBean<RecommondModel>> getTagGames(int tagId, long cacheTime, int size,
                                                              int page) {
        // Reordered: getTagGames(7, 1000L, 20, 1) calls api.getTagGames(7, 20, 1000L, 1), so size
        // moves to second place and cacheTime to third.
        return api.getTagGames(tagId, size, cacheTime, page);
    }

    /** game/promoGame. */
    public Observable<CommonBean<RecommondModel>> getRecommendedGames(int gameId, int requestType,
                                                                      long cacheTime) {
        // Forwards to getPromoGames.
        return api.getPromoGames(gameId, requestType, cacheTime);
    }

    /** game/newShelves. */
    public Observable<CommonBean<NewestGameListModel>> getNewestGames(String token, String passport, int os,
                                                                      int page) {
        // Forwards to getNewShelves; os sits between passport and page.
        return api.getNewShelves(token, passport, os, page);
    }

    /** /game/allGames. */
    public Observable<CommonBean<AllGameDataBean>> getAllGames(String cacheTime) {
        // Unlike the long taken by the other list calls, the cache time here is a String and is
        // passed through unconverted.
        return api.getAllGames(cacheTime);
    }

    /** /homepage/hotsearch_games. */
    public Observable<CommonBean<HotSerachGameListData>> getHotSearchGames(int a) {
        // a is forwarded unchanged.
        return api.getHotSearchGames(a);
    }

    /** /homepage/search_games. */
    public Observable<CommonBean<SearchResultModel>> searchGames(String key) {
        // key is sent as it was typed; nothing trims or checks it here.
        return api.searchGames(key);
    }

    // ---- game detail, collection, game accounts ----

    /** game/game_detail. */
    public Observable<CommonBean<GameDetailModel>> getGameDetail(int gameId, String token, long cacheTime,
                                                                 String passport) {
        // token comes before cacheTime and passport after it, the same order the service takes.
        return api.getGameDetail(gameId, token, cacheTime, passport);
    }

    /** /collect (iscollect 1 adds, 0 removes). */
    public Observable<CommonBean<AppInitData>> addCollect(String passport, int gameId, String token,
                                                          int isCollect) {
        // isCollect is forwarded as given, and the reply is typed as AppInitData.
        return api.addCollect(passport, gameId, token, isCollect);
    }

    /** game/praise (type 1 like, 2 unlike). */
    public Observable<CommonBean<Object>> praiseGame(String token, int type, String passport, int gameId) {
        // type is forwarded as given, and the reply is typed as Object, so no specific fields are
        // mapped from it.
        return api.praiseGame(token, type, passport, gameId);
    }

    /** game/gameAccountList; the endpoint takes gameId before token. */
    public Observable<CommonBean<GameAccountsModel>> getGameAccounts(int size, int page, String token, int gameId,
                                                                     String passport) {
        // Reordered: gameId and token swap, so getGameAccounts(20, 1, "t", 9, "p") calls
        // api.getGameAccounts(20, 1, 9, "t", "p").
        return api.getGameAccounts(size, page, gameId, token, passport);
    }

    /** passport/bingGameAcount. */
    public Observable<CommonBean<BindAccountBean>> bindGameAccount(String passport, String token, int gameId,
                                                                   String gameAccount, String gamePassword,
                                                                   String verificationCode) {
        // All six values go through in the same order without change.
        return api.bindGameAccount(passport, token, gameId, gameAccount, gamePassword, verificationCode);
    }

    /** collect/list. */
    public Observable<CommonBean<BaseModel<List<Collection>>>> getCollections(String token, String passport,
                                                                               long cacheTime, int page,
                                                                               int num) {
        // cacheTime comes before the paging values page and num.
        return api.getCollections(token, passport, cacheTime, page, num);
    }

    // ---- recharge and orders ----

    /** homepage/recent_play_all. */
    public Observable<CommonBean<RecentPlayModel>> getRecentPlay(long cacheTime, int reqType, String token,
                                                                 String passport) {
        // getRecentPlay forwards to getRecentPlays.
        return api.getRecentPlays(cacheTime, reqType, token, passport);
    }

    /** game/rechargeExplain. */
    public Observable<CommonBean<RechargeInfoListModel>> getRechargeInfo(long cacheSaveTime) {
        // cacheSaveTime is the only argument.
        return api.getRechargeInfo(cacheSaveTime);
    }

    /** Order/init. */
    public Observable<CommonBean<ConfirmOrderRespModel>> confirmOrder(ConfirmOrderReqModel model) {
        // Order/init is reached through initOrderConfirm, with the whole request model as its
        // argument.
        return api.initOrderConfirm(model);
    }

    /** Order/create. */
    public Observable<CommonBean<BuildOrderModel>> buildOrder(BuildOrderReqModel model) {
        // Forwards to createOrder with the whole request model.
        return api.createOrder(model);
    }

    /** Order/detail. */
    public Observable<CommonBean<OrdersDetailRespModel>> getOrderDetail(long orderId, String token,
                                                                        String passport, String userId) {
        // orderId stays a long and is followed by the three identity values in the same order.
        return api.getOrderDetail(orderId, token, passport, userId);
    }

    /** Order/getList. */
    public Observable<CommonBean<MyOrderListRespModel>> getMyOrders(String token, String passport, String userId,
                                                                    int page, String lastOrderId,
                                                                    long cacheSaveTime) {
        // Both page and lastOrderId are sent. lastOrderId is a String passed as given, so an empty
        // or null value reaches the service untouched.
        return api.getOrderList(token, passport, userId, page, lastOrderId, cacheSaveTime);
    }

    /** Order/del. */
    public Observable<CommonBean<Object>> deleteOrder(long orderId, String token, String passport,
                                                      String userId) {
        // Same argument order as getOrderDetail.
        return api.deleteOrder(orderId, token, passport, userId);
    }

    // ---- personal centre ----

    /** sign; signDate is "yyyy-MM-dd". */
    public Observable<CommonBean<SignModel>> signIn(String token, String signDate, String passport) {
        // The date string is sent as given; the caller formats it as yyyy-MM-dd.
        return api.signIn(token, signDate, passport);
    }

    /** my/ticket. */
    public Observable<CommonBean<Ticket>> getTicket(String token, String passport) {
        // Only the token and passport are sent.
        return api.getTicket(token, passport);
    }

    /** task/list. */
    public Observable<CommonBean<BaseModel<List<TaskModel>>>> getTasks(String token, int page, int num,
                                                                       String passport, long cacheTime) {
        // page and num sit between token and passport, with cacheTime last.
        return api.getTasks(token, page, num, passport, cacheTime);
    }

    /** task/ticket/receive. */
    public Observable<CommonBean<NullObject>> receiveTaskTicket(String token, String taskId, String passport) {
        // taskId is a String and is forwarded unchanged.
        return api.receiveTaskTicket(token, taskId, passport);
    }

    /** integral/rank. */
    public Observable<CommonBean<Integrals>> getIntegrals(String token, String passport) {
        // getIntegrals forwards to getIntegralRank.
        return api.getIntegralRank(token, passport);
    }

    /** integral/rules. */
    public Observable<CommonBean<BaseModel<List<IntegralRules>>>> getIntegralRules(String token) {
        // Only the token is sent.
        return api.getIntegralRules(token);
    }

    /** RequestTest (friends); type 0 direct, 1 secondary. */
    public Observable<CommonBean<BaseModel<List<Friend>>>> getFriends(String token, int type, int page, int num) {
        // No passport is sent here, unlike most personal-centre calls.
        return api.getFriends(token, type, page, num);
    }

    /** msg/list. */
    public Observable<CommonBean<BaseModel<List<NewsSection>>>> getNewsSections(String token, int page, int num,
                                                                                String passport,
                                                                                long cacheTime) {
        // Same argument order as getTasks.
        return api.getNewsSections(token, page, num, passport, cacheTime);
    }

    /** msg/detail. */
    public Observable<CommonBean<NewsSection>> getNewsDetail(String token, String passport, String newsId) {
        // Forwards to getMessageDetail, with newsId last.
        return api.getMessageDetail(token, passport, newsId);
    }

    /** msg/del. */
    public Observable<CommonBean<NullObject>> deleteNews(String token, String newsId, String passport) {
        // Forwards to deleteMessage, with newsId between token and passport.
        return api.deleteMessage(token, newsId, passport);
    }

    /** home/app_init: the main screen's tab titles and icons. */
    public Observable<CommonBean<AppInitData>> getAppInit(long refreshTime) {
        // refreshTime is the only argument.
        return api.getAppInit(refreshTime);
    }

    /** passport/sign_remain_amount: the common request parameters only. */
    public Observable<CommonBean<RemainAmount>> getSignRemainAmount(RequestBaseModel params) {
        // The common-parameter model is forwarded whole.
        return api.getSignRemainAmount(params);
    }

    /** /game/downGameWritelogs: a game's download started. */
    public Observable<CommonBean<AppInitData>> writeDownloadLog(int gameId, String packageName, String netIp, String netType) {
        // netIp and netType are Strings forwarded without checks.
        return api.writeDownloadLog(gameId, packageName, netIp, netType);
    }

    /** The device and installed-app report, posted to url (resolved against the base URL). */
    public Observable<CommonBean<Object>> uploadMessage(UploadMsgBean report, String url) {
        // The service receives url along with the report, so the request goes to the address the
        // caller supplies rather than to a fixed path.
        return api.uploadMessage(report, url);
    }
}
