/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork, so the project carries this small replacement (see stubs/retrofit2/Retrofit.java).
 */
package retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.AbsParams;

/**
 * Merges a common-params object into the request body. value is the params class (one instance per
 * Retrofit, refreshed with onRequest before every request); set holds key/value pairs applied to
 * it for this method only, where a value of "@null" removes the key.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WithParam {
    Class<? extends AbsParams> value();

    String[] set() default {};
}
