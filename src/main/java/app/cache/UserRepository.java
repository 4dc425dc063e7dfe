/*
 * Caches one User per userid in the user table as Gson JSON. save upserts the row, observe defers
 * loadFromCache to subscription through UserLoadOnSubscribe, and delete removes the row keyed by
 * its first argument. db and gson must be injected first.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import db.Database;
import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.data.model.personalcenter.UserCache;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscriber;

/**
 * 缓存user
 *
 */

public class UserRepository implements CacheRepository<User> {

    @Inject
    Database db;
    @Inject
    Gson gson;

    @Inject
    public UserRepository() {

    }

    @Override
    public void save(User data, String... args) {
        if (data != null) {
            // The key comes from the User itself, so save ignores its args, unlike TaskRepository.
            ContentValues values = new UserCache.Marshal()
                    .userid(data.getUser_id())
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            // The same use_cache rule as the task cache applies: JSON is stored only when it is 0,
            // and otherwise only userid and modifytime are written.
            if (data.getUse_cache() == 0) {
                values.put("data", gson.toJson(data));
            }
            // An update is tried first, and an insert runs only when no row for this userid
            // exists.
            int update = db.update("user", values, "userid=?", new String[]{data.getUser_id()});
            if (update <= 0) {
                db.insert("user", values);
            }

            db.rawQuery("select *\r\nfrom user", new String[]{}).close();
        }
    }

    public void delete(String... args) {
        db.delete("user", "userid=?", args[0]);
    }

    @Override
    public Observable<User> observe(String... args) {
        return Observable.create(
                UserLoadOnSubscribe.create(this, args));
    }

    /**
     * When no row matches, the subscriber gets neither onNext nor onCompleted. A found row
     * produces a value, or onError if its JSON fails to parse.
     */
    void loadFromCache(String[] args, Subscriber subscriber) {

        Cursor cursor = db.rawQuery("select *\r\nfrom user\r\nwhere userid = ?", new String[]{args[0]});
        try {
            if (cursor.moveToNext()) {
                try {
                    User data = gson.fromJson(UserCache.MAPPER
                            .map(cursor)
                            .data(), User.class);
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        } finally {
            // The outer finally closes the cursor on every path, including when no row matched.
            cursor.close();
        }
    }
}
