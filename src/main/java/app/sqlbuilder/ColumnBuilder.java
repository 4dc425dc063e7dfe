/*
 * Fluent steps for a CREATE statement: each call adds one column definition.
 */
package app.sqlbuilder;

public interface ColumnBuilder extends SqlStatement {
    ColumnBuilder addColumn(String columnName, Class columnType, boolean id);

    ColumnBuilder addColumn(String columnName, Class columnType, String defaultValue);
}
