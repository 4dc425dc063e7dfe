/*
 * Caches objects in SQLite by serializing each one to JSON in a data column. Each class gets its
 * own table with a key column, a _cacheTime column and any extra columns declared through the
 * Table and Column annotations. createTable builds a class's table and records it in the
 * _TableInfo registry, which trimTables later walks to prune large tables. Saves, deletes and
 * fetches are pushed onto the RxJava io scheduler, while query and the count methods run on the
 * calling thread. Every statement passes through rawQuery under the database lock, and saveWithKey
 * only updates rows that saveAll or insert already wrote.
 */
package com.zenteno.pengyouwan.local;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.zenteno.pengyouwan.util.JsonUtils;
import com.zenteno.pengyouwan.util.ReflectUtil;

import app.dbmeta.Column;
import app.dbmeta.Constraint;
import app.dbmeta.Table;

import app.sqlbuilder.ColumnBuilder;
import app.sqlbuilder.ConditionBuilder;
import app.sqlbuilder.SqlBuilder;
import app.sqlbuilder.SqlStatement;
import app.sqlbuilder.TypeUtils;
import app.sqlbuilder.UpdateBuilder;
import app.sqlbuilder.ValueBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class SqliteCacheStore implements CacheStore {

    /**
     * Row count at which trimTables prunes a table.
     */
    private static final int MAX_ROWS = 500;
    /**
     * A table that reaches MAX_ROWS is cut down to TRIM_COUNT rows: for 600 rows trimTables
     * deletes 600 + 250 - 500 = 350 and leaves 250.
     */
    private static final int TRIM_COUNT = 250;
    /**
     * Shared store created by getInstance; stores built with create are not kept here, so trimAll
     * never reaches them.
     */
    private static SqliteCacheStore instance;
    private static final String DB_NAME = "CacheBuffer.db";
    /**
     * Key column used when a class has no Constraint field, and also returned by keyColumnName for
     * a null field.
     */
    private static final String ID_COLUMN = "_id";
    private static final String DATA_COLUMN = "data";
    /**
     * Insert time in milliseconds, written only by saveAll; updates leave it unchanged.
     */
    private static final String TIME_COLUMN = "_cacheTime";
    public static final String TAG = "RxBufferEngin";
    /**
     * Opened once in the constructor; it is also the lock object for rawQuery and close.
     */
    private final SQLiteDatabase database;
    private SQLiteOpenHelper helper;
    /**
     * Turns objects into the text stored in the data column and back; query relies on it reading
     * what saveAll wrote.
     */
    private ObjectSerializer serializer;

    private SqliteCacheStore(Context context) {
        this(context, null);
    }

    private SqliteCacheStore(Context context, String name) {
        // Version 1 with empty onCreate and onUpgrade, so the helper creates no schema and every
        // table comes from createTable.
        helper = new SQLiteOpenHelper(context, TextUtils.isEmpty(name) ? DB_NAME : name, null, 1) {

            @Override
            public void onCreate(SQLiteDatabase db) {

            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            }
        };
        database = helper.getWritableDatabase();
        serializer = new ObjectSerializer() {
            @Override
            public <T> String serialize(T object) {
                return JsonUtils.toJson(object);
            }

            @Override
            public <T> T deserialize(Class<T> clazz, String xml) {
                return JsonUtils.fromJson(xml, clazz);
            }
        };
        // The registry table must exist before any other createTable call, since each of those
        // inserts a TableInfo row; createTable skips registration for TableInfo itself.
        createTable(TableInfo.class);
    }

    /**
     * Builds a fresh, unshared store on each call, unlike getInstance.
     */
    public static SqliteCacheStore create(Context context) {
        return new SqliteCacheStore(context);
    }

    /**
     * Creates the singleton on the first call that passes a non-null context; a null context
     * before that returns null.
     */
    public static SqliteCacheStore getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new SqliteCacheStore(context);
        }
        return instance;
    }

    /**
     * Prunes only the singleton's tables, and does nothing before getInstance has created it.
     */
    public static void trimAll() {
        if (instance != null) {
            instance.trimTables();
        }
    }

    public void close() {
        if (database != null) {
            // Taking the database lock makes close wait for any statement already running in
            // rawQuery.
            synchronized (database) {
                database.close();
            }
        }
        if (helper != null) {
            helper.close();
        }
    }

    public void setSerializer(ObjectSerializer serializer) {
        // A null argument keeps the current serializer.
        if (serializer != null) {
            this.serializer = serializer;
        }
    }

    /**
     * Reads the registry synchronously on the caller's thread, then counts and trims each listed
     * table on the io scheduler.
     */
    public void trimTables() {
        final List<TableInfo> infoList = listTables();
        if (infoList != null) {
            Observable.from(infoList).subscribeOn(Schedulers.io()).map(new Func1<TableInfo, Void>() {
                @Override
                public Void call(TableInfo tableInfo) {
                    int count = countRowsIn(tableInfo.tableName, null);
                    if (count >= MAX_ROWS) {
                        // Adding TRIM_COUNT makes the LIMIT equal count - MAX_ROWS + TRIM_COUNT,
                        // so exactly TRIM_COUNT rows survive; at 500 rows the LIMIT is 250.
                        count += TRIM_COUNT;
                        // Deletes by key through a subselect; with no ORDER BY, SQLite chooses
                        // which rows fall inside the LIMIT.
                        String sql = String.format("DELETE FROM %s WHERE %s IN ( SELECT %s FROM %s LIMIT %d)",
                                tableInfo.tableName, tableInfo.keyName, tableInfo.keyName, tableInfo.tableName, count - MAX_ROWS);
                        // A failed delete on one table is printed, and the remaining tables are
                        // still trimmed.
                        try {
                            rawQuery(sql, false);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                    return null;
                }
            }).subscribe();
        }
    }

    /**
     * Returns null when the registry has no rows, which trimTables treats as nothing to do.
     */
    private List<TableInfo> listTables() {
        return query(TableInfo.class, null);
    }

    @Override
    public synchronized void createTable(Class type) {
        Field idField = findIdField(type);
        String idColumn;
        Class idType;
        boolean autoIncrement;
        // A Constraint field supplies the key's name, Java type and auto-increment flag (its
        // enabled value); otherwise the key is an auto-increment integer _id.
        if (idField != null) {
            Constraint constraint = idField.getAnnotation(Constraint.class);
            idColumn = keyColumnName(idField);
            idType = idField.getType();
            autoIncrement = constraint.enabled();
        } else {
            idColumn = ID_COLUMN;
            idType = Integer.class;
            autoIncrement = true;
        }

        ColumnBuilder builder = SqlBuilder.create(type);
        builder.addColumn(idColumn, idType, autoIncrement)
                .addColumn(DATA_COLUMN, String.class, null)
                .addColumn(TIME_COLUMN, Long.class, null);

        // Columns listed on the Table annotation are only created here; saves never fill them,
        // because writeFields handles Column fields only.
        Column[] sourceColumns = tableColumns(type);
        if (sourceColumns != null) {
            for (Column column : sourceColumns) {
                builder.addColumn(column.columnName(), TypeUtils.toWrapper(column.type()), null);
            }
        }
        writeFields(type, null, null, builder, ColumnBuilder.class);
        String sql = builder.toSql();
        rawQuery(sql, false);

        // Skipping TableInfo keeps the registry from listing itself for trimming or dropping.
        if (type != TableInfo.class) {
            TableInfo info = TableInfo.withTable(SqlBuilder.getTableName(type));
            info.keyName = idColumn;
            // insert updates an existing registry row with the same table name, or adds one, so
            // creating a table again does not add a second row.
            insert(info);
        }
    }

    /**
     * do save object in background
     * use {@link Column} annotation settings to persist fields if specified
     *
     * @param object   the object to save
     * @param callback not used
     * @param <T>      object type
     */
    @Override
    public synchronized <T> void save(final T object, Action1<T> callback) {
        // Passes a null key and drops the callback, so for a class without a Constraint field
        // nothing is written.
        saveWithKey(null, object, null);
    }

    /**
     * do save object in background
     * use {@link Column} annotation settings to persist fields if specified
     *
     * @param key      key to as id
     * @param object   the object to save
     * @param callback called when save finished
     * @param <T>      object type
     */
    @Override
    public synchronized <T> void saveWithKey(final Object key, final T object, Action1<T> callback) {
        // Builds only an UPDATE, so the row must already exist from saveAll or insert, and
        // _cacheTime stays unchanged. The monitor is held only while scheduling, because the work
        // runs later on an io thread; a callback receives the object on the main thread.
        runAsyncWithCallback(object, new Func1<T, T>() {

            @Override
            public T call(T t) {
                UpdateBuilder sqlBuilder = SqlBuilder.update(t.getClass());
                // The whole object is re-serialized, so the data column matches the Column fields
                // set below.
                sqlBuilder.setValue(DATA_COLUMN, serializer.serialize(t));
                writeFields(t.getClass(), t, null, sqlBuilder, UpdateBuilder.class);
                Field idField = findIdField(t.getClass());
                // The key comes from the object's Constraint field if the class has one, otherwise
                // from the given key matched against _id; with neither, no statement runs at all.
                if (idField != null) {
                    putKeyField(t, idField, sqlBuilder);
                } else if (key != null) {
                    putKey(ID_COLUMN, key, sqlBuilder);
                }
                return t;
            }
        }, callback);
    }

    /**
     * Runs the update limited to rows whose key column equals the id's String.valueOf text, so an
     * id of 42 matches "42".
     */
    public <T> void putKeyField(T t, Field idField, UpdateBuilder sqlBuilder) {
        try {
            idField.setAccessible(true);
            sqlBuilder.orWhere(keyColumnName(idField), String.valueOf(idField.get(t)));
            idField.setAccessible(false);
        } catch (IllegalAccessException e) {
            Log.w(TAG, "get id value error , will get it in next!", e);
        }
        String sql = sqlBuilder.toSql();
        rawQuery(sql, false);
    }

    /**
     * Same as putKeyField but with an explicit column and key, as used for classes without a
     * Constraint field.
     */
    public void putKey(String keyColumn, Object key, UpdateBuilder sqlBuilder) {
        sqlBuilder.orWhere(keyColumn, String.valueOf(key));
        String sql = sqlBuilder.toSql();
        rawQuery(sql, false);
    }

    @Override
    public synchronized <T> void saveAll(Action1<T> callback, T... objects) {
        // Null or empty input does nothing. The class, key field and Column fields are taken from
        // the first element, so all objects must share that class.
        if (objects != null && objects.length > 0) {
            final Class type = objects[0].getClass();
            final Field idField = findIdField(type);
            final List<Field> fields = findColumnFields(type);
            // With a callback, each saved object is passed to it on an io thread, not the main
            // thread.
            runArrayAsyncWithCallback(objects, new Func1<T, T>() {
                @Override
                public T call(T t) {
                    ValueBuilder valueBuilder = SqlBuilder.insert(t.getClass());
                    // The key is written only when its Constraint is not enabled (not
                    // auto-increment); otherwise SQLite assigns it, and query later copies it back
                    // into the object.
                    if (idField != null) {
                        Constraint constraint = idField.getAnnotation(Constraint.class);
                        if (!constraint.enabled()) {
                            try {
                                idField.setAccessible(true);
                                // String.valueOf turns a null id into the text "null", which is
                                // then stored as the key.
                                String keyValue = String.valueOf(idField.get(t));
                                idField.setAccessible(false);
                                if (keyValue != null) {
                                    valueBuilder.putValue(keyColumnName(idField), keyValue);
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Passing the precomputed field list avoids a reflection scan for each object.
                    writeFields(t.getClass(), t, fields, valueBuilder, ValueBuilder.class);
                    String sql = valueBuilder
                            .putValue(DATA_COLUMN, serializer.serialize(t))
                            .putValue(TIME_COLUMN, String.valueOf(System.currentTimeMillis()))
                            .toSql();
                    // A failed insert is printed and does not stop the remaining objects.
                    try {
                        rawQuery(sql, false);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    return t;
                }
            }, callback);
        }
    }

    @Override
    public <T> void insert(final T object) {
        // Makes sure the table and its registry row exist before counting.
        createTable(object.getClass());
        // Acts as an upsert. countFor counts on the io scheduler and reports on the main thread,
        // and then a matching row is updated or, if none exists, the object is inserted. For a
        // class with a Constraint field, both the count and the update use the object's key. For a
        // class without one, the count covers the whole table and the update targets _id 1, so
        // after the first insert every later insert overwrites row 1.
        countFor(object, new Action1() {
            void handleCount(Integer count) {
                if (count > 0) {
                    saveWithKey(1, object, null);
                } else {
                    saveAll(null, object);
                }
            }

            @Override
            public void call(Object o) {
                handleCount((Integer) o);
            }
        });
    }

    /**
     * Asynchronously deletes every row whose key column (the Constraint field or _id) equals any
     * of the values. The array holds plain key values, not the applyConditions layout, and each
     * value becomes its own DELETE.
     */
    public synchronized void deleteWhere(Class type, Object[] conditions) {
        Field idField = findIdField(type);
        String keyColumn = keyColumnName(idField);
        deleteByColumn(SqlBuilder.getTableName(type), keyColumn, conditions);
    }

    private synchronized void deleteByColumn(final String tableName, final String column, Object[] conditions) {
        // Values are deleted on the io scheduler in array order. SQLite errors are printed for
        // each value, while any other exception ends the sequence early.
        runArrayAsync(conditions, new Func1() {

            @Override
            public Object call(Object o) {
                return deleteRow(o);
            }

            public Void deleteRow(Object conditionValue) {
                ConditionBuilder conditionBuilder = SqlBuilder.delete(tableName);
                conditionBuilder.orWhere(column, String.valueOf(conditionValue));
                String sql = conditionBuilder.toSql();
                try {
                    rawQuery(sql, false);
                } catch (SQLiteException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    @Override
    public <T> void removeById(Class<T> type, Object id) {
        deleteWhere(type, new Object[]{id});
    }

    @Override
    public <T> void removeByKey(T object) {
        // Null objects and objects without a Constraint field are ignored.
        if (object != null) {
            Field idField = findIdField(object.getClass());
            if (idField != null) {
                try {
                    idField.setAccessible(true);
                    Object id = idField.get(object);
                    deleteWhere(object.getClass(), new Object[]{id});
                    idField.setAccessible(false);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public synchronized <T> void clearTable(Class<T> type) {
        // Deletes all rows synchronously on the caller's thread, keeping both the table and its
        // registry row.
        String sql = SqlBuilder.delete(type).toSql();
        try {
            rawQuery(sql, false);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dropTable(Class type) {
        // The registry table is never dropped.
        if (type != TableInfo.class) {
            runAsync(type, new Func1() {

                @Override
                public Object call(Object o) {
                    return dropTableFor((Class) o);
                }

                public Void dropTableFor(Class type) {
                    String tableName = SqlBuilder.getTableName(type);
                    String sql = "DROP TABLE IF EXISTS " + tableName;
                    rawQuery(sql, false);
                    // Removes the registry row, matching on tableName, which is TableInfo's key
                    // column; removeById schedules that delete as a further async step.
                    removeById(TableInfo.class, tableName);
                    return null;
                }
            });
        }
    }

    /**
     * With cursor set to true it returns an open Cursor that the caller must close; with false it
     * runs execSQL and returns null. The lock serializes statements from io threads and callers,
     * but reading a returned cursor happens outside it.
     */
    private Cursor rawQuery(String sql, boolean cursor) {
        Cursor cs = null;
        synchronized (database) {
            if (cursor) {
                cs = database.rawQuery(sql, null);
            } else {
                database.execSQL(sql);
            }
        }
        return cs;
    }

    /**
     * Applies each Column-annotated field in the way statementType selects: column definitions for
     * ColumnBuilder, insert values for ValueBuilder, update assignments for UpdateBuilder. Values
     * are String.valueOf of the field, so a null field is written as "null".
     */
    private static <T extends SqlStatement> void writeFields(Class type, Object object, List<Field> fieldList, SqlStatement sqlBuilder, Class<T> statementType) {
        // A null list means the class is scanned now; saveAll passes its own list to skip this.
        if (fieldList == null) {
            fieldList = findColumnFields(type);
        }
        if (!fieldList.isEmpty()) {
            for (Field field : fieldList) {
                Column column = field.getAnnotation(Column.class);
                String columnName = column.columnName();
                Class columnType = column.type();
                // An empty columnName falls back to the field name.
                if (columnName.isEmpty()) {
                    columnName = field.getName();
                }
                if (statementType == ColumnBuilder.class) {
                    // A Column type of Void means the field's declared type is used, converted to
                    // its wrapper type (int becomes Integer).
                    Class valueType = columnType == Void.class ? field.getType() : columnType;
                    ((ColumnBuilder) sqlBuilder).addColumn(columnName, TypeUtils.toWrapper(valueType), null);
                } else if (statementType == ValueBuilder.class) {
                    field.setAccessible(true);
                    try {
                        ((ValueBuilder) sqlBuilder).putValue(columnName, String.valueOf(field.get(object)));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    field.setAccessible(false);
                } else if (statementType == UpdateBuilder.class) {
                    field.setAccessible(true);
                    try {
                        ((UpdateBuilder) sqlBuilder).setValue(columnName, String.valueOf(field.get(object)));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    field.setAccessible(false);
                } else {
                    // Any other statement type stops at the first field and writes nothing.
                    break;
                }
            }
        }
    }

    /**
     * Returns null when the class has no Table annotation or the annotation lists no columns.
     */
    private static Column[] tableColumns(Class type) {
        Table table = SqlBuilder.getTableAnnotation(type);
        return table != null && table.columns().length > 0 ? table.columns() : null;
    }

    /**
     * Returns the first field carrying Constraint, in ReflectUtil.getAllFields order, or null if
     * there is none; that field is the table's key throughout this class.
     */
    private static Field findIdField(Class type) {
        Field[] allFields = ReflectUtil.getAllFields(type);
        for (Field field : allFields) {
            Constraint constraint = field.getAnnotation(Constraint.class);
            if (constraint != null) {
                return field;
            }
        }
        return null;
    }

    /**
     * Collects every Column-annotated field; the list is empty, never null, when there are none.
     */
    private static List<Field> findColumnFields(Class type) {
        List<Field> fieldList = new ArrayList<Field>(10);
        Field[] allFields = ReflectUtil.getAllFields(type);
        for (Field field : allFields) {
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                fieldList.add(field);
            }
        }
        return fieldList;
    }

    @Override
    public <T> void fetchAll(Class<T> type, Action1<List<T>> callback) {
        fetchAllWithError(type, callback, null);
    }

    @Override
    public <T> void fetchAllWithError(Class<T> type, Action1<List<T>> callback, Action1<Throwable> error) {
        // A null key and value make fetchWhere read every row.
        fetchWhere(type, null, null, callback, error);
    }

    @Override
    public synchronized <T> void fetchWhere(final Class<T> type, final String whereKey, final Object whereValue, final Action1<List<T>> callback, final Action1<Throwable> error) {
        // The query runs on the io scheduler and the callback receives the list on the main
        // thread. A given error handler also runs there; without one, failures are only printed.
        runAsyncWithErrors(type, new Func1<Class<T>, List<T>>() {

            @Override
            public List call(Class<T> tClass) {
                return fetchFor(tClass);
            }

            public List<T> fetchFor(Class<T> type) {
                // The filter applies only when both the key and the value are given; otherwise all
                // rows are returned. An empty result reaches the callback as null, not as an empty
                // list.
                if (!TextUtils.isEmpty(whereKey) && whereValue != null) {
                    return query(type, new Object[]{whereKey, whereValue});
                } else {
                    return query(type, null);
                }
            }
        }, callback, error);
    }

    @Override
    public <T> void fetchById(Class<T> type, Object id, Action1<T> callback) {
        fetchByIdWithError(type, id, callback, null);
    }

    @Override

    public synchronized <T> void fetchByIdWithError(final Class<T> type, final Object id, final Action1<T> callback, Action1<Throwable> error) {
        runAsyncWithErrors(type, new Func1<Class<T>, T>() {

            @Override
            public T call(Class<T> type) {
                return fetchFor(type);
            }

            public T fetchFor(Class<T> type) {
                // Matches id against the Constraint field's column, or _id when there is none, and
                // hands back the first row or null.
                Field idField = findIdField(type);
                List<T> list = null;
                if (idField != null) {
                    String keyColumn = keyColumnName(idField);
                    list = query(type, new Object[]{keyColumn, id});
                } else {
                    list = query(type, new Object[]{ID_COLUMN, id});
                }
                return list != null && !list.isEmpty() ? list.get(0) : null;
            }
        }, callback, error);
    }

    @Override
    public <T> List<T> query(Class<T> type, Object[] conditions) {
        List<T> list = null;
        // Runs synchronously on the calling thread; null conditions select every row of the
        // class's table.
        ConditionBuilder conditionBuilder = SqlBuilder.select(type);
        applyConditions(conditionBuilder, conditions);
        String sql = conditionBuilder.toSql();
        Cursor cursor = rawQuery(sql, true);
        try {
        if (cursor != null && cursor.getCount() > 0) {
            List<T> rows = new ArrayList<T>(cursor.getCount());
            // Each object is rebuilt from the data column's JSON alone; the other columns only
            // serve as filters.
            int jsonColumn = cursor.getColumnIndex(DATA_COLUMN);
            Field idField = findIdField(type);
            String keyColumnName = keyColumnName(idField);
            int keyColumnIdx = cursor.getColumnIndex(keyColumnName);
            // If the key column is missing from the result, no rows are read and null is returned,
            // as for an empty result.
            if (keyColumnIdx != -1) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String json = cursor.getString(jsonColumn);
                    T deserialize = serializer.deserialize(type, json);
                    // The key column's value is copied onto the Constraint field, overriding what
                    // the JSON held. This is how auto-increment keys, which SQLite assigns after
                    // serialization, reach the returned objects.
                    if (idField != null) {
                        // Reads the column with the getter that matches the field's wrapper type;
                        // key types not listed keep the value from the JSON.
                        Class idType = TypeUtils.toWrapper(idField.getType());
                        Object idValue = null;
                        if (idType == Integer.class) {
                            idValue = cursor.getInt(keyColumnIdx);
                        } else if (idType == Long.class) {
                            idValue = cursor.getLong(keyColumnIdx);
                        } else if (idType == Short.class) {
                            idValue = cursor.getShort(keyColumnIdx);
                        } else if (idType == Double.class) {
                            idValue = cursor.getDouble(keyColumnIdx);
                        } else if (idType == Float.class) {
                            idValue = cursor.getFloat(keyColumnIdx);
                        } else if (idType == String.class) {
                            idValue = cursor.getString(keyColumnIdx);
                        } else if (idType == Boolean.class) {
                            // Boolean keys are parsed from text, so only "true" in any letter case
                            // gives true; a NULL column makes toString throw, which yields false.
                            String idStrVal = cursor.getString(keyColumnIdx);
                            try {
                                idValue = Boolean.parseBoolean(idStrVal.toString());
                            } catch (Exception e) {
                                idValue = Boolean.FALSE;
                            }
                        }
                        if (idValue != null) {
                            idField.setAccessible(true);
                            try {
                                idField.set(deserialize, idValue);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            idField.setAccessible(false);
                        }
                    }
                    rows.add(deserialize);
                    cursor.moveToNext();
                }
                cursor.close();
                list = rows;
            }
        } else if (cursor != null) {
            cursor.close();
        }
        } finally {
            // The finally block closes the cursor on every path, including exceptions thrown
            // during deserialization.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    @Override

    public synchronized <T> int countOf(T object) {
        Class<T> type = (Class<T>) object.getClass();
        // With a Constraint field, counts rows whose key equals the object's id text; without one,
        // counts the whole table. If the id cannot be read, the null value becomes "null" through
        // String.valueOf in applyConditions.
        Field idField = findIdField(type);
        int count = 0;
        if (idField != null) {
            String obValue = null;
            try {
                idField.setAccessible(true);
                obValue = String.valueOf(idField.get(object));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            count = count(type, new Object[]{keyColumnName(idField), obValue});
        } else {
            count = count(type, null);
        }
        return count;
    }

    @Override
    public synchronized int countAll(Class clazz) {
        return count(clazz, null);
    }

    @Override

    public synchronized int count(Class clazz, Object[] conditions) {
        // conditions use the applyConditions layout, for example {"name", "a"}.
        int size = countRowsIn(SqlBuilder.getTableName(clazz), conditions);
        return size;
    }

    private int countRowsIn(String tableName, Object[] conditions) {
        // Any failure, such as a table that does not exist yet, is printed and yields 0, which
        // also keeps trimTables from pruning that table.
        int count = 0;
        ConditionBuilder conditionBuilder = SqlBuilder.count(tableName);
        applyConditions(conditionBuilder, conditions);
        try {
            String sql = conditionBuilder.toSql();
            Cursor cursor = rawQuery(sql, true);
            if (cursor != null) {
                cursor.moveToFirst();
                // COUNT returns one row whose first column holds the total.
                count = cursor.getInt(0);
                cursor.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public synchronized <T> void countFor(final T object, Action1<Integer> action1) {
        // Counts on the io scheduler and gives the result to action1 on the main thread; with a
        // null action1 the count is computed and discarded.
        runAsyncWithCallback(object, new Func1<T, Integer>() {
            @Override
            public Integer call(T t) {
                return countItem(t);
            }

            public Integer countItem(T t) {
                return countOf(t);
            }
        }, action1);
    }

    @Override
    public synchronized void countAsync(Class type, Action1<Integer> action1) {
        // Same pattern as countFor, but counts every row of the table for type.
        runAsyncWithCallback(type, new Func1<Class, Integer>() {
            @Override
            public Integer call(Class aClass) {
                return countClass(aClass);
            }

            public Integer countClass(Class type) {
                return countAll(type);
            }
        }, action1);
    }

    /**
     * Conditions are either a single key/value pair, or key/value followed by
     * relation/key/value triples where a relation of "AND" joins with AND and anything else with OR.
     */
    private static void applyConditions(ConditionBuilder conditionBuilder, Object[] conditions) {
        // Lengths 2, 5, 8 and so on are accepted. Any other length, or null, adds no condition, so
        // the statement covers the whole table.
        if (conditions != null && (conditions.length == 2 || conditions.length % 3 == 2)) {
            if (conditions.length == 2) {
                conditionBuilder.orWhere(String.valueOf(conditions[0]), String.valueOf(conditions[1]));
            } else if (conditions.length > 2) {
                int idx = 0;
                while (idx < conditions.length) {
                    String relation = "";
                    String whereKey;
                    String whereValue;
                    // The first pair has no relation and goes through orWhere.
                    if (idx < 2) {
                        whereKey = String.valueOf(conditions[idx++]);
                        whereValue = String.valueOf(conditions[idx++]);
                    } else {
                        relation = String.valueOf(conditions[idx++]);
                        whereKey = String.valueOf(conditions[idx++]);
                        whereValue = String.valueOf(conditions[idx++]);
                    }
                    // The match is exact and case-sensitive: for {"a", 1, "AND", "b", 2, "and",
                    // "c", 3} the calls are orWhere(a, 1), andWhere(b, 2), orWhere(c, 3).
                    if ("AND".equals(relation)) {
                        conditionBuilder.andWhere(whereKey, whereValue);
                    } else {
                        conditionBuilder.orWhere(whereKey, whereValue);
                    }
                }
            }
        }
    }


    /**
     * Returns Constraint.name if set, else the field name, and _id for a null field. Writers,
     * readers and deletes all resolve the key column here, so they agree on it.
     */
    private static String keyColumnName(Field field) {
        String keyColumnName = ID_COLUMN;
        if (field != null) {
            Constraint constraint = field.getAnnotation(Constraint.class);
            keyColumnName = constraint.name().isEmpty() ? field.getName() : constraint.name();
        }
        return keyColumnName;
    }

    /**
     * Maps each element on an io thread and discards the results on the main thread. An exception
     * from func is printed and ends the sequence, so later elements are skipped.
     */
    private static <T, K> void runArrayAsync(final T[] objects, Func1<T, K> func) {
        Observable.from(objects)
                .map(func)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<K>() {
                    @Override
                    public void call(K o) {
                        /*no response*/
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    public void logError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * A null callback falls back to runArrayAsync; otherwise results go to the callback on an io
     * thread rather than the main thread.
     */
    private static <T, K> void runArrayAsyncWithCallback(final T[] objects, Func1<T, K> func, Action1<K> callback) {
        if (callback == null) {
            runArrayAsync(objects, func);
        } else {
            Observable.from(objects)
                    .map(func)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(callback, new Action1() {
                        @Override
                        public void call(Object o) {
                            logError((Throwable) o);
                        }

                        public void logError(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Single-value form of runArrayAsync: func runs on an io thread, the result is dropped and
     * errors are printed.
     */
    private static <T, K> void runAsync(T obj, Func1<T, K> func) {
        Observable.just(obj)
                .map(func)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<K>() {
                    @Override
                    public void call(K o) {
                        /*no response*/
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    public void logError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * A null callback falls back to runAsync; otherwise, unlike the array form, the callback runs
     * on the Android main thread.
     */
    private static <T, K> void runAsyncWithCallback(T obj, Func1<T, K> func, Action1<K> callback) {
        if (callback == null) {
            runAsync(obj, func);
        } else {
            Observable.just(obj)
                    .map(func)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback, new Action1() {
                        @Override
                        public void call(Object o) {
                            logError((Throwable) o);
                        }

                        public void logError(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * A given error handler receives func's exception on the main thread instead of it being
     * printed; a null error falls back to runAsyncWithCallback.
     */
    private static <T, K> void runAsyncWithErrors(T obj, Func1<T, K> func, Action1<K> callback, Action1<Throwable> error) {
        if (error == null) {
            runAsyncWithCallback(obj, func, callback);
        } else {
            Observable.just(obj)
                    .map(func)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback, error);
        }
    }

}
