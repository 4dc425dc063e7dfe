/*
 * Declares the client-side contract for a game platform's HTTP backend as a Retrofit service
 * interface, where every endpoint is an HTTP POST whose result arrives as an RxJava 1 Observable,
 * mostly wrapped in CommonBean. A caller first obtains an implementation from the nested
 * ApiFactory, which wires an OkHttp client with two interceptors, a configured Gson, a converter
 * and an Rx call adapter into Retrofit, then calls the interface methods and subscribes to the
 * returned Observables. Most methods describe their request body field by field through @BodyField
 * and many name RequestBaseModel in @WithParam, while a few send a whole model with @Body, query
 * parameters or a form field. Several methods also carry headers built from two constant prefixes,
 * one followed by a JSON document and the other by a number. The base URL is read from a system
 * property once, when the interface is initialized, and every proxy built by the factory uses that
 * one value.
 */
package app.api;

import android.content.Context;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.HotSerachGameListData;
import com.zenteno.pengyouwan.data.model.ProductInfo;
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
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionListData;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.List;

import rx.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.BodyField;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.MultiBodyField;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.http.WithParam;

/**
 * Retrofit turns each abstract method into an HTTP call described by its annotations; the
 * constants here are implicitly public static final, and the nested classes are implicitly public
 * static.
 */
public interface GameApi {

    /**
     * Holds the bare multipart/form-data type with no boundary parameter; MediaType.parse returns
     * null only for malformed input, and this literal parses.
     */
    MediaType MEDIA_TYPE_MULTIPART = MediaType.parse("multipart/form-data");

    /**
     * Because it comes from System.getProperty, the value is fixed when the interface is first
     * initialized, so setting the property later has no effect in this process. It is not a
     * compile-time constant, so unlike the two header prefixes it cannot appear inside an
     * annotation. Retrofit's baseUrl rejects a URL whose path does not end in a slash, so an
     * override whose path is /v1 fails inside ApiFactory.create while /v1/ works; the default
     * value has no path and passes.
     */
    String BASE_URL = System.getProperty("pengyouwan.api.url", "https://api.example");

    /**
     * A string literal and therefore a compile-time constant, which is what lets the annotations
     * below concatenate it; the endpoints put a JSON document in the CommonBean shape (code, msg,
     * data) directly after its colon.
     */
    String RESPONSE_HEADER = "RequestTest_FORM_FIELD_SERVER_BACK:";

    /**
     * Also a compile-time constant; concatenating it with an int literal inside an annotation
     * folds to one constant string, e.g. this prefix immediately followed by 5000, with no space
     * after the colon.
     */
    String RESPONSE_TIME_HEADER = "RequestTest_FORM_FIELD_SERVER_BACK_TIME:";

    @MultiBodyField
    @POST("/game_description")
    public Observable<CommonBean<GameVideoOrDescriptionListData>> getGameDescriptions(@BodyField("page")int page,
                                                                                     @BodyField("num")int num);

