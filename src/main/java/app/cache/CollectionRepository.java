package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Collection;
import com.zenteno.pengyouwan.data.model.personalcenter.CollectionCache;

import db.Database;
import inject.Injected;
import reactive.Stream;
import reactive.StreamSubscriber;
import types.TypeHolder;

import java.util.List;

/**
 * Caches the collection response as JSON in the collection table. There is one row per user id,
 * taken from the first vararg.
 */
public class CollectionRepository implements CacheRepository<CommonBean<BaseModel<List<Collection>>>> {

    //region provider
    @Injected
    public CollectionRepository() {
    }
    //endregion

    @Injected
    Database database;
    @Injected
    Gson gson;

    @Override
    public void save(CommonBean<BaseModel<List<Collection>>> bean, String... images) {
        // Without a bean or at least one id there is no row key, so nothing is stored.
        if (bean == null || images.length < 1) {
            return;
        }
        CollectionCache.Marshal co = new CollectionCache.Marshal()
                .userid(images[0])
                .modifytime(System.currentTimeMillis() + "");
        ContentValues v = co.asContentValues();
        // JSON is written only when use_cache is 0. Otherwise only modifytime changes: an existing
        // row keeps its old data and a new row gets none.
        if (bean.data().use_cache() == 0) {
            TypeHolder token = TypeHolder.get(new TypeHolder<CommonBean<BaseModel<List<Collection>>>>() {
            }.getType());
            String json = CommonBean.typeAdapter(gson, token).toJson(bean);
            v.put("data", json);
        }

        int updateRows = database.update("collection", v, "userid=?", new String[]{images[0]});
        if (updateRows <= 0) {//如果更新的行数为0，则重新插入
            database.insert("collection", v);
        }
    }

    @Override
    public Stream<CommonBean<BaseModel<List<Collection>>>> observe(String... images) {
        return Stream.create(CollectionOnSubscribe.create(this, images));
    }

    /**
     * Emits the cached bean and completes. A parse failure goes to error. When there is no row, it
     * emits null and does not complete.
     */
    void loadFromCache(String[] images, StreamSubscriber subscriber) {

        final String SQL = "select *\r\n" +
                "from collection\r\n" +
                "where userid = ?";

        Cursor cursor = database.query(SQL, new String[]{images[0]});
        if (cursor.moveToNext()) {
            try {
                TypeHolder token = TypeHolder.get(new TypeHolder<CommonBean<BaseModel<List<Collection>>>>() {
                }.getType());
                CommonBean<BaseModel<List<Collection>>> result = (CommonBean<BaseModel<List<Collection>>>) CommonBean
                        .typeAdapter(gson, token).fromJson(CollectionCache.MAPPER.map(cursor).data());
                subscriber.next(result);
                subscriber.complete();
            } catch (Exception e) {
                subscriber.error(e);
            }
        } else {
            subscriber.next(null);
        }
    }

    public void delete(String userId) {
        database.delete("collection", "userid=?", userId);
    }
}
