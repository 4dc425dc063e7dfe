package app.dbmeta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained so SqlBuilder can read it. An empty tableName falls back to the class name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {

    /**
     * The name of table
     */
    String tableName() default "";

    /**
     * The column of table
     */
    Column[] columns() default {};

}
