/*
 * Caches a single game list as JSON in the singlegamelist table keyed by a type id, and reads it
 * back through an Observable that queries the table on each subscription. Both database and gson
 * are set by field injection after the no-argument constructor, so save and observe depend on
 * SingleGameListStoreFactory having run first.
 */
package app.localcache;

import android.content.ContentValues;
import android.database.Cursor;

import app.cache.CacheRepository;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;
import com.zenteno.pengyouwan.data.model.gamelist.SingleGameListCache;

/**
 * 单个游戏列表的本地缓存
 */
public class SingleGameListStore implements CacheRepository<GameListModel> {

    @javax.inject.Inject
    db.Database database;
    
    @javax.inject.Inject
    Gson gson;

    @javax.inject.Inject
    public SingleGameListStore() {
    }

    @Override
    public void save(GameListModel game, String... args) {
        if (game != null) {
            ContentValues values = new SingleGameListCache.Marshal()
                    .typeid(args[0])
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            if (game.use_cache()==0){
                values.put("data", GameListModel.typeAdapter(gson).toJson(game));
            }
            if (database.update("singlegamelist", values,
                    "typeid=?", new String[]{args[0]}) <= 0) {
                database.insert("singlegamelist", values);
            }
        }
    }

    @Override
    public rx.Observable<GameListModel> observe(String... typeids) {
        return rx.Observable.create(SingleGameListOnSubscribe.create(this, typeids));
    }


    void readFromDb(String[] args, rx.Subscriber<? super GameListModel> subscriber) {
        Cursor cursor = database.query("select *\r\nfrom singlegamelist\r\nwhere typeid = ?", new String[]{args[0]});
        try {
        if (cursor.moveToNext()) {
            try {
                GameListModel model = GameListModel.typeAdapter(gson)
                        .fromJson(SingleGameListCache.MAPPER.map(cursor).data()
                        );

                subscriber.onNext(model);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }else {
            // With no row it emits null and then completes, unlike the DataCacheImpl reads that
            // complete empty, so subscribers must handle a null value.
            subscriber.onNext((GameListModel) null);
            subscriber.onCompleted();
        }
        } finally {
            cursor.close();
        }
    }
}
