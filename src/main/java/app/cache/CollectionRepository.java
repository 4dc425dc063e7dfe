/*
 * Caches a user's collection response as JSON in the collection table, keyed by the first id
 * passed in. save builds a row with that userid and a current-millis modifytime, adds the
 * serialized bean only when use_cache is 0, then updates by userid and inserts when nothing
 * matched. observe returns a lazy Observable whose CollectionOnSubscribe calls loadFromCache,
 * which reads the same row back through CollectionCache.MAPPER and Gson. Any id after images[0] is
 * ignored.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Collection;
import com.zenteno.pengyouwan.data.model.personalcenter.CollectionCache;

import db.Database;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscriber;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CollectionRepository implements CacheRepository<CommonBean<BaseModel<List<Collection>>>> {

    //region provider
    @Inject
    public CollectionRepository() {
    }
    //endregion

    @Inject
    Database database;
    @Inject
    Gson gson;

    @Override
    public void save(CommonBean<BaseModel<List<Collection>>> bean, String... images) {
        // A null bean or an empty id array writes nothing; every later step needs images[0].
        if (bean == null || images.length < 1) {
            return;
        }
        CollectionCache.Marshal co = new CollectionCache.Marshal()
                .userid(images[0])
                .modifytime(System.currentTimeMillis() + "");
        ContentValues v = co.asContentValues();
        // With use_cache other than 0, v carries no data value, so the write sets only userid and
        // modifytime.
        if (bean.data().use_cache() == 0) {
            // The anonymous TypeToken subclass keeps the full nested generic type, so the adapter
            // can serialize the inner list of Collection.
            TypeToken token = TypeToken.get(new TypeToken<CommonBean<BaseModel<List<Collection>>>>() {
            }.getType());
            String json = CommonBean.typeAdapter(gson, token).toJson(bean);
            v.put("data", json);
        }

        // The update runs first so a user keeps a single row; the insert covers the first save for
        // that userid.
        int updateRows = database.update("collection", v, "userid=?", new String[]{images[0]});
        if (updateRows <= 0) {//如果更新的行数为0，则重新插入
            database.insert("collection", v);
        }
    }

    @Override
    public Observable<CommonBean<BaseModel<List<Collection>>>> observe(String... images) {
        return Observable.create(CollectionOnSubscribe.create(this, images));
    }

    /**
     * Emits the cached bean and completes. A parse failure goes to error. When there is no row, it
     * emits null and completes.
     */
    void loadFromCache(String[] images, Subscriber subscriber) {

        final String SQL = "select *\r\n" +
                "from collection\r\n" +
                "where userid = ?";

        // Only images[0] is queried; if several rows share that userid, only the first one is
        // read.
        Cursor cursor = database.query(SQL, new String[]{images[0]});
        if (cursor.moveToNext()) {
            try {
                TypeToken token = TypeToken.get(new TypeToken<CommonBean<BaseModel<List<Collection>>>>() {
                }.getType());
                CommonBean<BaseModel<List<Collection>>> result = (CommonBean<BaseModel<List<Collection>>>) CommonBean
                        .typeAdapter(gson, token).fromJson(CollectionCache.MAPPER.map(cursor).data());
                subscriber.onNext(result);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        } else {
            subscriber.onNext(null);
            subscriber.onCompleted();
        }
        cursor.close();
    }

    /**
     * After this, loadFromCache finds no row for the user and emits null.
     */
    public void delete(String userId) {
        database.delete("collection", "userid=?", userId);
    }
}
