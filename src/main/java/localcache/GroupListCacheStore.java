package localcache;

import android.content.ContentValues;
import android.database.Cursor;

import app.cache.CacheRepository;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupList;
import com.zenteno.pengyouwan.data.model.gamelist.GroupGameListCache;
import com.zenteno.pengyouwan.data.model.gamelist.GroupGameListCacheModel;

import db.Database;

import rx.Observable;
import rx.Subscriber;

/**
 * 游戏分组列表(多列)的本地缓存, one row per typeid in table groupgamelist.
 */
public class GroupListCacheStore implements CacheRepository<GameGroupList> {

    @javax.inject.Inject
    Database database;
    @javax.inject.Inject
    Gson gson;

    @javax.inject.Inject
    public GroupListCacheStore() {
    }

    /**
     * args[0] is the typeid key. A null list writes nothing. The JSON is written only when
     * use_cache() is 0; otherwise only modifytime changes and an existing row keeps its data.
     */
    @Override
    public void save(GameGroupList groupList, String... args) {
        if (groupList == null || args.length < 1) {
            return;
        }
        ContentValues values = new GroupGameListCache.Marshal()
                .typeid(args[0])
                .modifytime(System.currentTimeMillis() + "")
                .asContentValues();
        if (groupList.use_cache() == 0) {
            values.put(GroupGameListCacheModel.DATA,
                    GameGroupList.typeAdapter(gson).toJson(groupList));
        }
        // Update first, insert only when no row matched, so each typeid keeps one row.
        if (database.update(GroupGameListCacheModel.TABLE_NAME, values,
                GroupGameListCacheModel.TYPEID + "=?", args[0]) <= 0) {
            database.insert(GroupGameListCacheModel.TABLE_NAME, values);
        }
    }

    /**
     * Emits the list cached for typeids[0] and completes. Without a row, or with a row that has no
     * data yet, it emits null; a row that fails to parse goes to onError.
     */
    @Override
    public Observable<GameGroupList> observe(final String... typeids) {
        return Observable.create(new Observable.OnSubscribe<GameGroupList>() {
            @Override
            public void call(Subscriber<? super GameGroupList> subscriber) {
                readFromDb(typeids, subscriber);
            }
        });
    }

    void readFromDb(String[] args, Subscriber<? super GameGroupList> subscriber) {
        GameGroupList groupList = null;
        try {
            Cursor cursor = database.query(GroupGameListCacheModel.SELECT_BY_TYPEID, args[0]);
            try {
                if (cursor.moveToNext()) {
                    String data = GroupGameListCache.MAPPER.map(cursor).data();
                    if (data != null) {
                        groupList = GameGroupList.typeAdapter(gson).fromJson(data);
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            subscriber.onError(e);
            return;
        }
        subscriber.onNext(groupList);
        subscriber.onCompleted();
    }
}
