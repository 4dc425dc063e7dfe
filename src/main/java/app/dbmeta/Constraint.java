/*
 * Runtime-visible field annotation carrying a constraint name, empty unless set, and an enabled
 * flag that defaults to true.
 */
package app.dbmeta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Constraint {

    /**
     * The name of constraint
     */
    String name() default "";

    /**
     * True by default
     */
    boolean enabled() default true;

}
