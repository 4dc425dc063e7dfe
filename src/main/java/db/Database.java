package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import rx.schedulers.Schedulers;

/**
 * The app's database handle, shared by every cache repository and store. It wraps a SqlBrite
 * {@link BriteDatabase} over the helper's database: reads go to the readable database and writes
 * to the writable one. Values are always bound through the ? placeholders of the SQL or where
 * clause, never pasted into it. data.GameDatabaseHelper.getDatabase(Context) opens the app's one
 * instance.
 */
public class Database {

    private final BriteDatabase database;

    public Database(SQLiteOpenHelper helper) {
        this.database = new SqlBrite.Builder().build().wrapDatabaseHelper(helper, Schedulers.io());
    }

    /**
     * Runs a select, binding args to its ? placeholders in order. The caller owns the cursor.
     */
    public Cursor query(String sql, String... args) {
        return database.query(sql, args);
    }

    /**
     * Same as {@link #query(String, String...)}: the SQL is run as written, with args bound.
     */
    public Cursor rawQuery(String sql, String... args) {
        return database.query(sql, args);
    }

    /**
     * Returns the new row id. A row that breaks a constraint (e.g. a NOT NULL column left out)
     * throws android.database.SQLException.
     */
    public long insert(String table, ContentValues values) {
        return database.insert(table, values);
    }

    /**
     * Returns the number of rows changed. A null or empty where clause updates every row.
     */
    public int update(String table, ContentValues values, String whereClause, String... whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    /**
     * Returns the number of rows removed. A null where clause removes every row.
     */
    public int delete(String table, String whereClause, String... whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }
}
