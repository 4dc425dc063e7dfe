/*
 * Stores the personal center menu response as JSON in the personalcenter table, and serves
 * subscribers a fixed built-in default list. save adds the JSON only when use_cache is 0 and
 * updates before inserting, with no user key. observe ignores its ids and the table;
 * PersonalCenterOnSubscribe routes each subscription to loadDefault, which parses a JSON literal
 * with Gson.
 */
package app.cache;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.PersonalCenterModel;
import com.zenteno.pengyouwan.data.model.personalcenter.PersonalCenterModelCache;

import db.Database;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscriber;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PersonalCenterRepository implements CacheRepository<BaseModel<List<PersonalCenterModel>>> {

    //region provider
    @Inject
    public PersonalCenterRepository() {
    }
    //endregion

    @Inject
    Database database;
    @Inject
    Gson gson;

    @Override
    public void save(BaseModel<List<PersonalCenterModel>> bean, String... images) {
        // Only a null bean is rejected; the images argument is not read at all.
        if (bean == null) {
            return;
        }
        // No userid is set, so the stored row is not tied to a user.
        PersonalCenterModelCache.Marshal pcm = new PersonalCenterModelCache.Marshal().modifytime(System.currentTimeMillis() + "");
        ContentValues cv = pcm.asContentValues();

        // use_cache is read from the bean itself here, not from a nested data() as in the other
        // repositories.
        if (bean.use_cache() == 0) {
            TypeToken personalCenterModelTypeToken = TypeToken.get(new TypeToken<BaseModel<List<PersonalCenterModel>>>() {
            }.getType());
            String json = BaseModel.typeAdapter(gson, personalCenterModelTypeToken).toJson(bean);
            cv.put("data", json);
        }


        // An empty condition with no arguments, so the update is not filtered by user.
        int updateRows = database.update("personalcenter", cv, "", new String[]{});
        if (updateRows <= 0) {//如果更新的行数为0，则重新插入
            database.insert("personalcenter", cv);
        }
    }

    @Override
    public Observable<BaseModel<List<PersonalCenterModel>>> observe(String... images) {
        // What save stored is not read back: the returned Observable only emits the default from
        // loadDefault.
        return Observable.create(PersonalCenterOnSubscribe.create(this));
    }

    void loadDefault(Subscriber subscriber) {
        // Fixed default: use_cache 0 and five entries, each with unread_count and number 0, and
        // only one marked visible.
        String json = "{\"use_cache\":0,\"objects\":[{\"tag\":\"share\",\"group_name\":\"group2\",\"name\":\"分享朋友玩\",\"unread_count\":0,\"is_visible\":false,\"number\":0},{\"tag\":\"ticket\",\"group_name\":\"group3\",\"name\":\"玩票\",\"unread_count\":0,\"is_visible\":false,\"number\":0},{\"tag\":\"task\",\"group_name\":\"group3\",\"name\":\"任务\",\"unread_count\":0,\"is_visible\":true,\"number\":0},{\"tag\":\"account\",\"group_name\":\"group4\",\"name\":\"账号与安全\",\"unread_count\":0,\"is_visible\":false,\"number\":0},{\"tag\":\"help\",\"group_name\":\"group4\",\"name\":\"帮助中心\",\"unread_count\":0,\"is_visible\":false,\"number\":0}]}";
        try {
            TypeToken token = TypeToken.get(new TypeToken<BaseModel<List<PersonalCenterModel>>>() {
            }.getType());
            BaseModel<List<PersonalCenterModel>> result = (BaseModel<List<PersonalCenterModel>>) BaseModel
                    .typeAdapter(gson, token).fromJson(json);
            subscriber.onNext(result);
            subscriber.onCompleted();
        } catch (Exception e) {
            // The literal is constant, so this branch only fires if the adapter or Gson setup
            // can't parse it.
            subscriber.onError(e);
        }
    }
}
