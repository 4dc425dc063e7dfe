/*
 * Entry point for building SQL statement strings. Each static factory resolves a table name,
 * creates a builder tagged with one statement kind, and returns it under that kind's narrow
 * interface for chaining before toSql(). toSql() picks a template by kind and by whether any
 * clause exists, then fills it with the table name and the collected fragments. The Class
 * overloads take the table name from @Table or from the class name.
 */
package app.sqlbuilder;

import app.dbmeta.Table;

import java.util.List;

public class SqlBuilder extends BaseSqlBuilder {
    public static final String BUILDER_NAME = "SqlStringBuilder";

    /**
     * One of the kind constants below; it is fixed for the builder's life and drives every switch
     * in toSql and its helpers.
     */
    private final int type;

    private static final int CREATE = 1;
    private static final int SELECT = 2;
    private static final int UPDATE = 3;
    private static final int DELETE = 4;
    private static final int INSERT = 5;
    private static final int COUNT = 6;

    private SqlBuilder() {
        this(SELECT);
    }

    private SqlBuilder(int type) {
        this.type = type;
    }

    public static ConditionBuilder select(String tableName) {

        return new SqlBuilder(SELECT).setTable(tableName);
    }

    public static ConditionBuilder select(Class clazz) {

        String tableName = getTableName(clazz);
        return new SqlBuilder(SELECT).setTable(tableName);
    }

    public static ConditionBuilder count(String tableName) {
        SqlBuilder.checkTableName(tableName);

        return new SqlBuilder(COUNT).setTable(tableName);
    }

    public static ConditionBuilder count(Class clazz) {

        String tableName = getTableName(clazz);
        return new SqlBuilder(COUNT).setTable(tableName);
    }

    public static ValueBuilder insert(Class clazz) {


        String tableName = getTableName(clazz);
        // The cast succeeds because the base class implements every builder interface, although
        // setTable only declares ConditionBuilder.
        return (ValueBuilder) new SqlBuilder(INSERT).setTable(tableName);
    }

    public static UpdateBuilder update(Class clazz) {

        String tableName = getTableName(clazz);
        return (UpdateBuilder) new SqlBuilder(UPDATE).setTable(tableName);
    }

    public static ConditionBuilder delete(String tableName) {
        SqlBuilder.checkTableName(tableName);

        return new SqlBuilder(DELETE).setTable(tableName);
    }

    public static ConditionBuilder delete(Class clazz) {

        String tableName = getTableName(clazz);
        return new SqlBuilder(DELETE).setTable(tableName);
    }

    public static ColumnBuilder create(Class clazz) {

        String tableName = getTableName(clazz);
        return (ColumnBuilder) new SqlBuilder(CREATE).setTable(tableName);
    }

    @Override
    public String toSql() {
        String result = "";
        String template = templateFor(type, clauses);

        switch (type) {
            case CREATE:
            case SELECT:
            case COUNT:
            case DELETE:
                String clause = joinClauses();
                // For SELECT, COUNT and DELETE with no conditions, the template has one
                // placeholder, so only the table name is passed;
                // select("t").andWhere("a","x").orWhere("b","y") yields SELECT * FROM t WHERE a =
                // 'x' OR b = 'y'.
                result = clauses.isEmpty() ? String.format(template, tableName) :
                        String.format(template, tableName, clause);
                break;
            case UPDATE:
            case INSERT:
                // UPDATE and INSERT always pass three arguments; when an UPDATE has no conditions
                // its template has two placeholders and String.format ignores the extra one.
                // Example: setValue("a","1").andWhere("id","7") gives UPDATE t SET a = '1' WHERE
                // id = '7'.
                result = String.format(template, tableName, joinColumns(),
                        joinClauses());
                break;
        }

        return result;
    }

    private String joinColumns() {
        switch (type) {
            case UPDATE:
            case INSERT:
                return join(columns, ",");
            default:
                return "";
        }
    }

    /**
     * CREATE column definitions and INSERT values need commas, while conditions already carry
     * their own leading AND or OR, so they join with no delimiter.
     */
    private String joinClauses() {
        switch (type) {
            case CREATE:
            case INSERT:
                return join(clauses, ",");
            default:
                return join(clauses, "");
        }
    }

    /**
     * Appends the delimiter after every item, then cuts off the trailing one: [a, b] with ","
     * becomes a,b, and then a,b. An empty result or empty delimiter skips the trim.
     */
    private static String join(List<String> list, String delimiter) {
        StringBuilder buffer = new StringBuilder();
        for (String item : list) {
            buffer.append(item).append(delimiter);
        }
        if (buffer.length() > 0 && !delimiter.isEmpty()) {
            buffer = new StringBuilder(
                    buffer.substring(0, buffer.length() - delimiter.length()));
        }
        return buffer.toString();
    }

    /**
     * SELECT, DELETE, COUNT and UPDATE switch to a WHERE form only when conditions exist; CREATE
     * and INSERT always use their single form.
     */
    private static String templateFor(int type, List<String> clauses) {

        String template = "";
        switch (type) {
            case CREATE:
                template = "CREATE TABLE IF NOT EXISTS %s (%s)";
                break;
            case SELECT:
                template = clauses.isEmpty() ? "SELECT * FROM %s" :
                        "SELECT * FROM %s WHERE %s";
                break;
            case DELETE:
                template = clauses.isEmpty() ? "DELETE FROM %s" :
                        "DELETE FROM %s WHERE %s";
                break;
            case COUNT:
                template = clauses.isEmpty() ? "SELECT COUNT(*) FROM %s" :
                        "SELECT COUNT(*) FROM %s WHERE %s";
                break;
            case INSERT:
                template = "INSERT INTO %s (%s) VALUES (%s)";
                break;
            case UPDATE:
                template = clauses.isEmpty() ? "UPDATE %s SET %s" :
                        "UPDATE %s SET %s WHERE %s";
                break;
        }

        return template;
    }

    public static String getTableName(Class clazz) {

        Table table = getTableAnnotation(clazz);
        String tableName;
        if (table == null) {
            tableName = classToTableName(clazz);
        } else {
            tableName = table.tableName();
            if (tableName.isEmpty()) {
                tableName = classToTableName(clazz);
            }
        }

        return tableName;
    }

    private static String classToTableName(Class clazz) {
        return clazz.getName().replace('.', '_');
    }

    public static Table getTableAnnotation(Class clazz) {
        return (Table) clazz.getAnnotation(Table.class);
    }
}
