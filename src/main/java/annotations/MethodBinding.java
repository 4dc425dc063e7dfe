package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a DAO write method. target is the row class whose table is written, and name the where
 * clause (with ? placeholders) that selects the row to update before an insert is tried.
 * Metadata only.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodBinding {
    Class<?> target();

    String name();
}