    /**
     * Pages through the games of one column type; cache_time is sent as a long here and on every
     * other listing call except getAllGames, which declares it as a String.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("homepage/single_column_game")
    public Observable<CommonBean<GameListModel>> getSingleColumnGames(@BodyField("type_id")int typeId,
                                                                      @BodyField("page")int page,
                                                                      @BodyField("num")int num,
                                                                      @BodyField("cache_time")long cacheTime);


    /**
     * Paged by size and page rather than page and num; token and passport travel as ordinary body
     * fields, as on most user-specific calls in this interface.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("game/gameAccountList")
    public Observable<CommonBean<GameAccountsModel>> getGameAccounts(@BodyField("size")int size,
                                                                     @BodyField("page")int page,
                                                                     @BodyField("game_id")int gameId,
                                                                     @BodyField("token")String token,
                                                                     @BodyField("passport")String passport);

    /**
     * Returns the same GameListModel type as getSingleColumnGames and getInstalledGames; its body
     * differs from getSingleColumnGames only by the missing type_id.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("game/gameVedioList")
    public Observable<CommonBean<GameListModel>> getGameVideos(@BodyField("page")int page,
                                                              @BodyField("num")int num,
                                                              @BodyField("cache_time")long cacheTime);

    /**
     * The parameter order (tag_id, size, cache_time, page) differs from the other paged calls, and
     * because size and page are both ints, passing them in the wrong order compiles without
     * complaint and silently swaps the two fields.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("game/tagGamesList")
    public Observable<CommonBean<RecommondModel>> getTagGames(@BodyField("tag_id")int tagId,
                                                              @BodyField("size")int size,
                                                              @BodyField("cache_time")long cacheTime,
                                                              @BodyField("page")int page);

    /**
     * Not paged: only type_id and cache_time are declared, and the result is the grouped
     * GameGroupList rather than a flat GameListModel.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("homepage/multiple_column_game")
    public Observable<CommonBean<GameGroupList>> getMultipleColumnGames(@BodyField("type_id")int typeId,
                                                                        @BodyField("cache_time")long cacheTime
                                                                        );

    /**
     * os is an int while ad_id is a String; the same int os key appears on uploadLocation,
     * getNewShelves and getAppRenewal.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("home/ad")
    public Observable<CommonBean<ADImageModel>> getAd(@BodyField("os")int os,
                                                      @BodyField("ad_id")String adId
                                                      );

    @POST("geocoding")
    public Observable<User> geocode(@Query("cityName") String city, @Query("area")String area,
                                    @Query("address")String address);


    /**
     * The game id is declared as an int, so ids above 2147483647 cannot be requested through this
     * signature; token and passport are separated by the long cache_time, so their positions
     * cannot be swapped by mistake.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("game/game_detail")
    public Observable<CommonBean<GameDetailModel>> getGameDetail(@BodyField("game_id") int game_id,
                                                                 @BodyField("token") String token,
                                                                 @BodyField("cache_time") long cache_time,
                                                                 @BodyField("passport") String passport);

    /**
     * Coordinates travel as Strings, so their decimal format is whatever the caller's conversion
     * produces, e.g. String.valueOf(30.5) sends 30.5; the response data is declared as plain
     * Object.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("home/mobileCoordWritelogs")
    public Observable<CommonBean<Object>> uploadLocation(@BodyField("os") int os,
                                                         @BodyField("latitude") String latitude,
                                                         @BodyField("lontitude") String lontitude);

    /**
     * Three separate int game id fields are always declared, so every caller must supply a value
     * for each of game_id, game_id2 and game_id3; the password field carries whatever string the
     * caller passes.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("passport/login")
    public Observable<CommonBean<User>> login(@BodyField("mobile") String name,
                                              @BodyField("password") String md5Password,
                                              @BodyField("game_id") int game_id,
                                              @BodyField("game_id2") int game_id2,
                                              @BodyField("game_id3") int game_id3);

    /**
     * Sends the package name and network details as Strings; the declared result is AppInitData,
     * the same type returned by getAppInit and addCollect, and the leading-slash path resolves
     * from the host root as described for getGameDescriptions.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("/game/downGameWritelogs")
    public Observable<CommonBean<AppInitData>> writeDownloadLog(@BodyField("game_id") int gameId,
                                                                @BodyField("package_name") String packageName,
                                                                @BodyField("net_ip") String netIp,
                                                                @BodyField("net_type") String netType);

    @WithParam(set = {"imei", "@null"}, value = RequestBaseModel.class)
    @POST("passport/account_appeal")
    public Observable<CommonBean<NullObject>> appealAccount(@Body AppealAccountReqModel appealInfo);

    /**
     * The timestamp key here is cache_save_time, as on getOrderList, not the cache_time used by
     * the listing calls; the two keys are distinct on the wire.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("game/rechargeExplain")
    public Observable<CommonBean<RechargeInfoListModel>> getRechargeInfo(
            @BodyField("cache_save_time") long cache_save_time);

    /**
     * req_type is an int sent alongside cache_time; the same key also appears on register.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("homepage/recent_play_all")
    public Observable<CommonBean<RecentPlayModel>> getRecentPlays(@BodyField("cache_time")long cacheTime,
                                                                  @BodyField("req_type")int reqType,
                                                                  @BodyField("token")String token,
                                                                  @BodyField("passport")String passport);

    /**
     * Posts a serialized ProductInfo and declares an unwrapped ProductInfo result, at the
     * RequestTest path that submitProductPayment, submitPayment, getFriends and submitStrings also
     * use with different request and result types.
     */
    @POST("RequestTest")
    public Observable<ProductInfo> submitProductInfo(@Body ProductInfo productInfo);

    @POST
    public Observable<CommonBean<Object>> uploadMessage(@Body UploadMsgBean productInfo, @Url String url);

    /**
     * money and discount are Strings, so amounts are formatted by the caller, while productId,
     * channel_id and productType are ints; it shares its path and ProductInfo result with
     * submitProductInfo but declares its body field by field.
     */
    @MultiBodyField
    @POST("RequestTest")
    public Observable<ProductInfo> submitProductPayment(@BodyField("values") String userInfo,
                                                        @BodyField("money") String money,
                                                        @BodyField("productId") int productId,
                                                        @BodyField("channel_id") int recharge_channel,
                                                        @BodyField("discount") String discount,
                                                        @BodyField("productType") int productType);

    /**
     * Declares Observable<String>, so the configured converter has to produce a String from the
     * response; any conversion failure reaches the subscriber's onError rather than being thrown
     * at the call site.
     */
    @MultiBodyField
    @POST("RequestTest")
    public Observable<String> submitPayment(@BodyField("values") String userInfo, @BodyField("money") String money);

