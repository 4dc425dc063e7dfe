/*
 * Stores game detail, recent-play and recommended-page models as JSON in three tables keyed by a
 * numeric game id and type, and reads them back as single-value Observables. Each query method
 * only wraps its key array in an OnSubscribe; the database read happens in the matching read
 * method when a subscriber subscribes, and it runs again for every subscription. Saves update the
 * row first and insert only when no row changed, and a null model only refreshes the modify time.
 * Gson arrives through the constructor, but database is set afterwards by field injection.
 */
package app.localcache;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.RecentPlayCache;
import com.zenteno.pengyouwan.data.model.RecentPlayModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailCache;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;
import com.zenteno.pengyouwan.data.model.gamedetail.PageCache;
import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.util.AppLog;

/**
 * 游戏详情、最近在玩与推荐列表的本地缓存
 */
public final class DataCacheImpl implements DataCacheDao {
    /**
     * Tag passed to AppLog for the start and result messages of the reads.
     */
    private final String cacheName="DataCache";
    /**
     * Filled in by DataCacheInjector after construction and null until then, so no read or save
     * works before injection.
     */
    @javax.inject.Inject
    db.Database database;
    Gson gson;

    @javax.inject.Inject
    DataCacheImpl(Gson gson) {
        this.gson = gson;
    }

    @Override
    public rx.Observable<GameDetailModel> queryGameDetail(String[] gameId) {
        return rx.Observable.create(GameDetailOnSubscribe.create(this, gameId));
    }

    /**
     * Emits at most one model: the first matching row is mapped, its data column is decoded with
     * Gson and its modifytime string is parsed into cache_time. With no row the subscriber
     * completes without a value, and a mapping, JSON or number failure goes to onError instead.
     * The cursor is closed in finally on every path.
     */
    void readGameDetail(String[] args, rx.Subscriber<? super GameDetailModel> subscriber){
        AppLog.debug(cacheName,"do get cache start"+"cacheprocessor:"+"--");
        Cursor cursor = database.query("select *\r\nfrom gamedetail\r\nwhere gameid = ?", args);
        // Only chooses the final log message; it turns false once an error has been passed on.
        boolean result = true;
        try {
            if (cursor.moveToNext()) {
                try {
                    GameDetailCache cache = GameDetailCache.MAPPER.map(cursor);
                    GameDetailModel model = GameDetailModel.typeAdapter(gson)
                            .fromJson(cache.data()
                            );
                    // modifytime holds milliseconds that the save methods wrote as a decimal
                    // string, so "1500" becomes 1500L.
                    model.cache_time = Long.parseLong(cache.modifytime());
                    // The model goes out before the no-argument call. An exception thrown before this
                    // point skips both and goes to onError(e).
                    subscriber.onNext(model);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    result = false;
                    subscriber.onError(e);
                }
            }else{
                subscriber.onCompleted();
            }
        } finally {
            cursor.close();
        }
        AppLog.debug(cacheName,"do get cache result:"+(result?"finish":"error"));
    }
    @Override
    public void saveGameDetail(GameDetailModel gameDetailModel, int joinType, String[] gameid) {
        AppLog.debug("DataCache: insert or update start");

        if (gameDetailModel!=null) {
            ContentValues values = new GameDetailCache.Marshal()
                    .gameid(Long.parseLong(gameid[0]))
                    .type(Long.parseLong(gameid[1]))
                    .data(gson.toJson(gameDetailModel))
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            if (database.update("gamedetail", values,
                    "gameid=? and type =?", gameid) <= 0) {
                database.insert("gamedetail", values);
            }

            AppLog.debug(cacheName, "update commpletd");
        }else {
            // With a null model no data value is set, so an existing row keeps its stored JSON and
            // only its timestamp moves forward; if no row exists, nothing is inserted.
            ContentValues values = new GameDetailCache.Marshal()
                    .gameid(Long.parseLong(gameid[0]))
                    .type(Long.parseLong(gameid[1]))
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            database.update("gamedetail", values,
                    "gameid=? and type =?", gameid);
        }
    }

