package app.di.annotation;

import eg.d_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention; AppComponent marks the Context it exposes with this.
 */
@d_2
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
