/*
 * Fluent equality conditions, chained in call order with the AND and OR connectives.
 */
package app.sqlbuilder;

public interface ConditionBuilder extends SqlStatement {

    String AND = "AND";
    String OR = "OR";

    ConditionBuilder andWhere(String columnName, String value);

    ConditionBuilder orWhere(String columnName, String value);
}