    /**
     * Takes the same three fields in the same order as getMainGames; the leading-slash path
     * resolves from the host root.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("/homepage/main_favor")
    public Observable<CommonBean<MainpageFavorData>> getMainFavor(@BodyField("cache_time") long cache_time,
                                                                  @BodyField("token") String token,
                                                                  @BodyField("passport") String passport);

    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("/homepage/hotsearch_games")
    public Observable<CommonBean<HotSerachGameListData>> getHotSearchGames(@BodyField("a") int a);

    @WithParam(RequestBaseModel.class)
    @POST("Order/create")
    @Headers(isValueEncode = true, value = {
            RESPONSE_HEADER +
                    "{" +
                    "\"code\":200," +
                    "\"msg\":\"成功\"," +
                    "\"data\":{" +
                    "\"order_msg\":\"生成成功\"," +
                    "\"order_id\":100," +
                    "\"order_status\":1," +
                    "\"payment_content\":\"\"" +
                    "}" +
                    "}",
            RESPONSE_TIME_HEADER + 5000
    })
    public Observable<CommonBean<BuildOrderModel>> createOrder(@Body BuildOrderReqModel buildOrderReqModel);

    /**
     * Keys are token, passport, userid, page, current_page_last_order_id and cache_save_time; the
     * user key is userid here, userId on registerPush and user_id on logout, and each must stay
     * exactly as written. In the header JSON, order_in_processing holds 3 orders with pay_status 1
     * and order_in_finished holds 6 with pay_status 2, 3 or 4; failure_countdown ranges from 0 to
     * 650 and total_page is 10. game_id 34905783904 exceeds the int maximum of 2147483647, so only
     * a long or wider field can hold it.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("Order/getList")
    @Headers(isValueEncode = true, value = {
            RESPONSE_HEADER +
                    "{" +
                    "\"code\":200," +
                    "\"msg\":\"成功\"," +
                    "\"data\":{" +
                    "\"order_in_processing\":[" +
                    "{" +
                    "\"order_id\":348957900," +
                    "\"order_sid\":\"937YKJSHK389764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还1000元\"," +
                    "\"failure_countdown\":5," +
                    "\"pay_status\":1," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}," +
                    "{" +
                    "\"order_id\":348957938," +
                    "\"order_sid\":\"937YKJSHK389764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还1000元\"," +
                    "\"failure_countdown\":650," +
                    "\"pay_status\":1," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}," +
                    "{" +
                    "\"order_id\":348957938," +
                    "\"order_sid\":\"937YKJSHK389764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还1000元\"," +
                    "\"failure_countdown\":650," +
                    "\"pay_status\":1," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}" +
                    "]," +
                    "\"order_in_finished\":[" +
                    "{" +
                    "\"order_id\":348957931," +
                    "\"order_sid\":\"937YKJSHK38090764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还100元\"," +
                    "\"failure_countdown\":0," +
                    "\"pay_status\":3," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}," +
                    "{" +
                    "\"order_id\":348957938," +
                    "\"order_sid\":\"937YKJSHK38090764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还100元\"," +
                    "\"failure_countdown\":650," +
                    "\"pay_status\":2," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}," +
                    "{" +
                    "\"order_id\":348957938," +
                    "\"order_sid\":\"937YKJSHK38090764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还100元\"," +
                    "\"failure_countdown\":650," +
                    "\"pay_status\":4," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}," +
                    "{" +
                    "\"order_id\":348957938," +
                    "\"order_sid\":\"937YKJSHK38090764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还100元\"," +
                    "\"failure_countdown\":0," +
                    "\"pay_status\":3," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}," +
                    "{" +
                    "\"order_id\":348957938," +
                    "\"order_sid\":\"937YKJSHK38090764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还100元\"," +
                    "\"failure_countdown\":0," +
                    "\"pay_status\":3," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}," +
                    "{" +
                    "\"order_id\":348957938," +
                    "\"order_sid\":\"937YKJSHK38090764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还100元\"," +
                    "\"failure_countdown\":0," +
                    "\"pay_status\":3," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"" +
                    "}" +
                    "]," +
                    "\"total_page\":10" +
                    "}" +
                    "}",
            RESPONSE_TIME_HEADER + 5000
    })
    public Observable<CommonBean<MyOrderListRespModel>> getOrderList(@BodyField("token") String token,
                                                                     @BodyField("passport") String passport,
                                                                     @BodyField("userid") String userId,
                                                                     @BodyField("page") int page,
                                                                     @BodyField("current_page_last_order_id") String currentLastOrderId,
                                                                     @BodyField("cache_save_time")
                                                                     long cacheSaveTime
    );

    /**
     * passport precedes token here, the reverse of most calls, and all fields but game_id are
     * Strings, so a misordered call compiles and silently sends values under the wrong keys.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("passport/bingGameAcount")
    public Observable<CommonBean<BindAccountBean>> bindGameAccount(@BodyField("passport") String passport,
                                                                   @BodyField("token") String token,
                                                                   @BodyField("game_id") int game_id,
                                                                   @BodyField("game_account") String game_account,
                                                                   @BodyField("game_psw") String game_psw,
                                                                   @BodyField("verification_code") String verification_code);

    /**
     * The order id key is orderId in camel case and its type is long, while getOrderDetail sends
     * order_id; the header JSON has code 200 and data holding statusCode 200 with an empty msg,
     * and the result's data is declared only as Object.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("Order/del")
    @Headers(isValueEncode = true, value = {
            RESPONSE_HEADER +
                    "{" +
                    "\"code\":200," +
                    "\"msg\":\"成功\"," +
                    "\"data\":{" +
                    "\"statusCode\":200," +
                    "\"msg\":\"\"" +
                    "}" +
                    "}",
            RESPONSE_TIME_HEADER + 5000
    })
    public Observable<CommonBean<Object>> deleteOrder(@BodyField("orderId") long orderId,
                                                      @BodyField("token") String token,
                                                      @BodyField("passport") String passport,
                                                      @BodyField("userid") String userId);

    @WithParam(set = {"user_id", "@null"}, value = RequestBaseModel.class)
    @MultiBodyField
    @POST("Order/detail")
    @Headers(isValueEncode = true, value = {
            RESPONSE_HEADER +
                    "{" +
                    "\"code\":200," +
                    "\"msg\":\"成功\"," +
                    "\"data\":{" +
                    "\"order_id\":348957938," +
                    "\"order_sid\":\"937YKJSHK38090764\"," +
                    "\"game_id\":34905783904," +
                    "\"icon_url\":\"\"," +
                    "\"recharge_product_id\":9837498," +
                    "\"recharge_money\":350.0," +
                    "\"recharge_account\":\"2983729764\"," +
                    "\"return_wp_count\":\"返还100元\"," +
                    "\"failure_countdown\":0," +
                    "\"pay_status\":3," +
                    "\"os\":0," +
                    "\"order_time\":1472465149000," +
                    "\"channel_number\":\"平台客户端\"," +
                    "\"discount_info\":\"返还189479元\"," +
                    "\"discount_offset_cost\":300," +
                    "\"coupon_count\":5," +
                    "\"chest_offset_cost\":34.91," +
                    "\"coupon_offset_cost\":50," +
                    "\"default_coupon_id\":123456," +
                    "\"wp_count\":531," +
                    "\"payType\":3," +
                    "\"default_pay_type\":1" +
                    "}" +
                    "}",
            RESPONSE_TIME_HEADER + 5000
    })
    public Observable<CommonBean<OrdersDetailRespModel>> getOrderDetail(@BodyField("order_id") long orderId,
                                                                        @BodyField("token") String token,
                                                                        @BodyField("passport") String passport,
                                                                        @BodyField("userid") String userId);

    @WithParam(RequestBaseModel.class)
    @Headers(isValueEncode = true, value = {
            RESPONSE_HEADER +
                    "{" +
                    "\"code\":200," +
                    "\"msg\":\"成功\"," +
                    "\"data\":{" +
                    "\"discount_info\":\"返还189479元\"," +
                    "\"discount_money\":100," +
                    "\"chest_offset_cost\":99.91," +
                    "\"coupon_count\":5," +
                    "\"coupon_offset_cost\":50," +
                    "\"default_coupon_id\":123456," +
                    "\"wp_count\":591," +
                    "\"pay_type\":7," +
                    "\"default_pay_type\":0" +
                    "}" +
                    "}",
            RESPONSE_TIME_HEADER + 5000
    })
    @POST("Order/init")
    public Observable<CommonBean<ConfirmOrderRespModel>> initOrderConfirm(@Body ConfirmOrderReqModel confirmOrderReqModel);

    @POST("passport/sign_remain_amount")
    public Observable<CommonBean<RemainAmount>> getSignRemainAmount(@Body RequestBaseModel reqBody);

    /**
     * Retrofit reads the method's generic return type, so the nested CommonBean of BaseModel of
     * List of IntegralRules reaches the converter intact despite erasure.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("integral/rules")
    public Observable<CommonBean<BaseModel<List<IntegralRules>>>> getIntegralRules(@BodyField("token") String token);

    /**
     * mt is an int key that loginFast, register and retrievePassword also send.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("passport/sendsms")
    public Observable<CommonBean<NullObject>> sendSms(@BodyField("mobile")String mobile,
                                                      @BodyField("mt")int mt);

    /**
     * Declares only token and passport and returns MsgCodeBean.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("passport/verificationCode")
    public Observable<CommonBean<MsgCodeBean>> getVerificationCode(@BodyField("token")String token, @BodyField("passport")String passport);

    @MultiBodyField
    @POST("RequestTest")
    public Observable<CommonBean<BaseModel<List<Friend>>>> getFriends(@BodyField("token")String token,
                                                                      @BodyField("type")int type,
                                                                      @BodyField("page")int page,
                                                                      @BodyField("num")int num);


    /**
     * Sends news_id like deleteMessage, but here the order is token, passport, news_id while
     * deleteMessage takes token, news_id, passport; all three are Strings, so mixing the orders
     * compiles and sends the wrong values.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("msg/detail")
    public Observable<CommonBean<NewsSection>> getMessageDetail(@BodyField("token")String token,
                                                                @BodyField("passport")String passport,
                                                                @BodyField("news_id")String newId);

    /**
     * Declares the same field keys in the same order as getTasks: token, page, num, passport and
     * cache_time.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("msg/list")
    public Observable<CommonBean<BaseModel<List<NewsSection>>>> getNewsSections(@BodyField("token")String token,
                                                                                @BodyField("page")int page,
                                                                                @BodyField("num")int num,
                                                                                @BodyField("passport")String passport,
                                                                                @BodyField("cache_time")long cacheTime);

    /**
     * The game key is gameid without an underscore, unlike game_id elsewhere, and iscollect is an
     * int; the leading-slash path resolves from the host root.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("/collect")
    public Observable<CommonBean<AppInitData>> addCollect(@BodyField("passport")String passport,
                                                          @BodyField("gameid")int gameid,
                                                          @BodyField("token")String token,
                                                          @BodyField("iscollect")int iscollect
                                                           );

    /**
     * Java applies annotations regardless of their order, so this ordering works the same as the
     * others; mobile, sms_code and mt mirror the first fields of register.
     */
    @MultiBodyField
    @POST("passport/fast")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<User>>  loginFast(@BodyField("mobile")String mobile,
                                                                    @BodyField("sms_code")String smsCode,
                                                                    @BodyField("mt")int mt
    );

