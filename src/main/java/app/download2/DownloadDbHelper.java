/*
 * Opens the pyw_download.db SQLite file and builds its download table through DownloadDao's static
 * methods. SQLiteOpenHelper calls onCreate the first time the file is opened, and onUpgrade when
 * DB_VERSION is higher than the stored version.
 */
package app.download2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "pyw_download.db";
    
    private static final int DB_VERSION = 1;
    
    public DownloadDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }
    
    void createTables(SQLiteDatabase db) {
        DownloadDao.createTable(db);
    }
    
    void dropTables(SQLiteDatabase db) {
        DownloadDao.dropTable(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and then recreating the table discards every stored download record whenever
        // the version rises.
        dropTables(db);
        createTables(db);
    }
}
