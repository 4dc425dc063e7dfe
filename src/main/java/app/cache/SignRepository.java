/*
 * Caches a user's sign-in response as JSON in the signin table, keyed by the first id. save writes
 * userid, a current-millis modifytime and the JSON, then updates by userid and inserts when no row
 * matched. observe returns a lazy Observable whose SignOnSubscribe calls loadFromCache to read
 * that row back with SignCache.MAPPER and Gson.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.SignCache;
import com.zenteno.pengyouwan.data.model.personalcenter.SignModel;

import db.Database;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscriber;
import com.google.gson.reflect.TypeToken;

public class SignRepository implements CacheRepository<CommonBean<SignModel>> {

    //region provider
    @Inject
    public SignRepository() {
    }
    //endregion

    @Inject
    Database database;
    @Inject
    Gson gson;

    @Override
    public void save(CommonBean<SignModel> bean, String... images) {
        // Only a null bean is rejected; callers must still pass at least one id, because images[0]
        // is read right away.
        if (bean == null) {
            return;
        }
        SignCache.Marshl pcm = new SignCache.Marshl().userid(images[0]).modifytime(System.currentTimeMillis() + "");
        ContentValues cv = pcm.asContentValues();


        // Unlike the collection and news caches, the JSON is written on every save with no
        // use_cache check.
        TypeToken personalCenterModelTypeToken = TypeToken.get(new TypeToken<CommonBean<SignModel>>() {
        }.getType());
        String json = CommonBean.typeAdapter(gson, personalCenterModelTypeToken).toJson(bean);
        cv.put("data", json);


        // Update first, so repeated saves for one userid rewrite the same row rather than adding
        // another.
        int updateRows = database.update("signin", cv, "userid=?", new String[]{images[0]});
        if (updateRows <= 0) {//如果更新的行数为0，则重新插入
            database.insert("signin", cv);
        }
    }

    @Override
    public Observable<CommonBean<SignModel>> observe(String... images) {
        return Observable.create(SignOnSubscribe.create(this, images));
    }

    void loadFromCache(String[] images, Subscriber subscriber) {

        final String SQL = "select *\r\n" +
                "from signin\r\n" +
                "where userid = ?";

        Cursor cursor = database.query(SQL, new String[]{images[0]});
        // The finally block closes the cursor whichever branch runs.
        try {
        if (cursor.moveToNext()) {
            try {
                TypeToken token = TypeToken.get(new TypeToken<CommonBean<SignModel>>() {
                }.getType());
                CommonBean<SignModel> result = (CommonBean<SignModel>) CommonBean
                        .typeAdapter(gson, token).fromJson(SignCache.MAPPER.map(cursor).data());
                subscriber.onNext(result);
                subscriber.onCompleted();
            } catch (Exception e) {
                // A parse failure goes to onError, as in CollectionRepository, rather than to a
                // null value as in NewsRepository.
                subscriber.onError(e);
            }
        }
        } finally {
            cursor.close();
        }
    }
}
