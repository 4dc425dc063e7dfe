package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenteno.pengyouwan.data.model.InstallGameModel;
import com.zenteno.pengyouwan.data.model.RecentPlayCacheModel;
import com.zenteno.pengyouwan.data.model.SearchHistoryModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailCacheModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameListCacheModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameTabListCacheModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupGameListCacheModel;
import com.zenteno.pengyouwan.data.model.gamelist.SingleGameListCacheModel;
import com.zenteno.pengyouwan.data.model.mygame.MyGameListCacheModel;
import com.zenteno.pengyouwan.data.model.personalcenter.CollectionCacheModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NewsCacheModel;
import com.zenteno.pengyouwan.data.model.personalcenter.PersonalCenterCacheModel;
import com.zenteno.pengyouwan.data.model.personalcenter.SignInCacheModel;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskCacheModel;
import com.zenteno.pengyouwan.data.model.personalcenter.UserCacheModel;

import db.Database;

/**
 * Opens the app database and holds its schema: one table per cache the repositories and stores
 * read and write. The CREATE statements are the ones the row models declare; my_game has no model
 * statement, so its own is here.
 */
public class GameDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "pengyouwan.db";

    /**
     * Raising this runs onUpgrade on devices that already have the database.
     */
    private static final int DB_VERSION = 1;

    /**
     * 我的游戏: one row per installed package (dallevo.DalleVoImpl). The columns are those of
     * MyGameListCacheModel; package_name is the row key.
     */
    static final String CREATE_MY_GAME = ""
            + "CREATE TABLE " + MyGameListCacheModel.TABLE_NAME + "(\r\n"
            + "    " + MyGameListCacheModel._ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\r\n"
            + "    " + MyGameListCacheModel.PACKAGE_NAME + " TEXT NOT NULL,\r\n"
            + "    " + MyGameListCacheModel.GAME_ID + " TEXT,\r\n"
            + "    " + MyGameListCacheModel.GAME_NAME + " TEXT,\r\n"
            + "    " + MyGameListCacheModel.GAME_ICON + " TEXT,\r\n"
            + "    " + MyGameListCacheModel.PACKAGE_URL + " TEXT,\r\n"
            + "    " + MyGameListCacheModel.HAS_BANNER + " INTEGER,\r\n"
            + "    " + MyGameListCacheModel.CTIME + " TEXT\r\n"
            + ")";

    /**
     * Every table, in creation order. onUpgrade drops them by the names in TABLE_NAMES.
     */
    static final String[] CREATE_TABLES = {
            CREATE_MY_GAME,
            InstallGameModel.CREATE_TABLE,
            GameDetailCacheModel.CREATE_TABLE,
            GameListCacheModel.CREATE_TABLE,
            RecentPlayCacheModel.CREATE_TABLE,
            SingleGameListCacheModel.CREATE_TABLE,
            GameTabListCacheModel.CREATE_TABLE,
            GroupGameListCacheModel.CREATE_TABLE,
            SearchHistoryModel.CREATE_TABLE,
            PersonalCenterCacheModel.CREATE_TABLE,
            UserCacheModel.CREATE_TABLE,
            TaskCacheModel.CREATE_TABLE,
            NewsCacheModel.CREATE_TABLE,
            CollectionCacheModel.CREATE_TABLE,
            SignInCacheModel.CREATE_TABLE
    };

    static final String[] TABLE_NAMES = {
            MyGameListCacheModel.TABLE_NAME,
            InstallGameModel.TABLE_NAME,
            GameDetailCacheModel.TABLE_NAME,
            GameListCacheModel.TABLE_NAME,
            RecentPlayCacheModel.TABLE_NAME,
            SingleGameListCacheModel.TABLE_NAME,
            GameTabListCacheModel.TABLE_NAME,
            GroupGameListCacheModel.TABLE_NAME,
            SearchHistoryModel.TABLE_NAME,
            PersonalCenterCacheModel.TABLE_NAME,
            UserCacheModel.TABLE_NAME,
            TaskCacheModel.TABLE_NAME,
            NewsCacheModel.TABLE_NAME,
            CollectionCacheModel.TABLE_NAME,
            SignInCacheModel.TABLE_NAME
    };

    private static Context owner;
    private static Database database;

    private GameDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Returns the one Database of the running application, opening it on the first call. A
     * call with another application context (a new process or test run) opens a new one for it.
     */
    public static synchronized Database getDatabase(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (database == null || owner != appContext) {
            database = new Database(new GameDatabaseHelper(appContext));
            owner = appContext;
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    /**
     * The tables only cache server data and the installed-package lists, which are rebuilt on
     * the next start, so an upgrade drops and recreates them all.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLE_NAMES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
