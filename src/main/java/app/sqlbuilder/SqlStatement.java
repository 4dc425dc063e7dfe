/*
 * Common root of the builders: retarget a table, then render SQL.
 */
package app.sqlbuilder;

public interface SqlStatement {

    SqlStatement from(String tableName);

    String toSql();
}
