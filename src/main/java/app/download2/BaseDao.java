/*
 * Base for table access objects. Each instance opens its own DownloadDbHelper and hands subclasses
 * readable or writable databases, and close() releases the helper's open connection.
 */
package app.download2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao<T> {

    private DownloadDbHelper dbHelper;

    public BaseDao (Context context) {
        this.dbHelper = new DownloadDbHelper(context);
    }

    protected SQLiteDatabase writableDatabase() {
        return dbHelper.getWritableDatabase();
    }

    protected SQLiteDatabase readableDatabase() {
        return dbHelper.getReadableDatabase();
    }

    public void close() {
        dbHelper.close();
    }
}
