/*
 * UPDATE builder: assignments via setValue, then optional WHERE conditions.
 */
package app.sqlbuilder;

public interface UpdateBuilder extends ConditionBuilder {
    UpdateBuilder setValue(String column, String value);
}
