package app.di.annotation;

import eg.e_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention; ActivityComponent carries this annotation.
 */
@e_2
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