    /**
     * The header JSON holds a list of 6 entries and total_page 10: two entries have a non-zero
     * tag_time with two empty tag_icons and empty text fields, four have tag_time 0 with no icons.
     * game_id is a quoted string here, e.g. "123" or empty, unlike the numeric game_id in the
     * order documents; the time header uses 2000.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("game/newShelves")
    @Headers(isValueEncode = true, value = {
            RESPONSE_HEADER+
            "{\"code\":200,\"msg\":\"成功\",\"data\":{\"total_page\":10,\"list\":[{\"tag_time\":1473477369000,\"tag_icons\":[\"\",\"\"],\"intro_title\":\"\",\"intro_content\":\"\",\"intro_img_url\":\"\",\"intro_video_url\":\"\",\"game_name\":\"\",\"game_icon_url\":\"\",\"game_size\":\"\",\"game_download_url\":\"\",\"game_package_name\":\"\",\"game_id\":\"\"},{\"tag_time\":0,\"tag_icons\":[],\"intro_title\":\"AR热潮！年轻人朋友圈里最能体现“逼格”的游戏\",\"intro_content\":\"《PokémonGO》虽然昨天仅仅只有澳大利亚和新西兰地区上架，但世界各地的训练师们还是让任\",\"intro_img_url\":\"\",\"intro_video_url\":\"\",\"game_name\":\"Pokemongo\",\"game_icon_url\":\"\",\"game_size\":\"126M\",\"game_download_url\":\"\",\"game_package_name\":\"\",\"game_id\":\"123\"},{\"tag_time\":0,\"tag_icons\":[],\"intro_title\":\"AR热潮！年轻人朋友圈里最能体现“逼格”的游戏\",\"intro_content\":\"《PokémonGO》虽然昨天仅仅只有澳大利亚和新西兰地区上架，但世界各地的训练师们还是让任\",\"intro_img_url\":\"\",\"intro_video_url\":\"\",\"game_name\":\"Pokemongo\",\"game_icon_url\":\"\",\"game_size\":\"126M\",\"game_download_url\":\"\",\"game_package_name\":\"\",\"game_id\":\"123\"},{\"tag_time\":0,\"tag_icons\":[],\"intro_title\":\"AR热潮！年轻人朋友圈里最能体现“逼格”的游戏\",\"intro_content\":\"《PokémonGO》虽然昨天仅仅只有澳大利亚和新西兰地区上架，但世界各地的训练师们还是让任\",\"intro_img_url\":\"\",\"intro_video_url\":\"\",\"game_name\":\"Pokemongo\",\"game_icon_url\":\"\",\"game_size\":\"126M\",\"game_download_url\":\"\",\"game_package_name\":\"\",\"game_id\":\"123\"},{\"tag_time\":1473477369000,\"tag_icons\":[\"\",\"\"],\"intro_title\":\"\",\"intro_content\":\"\",\"intro_img_url\":\"\",\"intro_video_url\":\"\",\"game_name\":\"\",\"game_icon_url\":\"\",\"game_size\":\"\",\"game_download_url\":\"\",\"game_package_name\":\"\",\"game_id\":\"\"},{\"tag_time\":0,\"tag_icons\":[],\"intro_title\":\"AR热潮！年轻人朋友圈里最能体现“逼格”的游戏\",\"intro_content\":\"《PokémonGO》虽然昨天仅仅只有澳大利亚和新西兰地区上架，但世界各地的训练师们还是让任\",\"intro_img_url\":\"\",\"intro_video_url\":\"\",\"game_name\":\"Pokemongo\",\"game_icon_url\":\"\",\"game_size\":\"126M\",\"game_download_url\":\"\",\"game_package_name\":\"\",\"game_id\":\"123\"}]}}",
            RESPONSE_TIME_HEADER+2000})
    public Observable<CommonBean<NewestGameListModel>> getNewShelves(@BodyField("token")String token,
                                                                     @BodyField("passport")String passport,
                                                                     @BodyField("os")int os,
                                                                     @BodyField("page")int page);

    /**
     * req_type and mt are adjacent ints, so swapping them compiles and silently exchanges the
     * fields; the password field carries whatever string the caller passes.
     */
    @MultiBodyField
    @POST("passport/register")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<User>>  register(@BodyField("mobile") String mobile,
                                                  @BodyField("sms_code") String smsCode,
                                                  @BodyField("password") String md5Pwd,
                                                  @BodyField("req_type") int req_type,
                                                  @BodyField("mt") int mt
    );

