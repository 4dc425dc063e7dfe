package localcache;

import android.content.ContentValues;
import android.database.Cursor;

import com.zenteno.pengyouwan.data.model.SearchHistoryBean;
import com.zenteno.pengyouwan.data.model.SearchHistoryModel;

import db.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索历史记录的本地缓存 (table searchhistory). One row per keyword; modifytime orders the list,
 * so searching a keyword again or opening it from the list moves it to the top. Writes run on the
 * caller's thread; reads run on the io scheduler and are delivered on the main thread.
 */
public class SearchService {

    @javax.inject.Inject
    Database database;

    @javax.inject.Inject
    public SearchService() {
    }

    /**
     * Stores a searched keyword with the current time. A keyword already in the list keeps its
     * row and only gets the new time. Null or blank keywords are not stored.
     */
    public void addHistory(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        int updated = database.update(SearchHistoryModel.TABLE_NAME,
                new SearchHistoryBean.Marshal().modifytime(now).asContentValues(),
                SearchHistoryModel.DATA + "=?", keyword);
        if (updated <= 0) {
            database.insert(SearchHistoryModel.TABLE_NAME, new SearchHistoryBean.Marshal()
                    .data(keyword)
                    .modifytime(now)
                    .asContentValues());
        }
    }

    /**
     * Gives the row the current time, which moves it to the top of the list.
     */
    public void updateHistory(long id) {
        ContentValues values = new SearchHistoryBean.Marshal()
                .modifytime(System.currentTimeMillis())
                .asContentValues();
        database.update(SearchHistoryModel.TABLE_NAME, values, SearchHistoryModel._ID + "=?",
                String.valueOf(id));
    }

    public void deleteHistory(long id) {
        database.delete(SearchHistoryModel.TABLE_NAME, SearchHistoryModel._ID + "=?",
                String.valueOf(id));
    }

    /**
     * Emits the 15 newest keywords, newest first (an empty list when there are none), then
     * completes. The query runs when the observable is subscribed.
     */
    public Observable<List<SearchHistoryBean>> getHistory() {
        return Observable.fromCallable(new Callable<List<SearchHistoryBean>>() {
            @Override
            public List<SearchHistoryBean> call() {
                return readHistory();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    List<SearchHistoryBean> readHistory() {
        Cursor cursor = database.query(SearchHistoryModel.SELECT_LAST_15_ITEMS);
        try {
            List<SearchHistoryBean> history = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                history.add(SearchHistoryBean.MAPPER.map(cursor));
            }
            return history;
        } finally {
            cursor.close();
        }
    }
}
