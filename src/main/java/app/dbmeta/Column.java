package app.dbmeta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime for reflective lookup on fields. An empty defaultValue matches BaseSqlBuilder's
 * rule of adding no DEFAULT clause.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Column {

    /**
     * The name of column
     */
    String columnName() default "";

    /**
     * The type of column
     */
    Class type() default Void.class;

    /**
     * The default value of column
     */
    String defaultValue() default "";
}