    @FormUrlEncoded
    @POST("game/index")
    public Observable<String> getGameIndex(@Field("deviceid") String deviceid);


    /**
     * token, old_password, new_password and passport are all Strings, so a misordered call
     * compiles and sends the values under the wrong keys.
     */
    @MultiBodyField
    @POST("my/modyfy_password")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<NullObject>>  modifyPassword(@BodyField("token") String token,
                                                              @BodyField("old_password") String oldPwd,
                                                              @BodyField("new_password") String newPwd,
                                                              @BodyField("passport") String passport
                                                );

    /**
     * Same keys as getMessageDetail but news_id comes second here; see the ordering note there.
     */
    @MultiBodyField
    @POST("msg/del")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<NullObject>>  deleteMessage(@BodyField("token")String token,
                                                             @BodyField("news_id")String newsId,
                                                             @BodyField("passport")String passport);

    /**
     * Three String fields with the new nickname in the middle; the result carries no data type
     * beyond NullObject.
     */
    @MultiBodyField
    @POST("my/edit_nickname")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<NullObject>>  editNickname(@BodyField("token") String token,
                                                            @BodyField("nickname") String new_nickname,
                                                            @BodyField("passport") String passport
    );

    /**
     * Follows the same token, value, passport String layout as editNickname.
     */
    @MultiBodyField
    @POST("my/modify_qq")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<NullObject>>  modifyQq(@BodyField("token") String token,
                                                        @BodyField("qq") String qq,
                                                        @BodyField("passport") String passport
    );

