/*
 * Caches a user's news section response as JSON in the news table, keyed by the first id given.
 * save writes userid and a current-millis modifytime, adds the serialized bean only when use_cache
 * is 0, and updates by userid before falling back to insert. observe returns a lazy Observable
 * that reaches loadFromCache through NewsOnSubscribe, which maps the row with NewsCache.MAPPER and
 * parses it with Gson. The read side differs from CollectionRepository in its handling of bad JSON
 * and of a missing row.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NewsCache;
import com.zenteno.pengyouwan.data.model.personalcenter.NewsSection;

import db.Database;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscriber;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class NewsRepository implements CacheRepository<CommonBean<BaseModel<List<NewsSection>>>> {

    //region provider
    @Inject
    public NewsRepository() {
    }
    //endregion

    @Inject
    Database database;
    @Inject
    Gson gson;

    @Override
    public void save(CommonBean<BaseModel<List<NewsSection>>> bean, String... images) {
        // Needs a bean and at least one id; otherwise nothing is written.
        if (bean == null || images.length < 1) {
            return;
        }
        NewsCache.Marshal nc = new NewsCache.Marshal()
                .userid(images[0])
                .modifytime(System.currentTimeMillis() + "");
        ContentValues v = nc.asContentValues();
        // Only use_cache 0 stores the JSON; any other value refreshes modifytime alone.
        if (bean.data().use_cache() == 0) {
            // The anonymous subclass holds the full generic type, which the adapter needs to
            // rebuild the List of NewsSection.
            TypeToken token = TypeToken.get(new TypeToken<CommonBean<BaseModel<List<NewsSection>>>>() {
            }.getType());
            String json = CommonBean.typeAdapter(gson, token).toJson(bean);
            v.put("data", json);
        }

        // Keyed on images[0], so at most one insert happens per save call.
        int updateRows = database.update("news", v, "userid=?", new String[]{images[0]});
        if (updateRows <= 0) {//如果更新的行数为0，则重新插入
            database.insert("news", v);
        }
    }

    @Override
    public Observable<CommonBean<BaseModel<List<NewsSection>>>> observe(String... images) {
        return Observable.create(NewsOnSubscribe.create(this, images));
    }

    /**
     * Emits the cached bean and completes. A parse failure emits null and completes. When there
     * is no row, it completes without emitting.
     */
    void loadFromCache(String[] images, Subscriber subscriber) {

        final String SQL = "select *\r\n" +
                "from news\r\n" +
                "where userid = ?";

        // Queries by images[0] only; further ids are not used.
        Cursor cursor = database.query(SQL, new String[]{images[0]});
        // The finally block closes the cursor on both branches and whatever the subscriber calls
        // raise.
        try {
            if (cursor.moveToNext()) {
                try {
                    // Same token as save, so the read uses the same JSON shape that save wrote.
                    TypeToken token = TypeToken.get(new TypeToken<CommonBean<BaseModel<List<NewsSection>>>>() {
                    }.getType());
                    CommonBean<BaseModel<List<NewsSection>>> result = (CommonBean<BaseModel<List<NewsSection>>>) CommonBean
                            .typeAdapter(gson, token).fromJson(NewsCache.MAPPER.map(cursor).data());
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            } else {
                subscriber.onCompleted();
            }
        } finally {
            cursor.close();
        }
    }
}
