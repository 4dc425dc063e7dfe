/*
 * Caches grouped game lists, a BaseModel wrapping a list of GroupModel, as JSON in gametablist
 * keyed by a type id. Both save and read capture the generic type with a Gson TypeToken, so the
 * list elements decode as GroupModel. Fields are set by injection after construction, and each
 * subscription to observe queries the table again.
 */
package app.localcache;

import android.content.ContentValues;
import android.database.Cursor;

import app.cache.CacheRepository;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.gamelist.GameTabListCache;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;

import java.util.List;

/**
 * 游戏分组列表的本地缓存
 */
public class TabListCacheStore implements CacheRepository<BaseModel<List<GroupModel>>> {


    @javax.inject.Inject
    db.Database database;
    @javax.inject.Inject
    Gson gson;

    @javax.inject.Inject
    public TabListCacheStore() {
    }

    @Override
    public void save(BaseModel<List<GroupModel>> cacheModel, String... args) {

        // Null models are ignored, and only args[0] keys the row.
        if (cacheModel != null) {
            ContentValues values = new GameTabListCache.Marshal()
                    .typeid(args[0])
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            // Data is written only when use_cache() is 0; with any other value, an update
            // refreshes modifytime and keeps the stored JSON.
            if (cacheModel.use_cache() == 0) {
                // An anonymous TypeToken subclass keeps the nested generic type that a plain class
                // literal would lose.
                com.google.gson.reflect.TypeToken token = com.google.gson.reflect.TypeToken.get(new com.google.gson.reflect.TypeToken<BaseModel<List<GroupModel>>>() {
                }.getType());
                values.put("data", BaseModel.typeAdapter(gson, token).toJson(cacheModel));
            }

            if (
                    database.update("gametablist", values, "typeid=?", new String[]{args[0]}) <= 0) {
                database.insert("gametablist", values);
            }

        }
    }

    @Override
    public rx.Observable<BaseModel<List<GroupModel>>> observe(String... typeids) {
        return rx.Observable.create(TabListOnSubscribe.create(this, typeids));
    }

    void readFromDb(String[] args, rx.Subscriber<? super BaseModel<List<GroupModel>>> subscriber) {
        
        Cursor cursor = database.query("select *\r\nfrom gametablist\r\nwhere typeid = ?", new String[]{args[0]});
        try {

        // When no row matches, the subscriber is completed without a value.
        if (cursor.moveToNext()) {
            try {
                com.google.gson.reflect.TypeToken token = com.google.gson.reflect.TypeToken.get(new com.google.gson.reflect.TypeToken<BaseModel<List<GroupModel>>>() {
                }.getType());
                // The cast follows from the raw token type; JSON that fails to parse is passed to
                // onError.
                BaseModel<List<GroupModel>> groupModels = (BaseModel<List<GroupModel>>) BaseModel.typeAdapter(gson, token).fromJson(
                        GameTabListCache.MAPPER.map(cursor).data());

                subscriber.onNext(groupModels);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        } else {
            subscriber.onCompleted();
        }
        } finally {
            cursor.close();
        }
    }


}