    /**
     * The String array is serialized by the converter as the body, and the List<String> result is
     * unwrapped; Retrofit passes its full generic type to the converter.
     */
    @POST("RequestTest")
    public Observable<List<String>> submitStrings(@Body String[] strings);

    /**
     * request_type is an int between game_id and cache_time; the result type RecommondModel is
     * shared with getTagGames.
     */
    @MultiBodyField
    @POST("game/promoGame")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<RecommondModel>> getPromoGames(@BodyField("game_id")int game_id,
                                                                  @BodyField("request_type")int request_type,
                                                                  @BodyField("cache_time")long cache_time);

    /**
     * sign_date is a String, so its format is set by the caller; token and passport surround it as
     * in editNickname.
     */
    @MultiBodyField
    @POST("sign")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<SignModel>> signIn(@BodyField("token") String token,
                                                              @BodyField("sign_date") String sign_date,
                                                              @BodyField("passport") String passport
                                                              );

    /**
     * Besides sms_code and password it sends a separate String sign field; all four leading fields
     * are Strings, so their order must match exactly.
     */
    @MultiBodyField
    @POST("passport/retrieve_password")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<NullObject>> retrievePassword(@BodyField("mobile")String phoneNo,
                                                               @BodyField("sms_code")String smsCode,
                                                               @BodyField("password")String pwd,
                                                               @BodyField("sign")String sign,
                                                               @BodyField("mt")int mt);


    /**
     * Takes type_id and cache_time like getMultipleColumnGames, but the result is a BaseModel
     * wrapping a List of GroupModel.
     */
    @MultiBodyField
    @POST("game/tabGameList")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<BaseModel<List<GroupModel>>>> getTabGames(@BodyField("type_id")int typeId,
                                                                           @BodyField("cache_time")long cacheTime);

    /**
     * refresh_time is a long, the same key getAppInit sends; the leading-slash path resolves from
     * the host root.
     */
    @MultiBodyField
    @POST("/home/special_packagename")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<SpecialPackagenameListData>> getSpecialPackages(@BodyField("refresh_time") long refresh_time);

