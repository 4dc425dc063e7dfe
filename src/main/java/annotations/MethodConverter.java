package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a DAO read method. label is the select statement the implementation runs, sourceType the
 * row class its cursor is mapped to, and targetType the model parsed from that row's JSON data.
 * Metadata only: the implementation (e.g. DataCacheImpl) is written by hand.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodConverter {
    String label();

    Class<?> sourceType();

    Class<?> targetType();
}
