/*
 * INSERT builder collecting one column and value pair per putValue call.
 */
package app.sqlbuilder;

public interface ValueBuilder extends SqlStatement {

    ValueBuilder putValue(String column, String value);
}
