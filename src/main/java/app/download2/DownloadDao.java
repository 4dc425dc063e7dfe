/*
 * Reads and writes download progress rows in one SQLite table, using the databases BaseDao opens.
 * Rows are grouped by tag, and id tells apart rows of the same tag. insert adds a row with its
 * completion flag cleared, updateFinished advances one row's finished count, updateComplete sets
 * the flag on every row of a tag, and queryByTag, isComplete and exists read the rows back.
 * createTable and dropTable are static and take the database from DownloadDbHelper while it
 * creates or upgrades the file.
 */
package app.download2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DownloadDao extends BaseDao<DownloadInfo> {

    /**
     * Taken at runtime from DownloadInfo's simple class name, so the table name and the class name
     * must stay in step.
     */
    private static final String TABLE_NAME = DownloadInfo.class.getSimpleName();

    /**
     * 构造函数
     *
     * @param context
     */
    public DownloadDao(Context context) {
        super(context);
    }

    /**
     * 创建表
     *
     * @param db
     */
    public static void createTable(SQLiteDatabase db) {
        // _id is the SQLite row key. The separate id column is not unique, so the same (tag, id)
        // pair can be inserted twice unless callers check exists first.
        db.execSQL("create table " + TABLE_NAME + "(" + "_id integer primary key autoincrement, id integer, tag text, uri text, " +
                "start long, end long, finished long,isComplete integer)");
    }

    /**
     * 删除表
     *
     * @param db
     */
    public static void dropTable(SQLiteDatabase db) {
        String sql = "drop table if exists " + TABLE_NAME;
        db.execSQL(sql);
    }

    /**
     * 插入记录
     *
     * @param p
     */
    public void insert(DownloadInfo p) {
        // isComplete is always written as 0, so every new row starts incomplete. Values are bound
        // as arguments rather than concatenated into the SQL.
        writableDatabase().execSQL(
                "insert into " + TABLE_NAME + "(id, tag, uri, start, end, finished,isComplete) values(?, ?, ?, ?, ?, ?,?)",
                new Object[]{p.getId(), p.getTag(), p.getUri(), p.getStart(), p.getEnd(), p.getFinished(),0});
    }

    /**
     * 删除记录
     *
     * @param tag
     */
    public void deleteByTag(String tag) {
        // Removes every row with this tag, whatever its id.
        writableDatabase().execSQL("delete from " + TABLE_NAME + " where tag = ?", new Object[]{tag});
    }
 

    /**
     * 更新已完成数
     *
     * @param tag
     * @param id
     * @param finished
     */
    public void updateFinished(String tag, int id, long finished) {
        // Changes only the row matching both tag and id. If none matches, nothing changes and no
        // error is raised.
        writableDatabase().execSQL(
                "update " + TABLE_NAME + " set finished = ? where tag = ? and id = ? ",
                new Object[]{finished, tag, id});
    }
    
    /**
     * 更新完成状态
     *
     * @param tag
     * @param isComplete
     */
    public void updateComplete(String tag,boolean isComplete) {
        // Sets the flag on every row of the tag at once, storing true as 1 and false as 0.
        writableDatabase().execSQL(
                "update " + TABLE_NAME + " set isComplete = ? where tag = ?",
                new Object[]{(isComplete?1:0), tag});
    }
    
    public boolean isComplete(String tag) {
        Cursor cursor = null;
        SQLiteDatabase database = readableDatabase();
        String arg = "select * from " + TABLE_NAME + " where tag = ?";
        cursor = database.rawQuery(arg, new String[]{tag});
        boolean flag = false;
        // When several rows share the tag, the loop keeps the last row's flag. For example, flags
        // 1 then 0 give false. With no matching row the result stays false.
        while (cursor.moveToNext()) {
            flag = (cursor.getInt(cursor.getColumnIndex("isComplete")) == 1); 
        }
        cursor.close();
        return flag;
    }
    /**
     * 查询
     *
     * @param tag
     * @return
     */
    public List<DownloadInfo> queryByTag(String tag) {
        List<DownloadInfo> infos = new ArrayList<>();

        Cursor cursor;
        SQLiteDatabase database = readableDatabase();
        String sql = "select * from " + TABLE_NAME + " where tag = ?";
        cursor = database.rawQuery(sql, new String[]{tag});

        // isComplete is not read back, so the returned objects carry only the six DownloadInfo
        // fields. An unknown tag yields an empty list, not null.
        while(cursor.moveToNext()) {
            DownloadInfo info = new DownloadInfo();
            info.setId(cursor.getInt(cursor.getColumnIndex("id")));
            info.setTag(cursor.getString(cursor.getColumnIndex("tag")));
            info.setUri(cursor.getString(cursor.getColumnIndex("uri")));
            info.setEnd(cursor.getLong(cursor.getColumnIndex("end")));
            info.setStart(cursor.getLong(cursor.getColumnIndex("start")));
            info.setFinished(cursor.getLong(cursor.getColumnIndex("finished")));

            infos.add(info);
        }
        
        cursor.close();
        return infos;
    }

    public boolean exists(String tag, int id) {
        SQLiteDatabase database = readableDatabase();
        String sql = "select * from " + TABLE_NAME + " where tag = ? and id = ?";
        // id is passed as text because rawQuery takes only string arguments. moveToNext is true as
        // soon as one matching row exists.
        Cursor cursor = database.rawQuery(sql, new String[]{tag, "" + id});
        boolean exist = cursor.moveToNext();
        cursor.close();
        return exist;
    }
}
