/*
 * Holds the shared state and fluent methods behind every SqlBuilder statement: a table name plus
 * two string lists. Each method appends ready-formatted SQL fragments to these lists, and the
 * subclass joins them in toSql(). The lists change meaning by statement kind: clauses holds WHERE
 * conditions, INSERT values or CREATE column definitions, while columns holds UPDATE assignments
 * or INSERT column names. Values are single-quoted with inner quotes doubled, but column and table
 * names go in unchanged.
 */
package app.sqlbuilder;

import android.text.TextUtils;

import java.util.Date;
import java.util.LinkedList;

abstract class BaseSqlBuilder implements ConditionBuilder, ValueBuilder, ColumnBuilder, UpdateBuilder {

    private static final String INTEGER_NOT_NULL = "INTEGER NOT NULL";
    private static final String PRIMARY_KEY = " PRIMARY KEY";
    private static final String EQUALS_FORMAT = "%s = '%s'";
    private static final String COLUMN_FORMAT = "%s %s";
    private static final String QUOTED_FORMAT = "'%s'";
    private boolean idSet;

    protected String tableName;
    LinkedList<String> clauses = new LinkedList<>();
    LinkedList<String> columns = new LinkedList<>();

    @Override
    public SqlStatement from(String tableName) {
        return setTable(tableName);
    }

    public ConditionBuilder setTable(String tableName) {
        checkTableName(tableName);

        this.tableName = tableName;
        return this;
    }

    @Override
    public ConditionBuilder andWhere(String columnName, String value) {
        // The first condition has no connective, and later ones start with a space and AND, so
        // joining with an empty delimiter yields e.g. a = 'x' AND b = 'y'.
        String format = clauses.isEmpty() ? EQUALS_FORMAT : " " + AND + " %s = '%s'";
        clauses.add(String.format(format, columnName, escape(value)));
        return this;
    }

    @Override
    public ConditionBuilder orWhere(String columnName, String value) {
        String format = clauses.isEmpty() ? EQUALS_FORMAT : " " + OR + " %s = '%s'";
        clauses.add(String.format(format, columnName, escape(value)));
        return this;
    }

    @Override
    public UpdateBuilder setValue(String columnName, String value) {
        columns.add(String.format(EQUALS_FORMAT, columnName, escape(value)));
        return this;
    }

    @Override
    public ValueBuilder putValue(String columnName, String value) {
        // Column names are single-quoted too, and columns and clauses stay index-aligned as pairs:
        // putValue("name", "O'Neil") adds 'name' and 'O''Neil'.
        columns.add(String.format(QUOTED_FORMAT, columnName));
        clauses.add(String.format(QUOTED_FORMAT, escape(value)));
        return this;
    }

    @Override
    public ColumnBuilder addColumn(String columnName, Class columnType, boolean autoPrimaryKey) {
        // Only one id column per table: idSet is set after the first successful call, so a second
        // call throws.
        if (idSet) {
            throw new IllegalArgumentException(
                    "set the col[" + columnName + "] to id," +
                            "but your table it hased one already");
        }

        // Primitive classes are mapped to wrappers first, so int.class passes the Integer check
        // below.
        Class type = TypeUtils.toWrapper(columnType);
        if (Integer.class != type && autoPrimaryKey) {
            throw new IllegalArgumentException(
                    "set col[" + columnName + "] to id and auto value, " +
                            "the col must be integer");
        }

        // With autoPrimaryKey, an int column gives e.g. _id INTEGER NOT NULL PRIMARY KEY; without
        // it, a String column gives _id TEXT PRIMARY KEY.
        clauses.add(String.format(COLUMN_FORMAT, columnName,
                columnType(true, autoPrimaryKey, type, null)));
        idSet = true;

        return this;
    }

    @Override
    public ColumnBuilder addColumn(String columnName, Class columnType, String defaultValue) {

        clauses.add(String.format(COLUMN_FORMAT, columnName,
                columnType(false, false, columnType, defaultValue)));

        return this;
    }

    /**
     * Maps a wrapper class to an SQL type name, with unlisted classes such as Byte giving an empty
     * name, then appends a quoted DEFAULT when one is given. autoPrimaryKey replaces that whole
     * text, default included, with INTEGER NOT NULL, and isId appends PRIMARY KEY.
     */
    private static String columnType(boolean isId, boolean autoPrimaryKey, Class type, String defaultValue) {

        String sqlType = "";
        if (type == String.class) {
            sqlType = "TEXT";
        } else if (type == Integer.class) {
            sqlType = "INT";
        } else if (type == Long.class) {
            sqlType = "LONG";
        } else if (type == Short.class) {
            sqlType = "SHORT";
        } else if (type == Character.class) {
            sqlType = "TEXT";
        } else if (type == Double.class) {
            sqlType = "TEXT";
        } else if (type == Float.class) {
            sqlType = "TEXT";
        } else if (type == Date.class) {
            sqlType = "DATE";
        } else if (type == Boolean.class) {
            sqlType = "VARCHAR(5)";
        }

        if (!TextUtils.isEmpty(defaultValue)) {
            sqlType += " DEFAULT '" + escape(defaultValue) + "'";
        }

        String notNull = "";
        if (autoPrimaryKey) {
            notNull = INTEGER_NOT_NULL;
        } else {
            notNull = sqlType;
        }
        String primaryKey = isId ? PRIMARY_KEY : "";

        return notNull + primaryKey;
    }

    // Doubles single quotes so a value cannot close its SQL string literal
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Rejects null and empty names with IllegalArgumentException; it is static, so SqlBuilder's
     * factories can call it before constructing a builder.
     */
    static void checkTableName(String tableName) {
        if (TextUtils.isEmpty(tableName)) {
            throw new IllegalArgumentException(
                    "table name should not be null or empty");
        }
    }
}
