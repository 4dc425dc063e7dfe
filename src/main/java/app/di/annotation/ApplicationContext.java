/*
 * Qualifier tagging the Context binding that AppComponent exposes from context(), keeping it apart
 * from other Context bindings.
 */
package app.di.annotation;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