    /**
     * Takes the same fields in the same order as getMainFavor; the leading-slash path resolves
     * from the host root.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("/homepage/main_game")
    public Observable<CommonBean<MainpageGameData>> getMainGames(@BodyField("cache_time") long cacheTime,
                                                                 @BodyField("token") String token,
                                                                 @BodyField("passport") String passport);

    @WithParam(set = {"user_id", "@null"}, value = RequestBaseModel.class)
    @MultiBodyField
    @POST("passport/logout")
    public Observable<CommonBean<NullObject>> logout(@BodyField("token") String token,
                                                     @BodyField("passport") String passport,
                                                     @BodyField("user_id") String user_id,
                                                     @BodyField("push_registed_id") String push_registed_id
    );

    /**
     * The user key here is userId in camel case, unlike userid on the order calls and user_id on
     * logout.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("Push/reg")
    public Observable<CommonBean<Object>> registerPush(@BodyField("token") String token,
                                                       @BodyField("passport") String passport,
                                                       @BodyField("userId") String userId,
                                                       @BodyField("push_registed_id") String push_registed_id);

    /**
     * game_packages is one String, so several packages must be joined by the caller before the
     * call; getMyGames uses the same key.
     */
    @MultiBodyField
    @POST("game/onceInstallGames")
    @WithParam(RequestBaseModel.class)
    public Observable<CommonBean<GameListModel>> getInstalledGames(@BodyField("token")String token,
                                                                   @BodyField("passport")String passport,
                                                                   @BodyField("game_packages") String gamePackages,
                                                                   @BodyField("page")int page,
                                                                   @BodyField("num")int num);

    /**
     * cache_time sits between passport and page in this signature, unlike getNewsSections where it
     * comes last.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("collect/list")
    public Observable<CommonBean<BaseModel<List<Collection>>>> getCollections(@BodyField("token")String token,
                                                                               @BodyField("passport")String passport,
                                                                               @BodyField("cache_time")long cacheTime,
                                                                               @BodyField("page")int page,
                                                                               @BodyField("num")int num);

    /**
     * version is a String and os an int; they cannot be swapped without a compile error.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("home/app_renewal")
    public Observable<CommonBean<VersionUpdateModel>> getAppRenewal(@BodyField("version")String version,
                                                                    @BodyField("os")int os);

    /**
     * Sends one String key field; the leading-slash path resolves from the host root.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("/homepage/search_games")
    public Observable<CommonBean<SearchResultModel>> searchGames(@BodyField("key")String key);

    /**
     * Field keys and order match getNewsSections exactly.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("task/list")
    public Observable<CommonBean<BaseModel<List<TaskModel>>>> getTasks(@BodyField("token")String token,
                                                                          @BodyField("page")int page,
                                                                          @BodyField("num")int num,
                                                                          @BodyField("passport")String passport,
                                                                          @BodyField("cache_time")long cacheTime);

    /**
     * task_id is a String placed between token and passport, all three Strings, so order matters.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("task/ticket/receive")
    public Observable<CommonBean<NullObject>> receiveTaskTicket(@BodyField("token")String token,
                                                             @BodyField("task_id")String taskId,
                                                             @BodyField("passport")String passport);

    /**
     * type and game_id are ints around the String passport, so swapping type and game_id compiles
     * and silently exchanges them.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("game/praise")
    public Observable<CommonBean<Object>> praiseGame(@BodyField("token")String token,
                                                   @BodyField("type")int type,
                                                   @BodyField("passport")String passport,
                                                   @BodyField("game_id")int gameId);

    /**
     * Declares only token and passport and returns Integrals.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("integral/rank")
    public Observable<CommonBean<Integrals>> getIntegralRank(@BodyField("token")String token,
                                                             @BodyField("passport")String passport);

    /**
     * Declares only token and passport and returns Ticket.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("my/ticket")
    public Observable<CommonBean<Ticket>> getTicket(@BodyField("token")String token,
                                                    @BodyField("passport")String passport);


    /**
     * Declares only token and passport and returns Messages.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("msg/count")
    public Observable<CommonBean<Messages>> getMessageCount(@BodyField("token")String token,
                                                            @BodyField("passport")String passport);

    /**
     * Declares one long refresh_time, the same key getSpecialPackages sends.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("home/app_init")
    public Observable<CommonBean<AppInitData>> getAppInit(@BodyField("refresh_time")long refresh_time);

    /**
     * cache_time is declared as a String here, so a long timestamp needs converting first, e.g.
     * String.valueOf(0L) gives "0"; the leading-slash path resolves from the host root.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("/game/allGames")
    public Observable<CommonBean<AllGameDataBean>> getAllGames(@BodyField("cache_time") String cache_time);

    /**
     * Sends one String account field and returns AccountModel.
     */
    @WithParam(RequestBaseModel.class)
    @MultiBodyField
    @POST("passport/check_account")
    public Observable<CommonBean<AccountModel>> checkAccount(@BodyField("account")String account);

