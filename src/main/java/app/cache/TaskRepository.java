/*
 * Caches a user's task list in the task table, one row per userid, storing the
 * CommonBean<BaseModel<List<TaskModel>>> as JSON through CommonBean's generic adapter. save
 * upserts the row, observe returns a lazy Observable that reads and parses the row back through
 * TaskLoadOnSubscribe, and delete removes it. db and gson must be injected before any of these
 * run.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import db.Database;
import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskCache;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskModel;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscriber;

/**
 * 缓存任务列表
 */

public class TaskRepository
		implements CacheRepository<CommonBean<BaseModel<List<TaskModel>>>> {

	@Inject
	Database db;
	@Inject
	Gson gson;

	@Inject
	public TaskRepository() {

	}

	@Override
	public void save(CommonBean<BaseModel<List<TaskModel>>> data, String... args) {
		if (data != null) {
			// args[0] is the userid key, so calling save with no args throws
			// ArrayIndexOutOfBoundsException. modifytime is the current time in milliseconds as a
			// decimal string.
			ContentValues values = new TaskCache.Marshal()
					.userid(args[0])
					.modifytime(System.currentTimeMillis() + "")
					.asContentValues();
			// JSON is written only when use_cache() is 0. Otherwise the update changes just userid
			// and modifytime and leaves any stored data as it was, while a fresh insert gets no
			// data value.
			if (data.data().use_cache() == 0) {
				values.put("data", CommonBean.typeAdapter(gson, (TypeToken) TypeToken.get(new TypeToken<CommonBean<BaseModel<List<TaskModel>>>>() {}.getType())).toJson(data));
			}
			// Update runs first and insert only when no row matched, so repeated saves for one
			// userid keep a single row.
			int update = db.update("task", values, "userid=?", new String[]{args[0]});
			if (update <= 0) {
				db.insert("task", values);
			}
		}
	}

	@Override
	public Observable<CommonBean<BaseModel<List<TaskModel>>>> observe(String... args) {
		return Observable.create(
				TaskLoadOnSubscribe.create(this, args));
	}

	/**
	 * With no row for args[0], the subscriber gets null through onNext and then onCompleted. A
	 * parse failure goes to onError.
	 */
	void loadFromCache(String[] args, Subscriber subscriber) {

		// Only the first matching row is read.
		Cursor cursor = db.rawQuery("select *\r\nfrom task\r\nwhere userid = ?", new String[]{args[0]});
		if (cursor.moveToNext()) {
			try {
				Type type = new TypeToken<CommonBean<BaseModel<List<TaskModel>>>>() {
				}.getType();

				TypeToken get = TypeToken.get(type);
				CommonBean<BaseModel<List<TaskModel>>> fromJson = (CommonBean<BaseModel<List<TaskModel>>>) CommonBean.typeAdapter(gson, get).fromJson(TaskCache.MAPPER
						.map(cursor)
						.data());
				subscriber.onNext(fromJson);
				subscriber.onCompleted();
			} catch (Exception e) {
				subscriber.onError(e);
			} finally {
				cursor.close();
			}
		} else {
			cursor.close();
			subscriber.onNext(null);
			subscriber.onCompleted();
		}
	}

	/**
	 * 删除指定userid的缓存
	 */
	public void delete(String userid) {
		// Nothing is deleted for a null or empty userid.
		if (!TextUtils.isEmpty(userid) && observe(userid) != null){
			db.delete("task", "userid=?", userid);
		}
	}
}
