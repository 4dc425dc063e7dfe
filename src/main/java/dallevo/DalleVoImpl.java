/*
 * Keeps the user's game list in the my_game table, one row per package name. insertOrUpdate
 * upserts a row and picks its ctime from the given time, the game's own time or the clock; getAll
 * and getByPackageNames read rows through toGameList into MyGameInfo objects. The package-name
 * helpers scan the whole table and return names, either as a list or joined into one
 * comma-separated string. The database comes from Dagger injection or, with the Context
 * constructor, from GameDatabaseHelper.
 */
package dallevo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.zenteno.pengyouwan.data.model.mygame.MyGameInfo;
import com.zenteno.pengyouwan.data.model.mygame.MyGameListCache;
import com.zenteno.pengyouwan.util.AppLog;

import app.sqlbuilder.ConditionBuilder;
import app.sqlbuilder.SqlBuilder;

import data.GameDatabaseHelper;
import db.Database;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class DalleVoImpl implements DalleVo {

    /**
     * Log tag; the log call in insertOrUpdate repeats the same text as a literal.
     */
    public static final String TAG = "DalleVoImp";

    //region provider
    @Inject
    public DalleVoImpl() {
    }

    /**
     * The field has no initializer, so it is null here and the helper's database is used; no
     * injector is involved on this path.
     */
    public DalleVoImpl(Context context) {
        if (database == null) {
            database = GameDatabaseHelper.getDatabase(context);
        }
    }
    //endregion

    @Inject
    Database database;

    @Override
    public void insertOrUpdate(MyGameInfo game, String packageName, long modifyTime) {
        // Every row is keyed by packageName, including when game is null, in which case only the
        // key and optional ctime are written.
        MyGameListCache.Marshal cm = new MyGameListCache.Marshal().package_name(packageName);
        ContentValues v = cm.asContentValues();

        // -1 means no time was given; then ctime is left out of the update and chosen only on
        // insert.
        if (modifyTime != -1) {
            v.put("ctime", String.valueOf(modifyTime));
        }

        // Game fields overwrite the stored ones; without a game an existing row keeps its details.
        if (game != null) {
            v.put("game_id", game.game_id());
            v.put("game_icon", game.game_icon());
            v.put("game_name", game.game_name());
            v.put("package_url", game.package_url());
            v.put("has_banner", game.has_banner());
            // When a time is given and a game is present, the game's getTime replaces modifyTime
            // in ctime.
            if (modifyTime != -1) {
                v.put("ctime", String.valueOf(game.getTime()));
            }
        }
        // Update first so each package name keeps one row; the insert below only runs when nothing
        // matched.
        int updatedRows = database.update("my_game", v, "package_name=?", new String[]{packageName});
        if (updatedRows <= 0) {
            // On insert without a time, ctime falls back to the game's time if positive, else the
            // current millis; e.g. game null and modifyTime -1 gives ctime = now.
            if (modifyTime == -1) {
                if (game != null && game.getTime() > 0) {
                    v.put("ctime", String.valueOf(game.getTime()));
                } else {
                    v.put("ctime", String.valueOf(System.currentTimeMillis()));
                }
            }

            //插入新的记录
            database.insert("my_game", v);
        }

        AppLog.info("DalleVoImp", "insertOrUpdate: " + v.toString());

    }

    @Override
    public List<MyGameInfo> getByPackageNames(String[] packageNames) {
        // One orWhere condition per package name; the builder forms the query text, so no bind
        // arguments are passed.
        ConditionBuilder sql = SqlBuilder.select("my_game");
        for (String packageName : packageNames) {
            sql.orWhere("package_name", packageName);
        }
        Cursor c = database.query(sql.toSql(), new String[0]);
        return toGameList(c);
    }

    @Override
    public List<MyGameInfo> getAll() {

        final String SQL = "select *\r\n" +
                "from my_game";

        // Reads every row; toGameList closes the cursor.
        return toGameList(database.query(SQL, new String[0]));
    }

    /**
     * Turns every row into a MyGameInfo and closes the cursor in finally, so callers must not use
     * the cursor afterwards.
     */
    private List<MyGameInfo> toGameList(Cursor c) {
        try {
            // getCount sizes the list up front; rows that fail are skipped, so it may end up
            // shorter.
            List<MyGameInfo> games = new ArrayList<>(c.getCount());
            // moveToFirst on an empty cursor leaves it after the last row, so the loop does not
            // run and an empty list is returned.
            c.moveToFirst();
            while (!c.isAfterLast()) {
                try {
                    int idxCtime = c.getColumnIndex("ctime");
                    String game_id = c.getString(c.getColumnIndexOrThrow("game_id"));
                    String package_name = c.getString(c.getColumnIndexOrThrow("package_name"));
                    String game_name = c.getString(c.getColumnIndexOrThrow("game_name"));
                    String game_icon = c.getString(c.getColumnIndexOrThrow("game_icon"));
                    String apk_url = c.getString(c.getColumnIndexOrThrow("package_url"));
                    //获取修改时间
                    String time = c.getString(idxCtime);
                    int has_banner = c.getInt(c.getColumnIndexOrThrow("has_banner"));

                    MyGameInfo myGame = MyGameInfo.create(game_id, game_name, game_icon, apk_url, package_name, has_banner);
                    // A missing or non-numeric ctime leaves the game's time unset instead of
                    // dropping the row.
                    try {
                        myGame.setTime(Long.parseLong(time));
                    } catch (Exception ignored) {
                    }

                    games.add(myGame);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                c.moveToNext();
            }
            return games;
        } finally {
            c.close();
        }
    }

    /**
     * Returns package_name from every row in table order, skipping rows whose column read fails;
     * the cursor is closed in finally.
     */
    public List<String> getPackageNames() {
        final String SQL = "select *\r\n" +
                "from my_game";

        Cursor c = database.query(SQL, new String[0]);
        try {
            List<String> packageNames = new ArrayList<>(c.getCount());
            c.moveToFirst();
            while (!c.isAfterLast()) {
                try {
                    String package_name = c.getString(c.getColumnIndexOrThrow("package_name"));
                    packageNames.add(package_name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                c.moveToNext();
            }
            return packageNames;
        } finally {
            c.close();
        }
    }

    public String getPackageNamesText() {
        List<String> packNames = getPackageNames();
        // List.toString gives e.g. "[a.b, c.d]"; stripping brackets and spaces yields "a.b,c.d",
        // and an empty table gives "".
        String pkgNames = packNames.toString();
        pkgNames = pkgNames.replace("[", "").replace("]", "");
        // This also removes any space inside a package name.
        pkgNames = pkgNames.replace(" ", "").trim();
        return pkgNames;

    }

    /**
     * Collects package names of rows whose game_id is null or empty, then joins them with commas
     * the same way as getPackageNamesText.
     */
    public String getPackageNamesWithoutGameId() {
        final String SQL = "select *\r\n" +
                "from my_game";

        Cursor c = database.query(SQL, new String[0]);
        // Created before the try so the joined string can be built after the cursor is closed.
        List<String> packageNames = new ArrayList<>();
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                try {
                    String game_id = c.getString(c.getColumnIndexOrThrow("game_id"));
                    if (TextUtils.isEmpty(game_id)) {
                        String package_name = c.getString(c.getColumnIndexOrThrow("package_name"));
                        packageNames.add(package_name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                c.moveToNext();
            }
        } finally {
            c.close();
        }

        // For example rows without game ids "x.y" and "z" give "x.y,z"; none gives "".
        String pkgNames = packageNames.toString();
        pkgNames = pkgNames.replace("[", "").replace("]", "");
        pkgNames = pkgNames.replace(" ", "").trim();
        return pkgNames;

    }

    @Override
    public void delete(String packageName) {
        // Deletes by exact package name; no other row is touched.
        database.delete("my_game", "package_name=?", packageName);
    }
}