    /**
     * In the header JSON, code is the quoted string "0" rather than the number 200 used elsewhere,
     * and data.games holds 7 entries whose game_id values are quoted strings; five entries share
     * one package_name and four have an empty package_url. The time header uses 1000.
     */
    @MultiBodyField
    @POST("homepage/my_game")
    @WithParam(RequestBaseModel.class)
    @Headers(isValueEncode = true, value = {
            RESPONSE_HEADER +
            "{" +
                    "\"code\":\"0\"," +
                    "\"msg\":\"成功\"," +
                    "\"data\":{" +
                    "\"games\":[" +
                    "{" +
                    "\"game_id\":\"28\"," +
                    "\"game_name\":\"神魔\"," +
                    "\"game_icon\":\"http://images.example/k/28/logo.png\"," +
                    "\"package_name\":\"com.example.game.shenmo\"," +
                    "\"package_url\":\"http://downloads.example/game/201606/20160602_shenmo_gs_yw.apk\"" +
                    "}," +
                    "{" +
                    "\"game_id\":\"62\"," +
                    "\"game_name\":\"古惑仔\"," +
                    "\"game_icon\":\"http://images.example/k/62/logo.png\"," +
                    "\"package_name\":\"com.example.game.ghz\"," +
                    "\"package_url\":\"http://downloads.example/game/201606/20160620_ghz_yq.apk\"" +
                    "}," +
                    "{" +
                    "\"game_id\":\"1\"," +
                    "\"game_name\":\"天龙八部3D\"," +
                    "\"game_icon\":\"http://devimages.example/games/p/74/474/ec87dffb07e4652e7c86ad6289e9b882.png\"," +
                    "\"package_name\":\"com.example.game.mtlbb\"," +
                    "\"package_url\":\"http://site.example/sdl/t/49\"" +
                    "}," +
                    "{" +
                    "\"game_id\":\"10089\"," +
                    "\"game_name\":\"丢你楼某\"," +
                    "\"game_icon\":\"http://pics.sc.chinaz.com/Files/pic/faces/3576/06.jpg\"," +
                    "\"package_name\":\"com.example.game.shenmo\"," +
                    "\"package_url\":\"\"" +
                    "}," +
                    "{" +
                    "\"game_id\":\"10090\"," +
                    "\"game_name\":\"啪啪啪啪啪\"," +
                    "\"game_icon\":\"http://pics.sc.chinaz.com/Files/pic/faces/3576/10.jpg\"," +
                    "\"package_name\":\"com.example.game.shenmo\"," +
                    "\"package_url\":\"\"" +
                    "}," +
                    "{" +
                    "\"game_id\":\"10091\"," +
                    "\"game_name\":\"锄大地\"," +
                    "\"game_icon\":\"http://qq.yh31.com/tp/zjbq/201608271107149559.jpg\"," +
                    "\"package_name\":\"com.example.game.shenmo\"," +
                    "\"package_url\":\"\"" +
                    "}," +
                    "{" +
                    "\"game_id\":\"10092\"," +
                    "\"game_name\":\"皇室战争\"," +
                    "\"game_icon\":\"http://qq.yh31.com/tp/zjbq/201608271109451471.jpg\"," +
                    "\"package_name\":\"com.example.game.shenmo\"," +
                    "\"package_url\":\"\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}",
            RESPONSE_TIME_HEADER + 1000
    })
    public Observable<CommonBean<MyGameInfoList>> getMyGames(@BodyField("game_packages")String gamePackages);

    /**
     * A class nested in an interface is implicitly public and static, so callers reach this as
     * GameApi.ApiFactory.create(context).
     */
    class ApiFactory {

        /**
         * Each call builds a new OkHttpClient with its own connection pool and dispatcher, plus
         * new Gson and Retrofit instances, so keeping one returned proxy avoids duplicating them.
         * Retrofit checks the base URL here but parses each method's annotations only on that
         * method's first call, so an invalid annotation combination fails then, not here.
         */
        public static GameApi create(Context context){
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // At Level.NONE the interceptor passes traffic through and logs nothing; raising it to
            // BODY would also print request bodies, which carry token and passport fields.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // OkHttp runs application interceptors in the order added, so UnauthorizedInterceptor
            // sees each request first and each response last, around the logging interceptor.
            clientBuilder.
                    addInterceptor(new UnauthorizedInterceptor(context)).
                    addInterceptor(loggingInterceptor).
                    build();

            // The quoted 'Z' is matched as a literal character, not a zone, so dates in this
            // pattern are read and written in the device's default time zone.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(DefaultTypeAdapterFactory.createDefault())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            // The client is built from the builder that already holds both interceptors.
            OkHttpClient client = clientBuilder.build();

            // RxJavaCallAdapterFactory.create() runs each request synchronously on the thread that
            // subscribes, and every subscription issues a new request, so Android callers need
            // subscribeOn a background scheduler to avoid NetworkOnMainThreadException.
            return new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(CryptionGsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(GameApi.class);
        }
    }

    /**
     * Holds a single static helper for Authorization header values and keeps no state.
     */
    class AuthHeaders {
        /**
         * Concatenates the prefix and token, e.g. withBearer("abc") returns "Bearer abc"; a null
         * token becomes "Bearer null" through Java string conversion rather than throwing.
         */
        public static String withBearer(String token) {
            return "Bearer " + token;
        }
    }
}