    @Override
    public void saveRecentPlay(RecentPlayModel recentPlayModel, int joinType, String[] gameid) {
        AppLog.debug("DataCache: insert or update start");
        if (recentPlayModel!=null) {
            ContentValues values = new RecentPlayCache.Marshal()
                    .gameid(Long.parseLong(gameid[0]))
                    .type(Long.parseLong(gameid[1]))
                    .data(gson.toJson(recentPlayModel))
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            // A return of zero or less means no row had this gameid and type, so a new row is
            // added.
            if (database.update("recentpaly", values,
                    "gameid=? and type=?", gameid) <= 0) {
                database.insert("recentpaly", values);
            }
            AppLog.debug(cacheName, "update commpletd");
        }else {
            ContentValues values = new RecentPlayCache.Marshal()
                    .gameid(Long.parseLong(gameid[0]))
                    .type(Long.parseLong(gameid[1]))
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            database.update("recentpaly", values,
                    "gameid=? and type=?", gameid);
        }
    }

    @Override
    public rx.Observable<RecentPlayModel> queryRecentPlay(String[] gameid) {
        return rx.Observable.create(RecentPlayOnSubscribe.create(this, gameid));
    }

    /**
     * Same single-row read as readGameDetail, but the query binds two arguments from args: gameid,
     * then type.
     */
    void readRecentPlay(String[] args, rx.Subscriber<? super RecentPlayModel> subscriber){
        AppLog.debug(cacheName,"do get cache start"+"cacheprocessor:"+"--");
        Cursor cursor = database.query("select *\r\nfrom recentpaly\r\nwhere gameid = ?\r\nand type = ?", args);
        boolean result = true;
        try {
            if (cursor.moveToNext()) {
                try {
                    RecentPlayCache cache = RecentPlayCache.MAPPER.map(cursor);
                    RecentPlayModel model = RecentPlayModel.typeAdapter(gson)
                            .fromJson(cache.data()
                            );
                    model.cache_time = Long.parseLong(cache.modifytime());
                    subscriber.onNext(model);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    result=false;
                    subscriber.onError(e);
                }
            }else{
                // With no matching row the subscriber completes without an emission, so it sees an
                // empty sequence rather than a null.
                subscriber.onCompleted();
            }
        } finally {
            cursor.close();
        }
        AppLog.debug(cacheName,"do get cache result:"+(result?"finish":"error"));
    }

    @Override
    public void savePage(RecommondModel recommondModel, int joinType, String[] gameid) {
        AppLog.debug("DataCache: insert or update start");
        if (recommondModel!=null) {
            ContentValues values = new PageCache.Marshal()
                    .gameid(Long.parseLong(gameid[0]))
                    .type(Long.parseLong(gameid[1]))
                    .data(gson.toJson(recommondModel))
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            if (database.update("gamelist", values,
                    "gameid=? and type=?", gameid) <= 0) {
                database.insert("gamelist", values);
            }
            AppLog.debug(cacheName, "update commpletd");
        }else {
            ContentValues values = new PageCache.Marshal()
                    .gameid(Long.parseLong(gameid[0]))
                    .type(Long.parseLong(gameid[1]))
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            database.update("gamelist", values,
                    "gameid=? and type=?", gameid);
        }
    }

    @Override
    public rx.Observable<RecommondModel> queryPage(String[] gameid) {
        return rx.Observable.create(PageOnSubscribe.create(this, gameid));
    }


    /**
     * Reads the first gamelist row for gameid and type, then either emits the decoded
     * RecommondModel with cache_time set or completes empty. Failures after the query go to
     * onError.
     */
    void readPage(String[] args, rx.Subscriber<? super RecommondModel> subscriber){
        AppLog.debug(cacheName,"do get cache start"+"cacheprocessor:"+"--");
        Cursor cursor = database.query("select *\r\nfrom gamelist\r\nwhere gameid = ?\r\nand type = ?", args);
        boolean result = true;
        try {
            if (cursor.moveToNext()) {
                try {
                    PageCache cache = PageCache.MAPPER.map(cursor);
                    RecommondModel model = RecommondModel.typeAdapter(gson)
                            .fromJson(cache.data()
                            );
                    model.cache_time = Long.parseLong(cache.modifytime());
                    subscriber.onNext(model);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    result=false;
                    subscriber.onError(e);
                }
            }else{
                subscriber.onCompleted();
            }
        } finally {
            cursor.close();
        }
        AppLog.debug(cacheName,"do get cache result:"+(result?"finish":"error"));
    }

}
