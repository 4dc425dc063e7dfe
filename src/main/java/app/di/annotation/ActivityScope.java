/*
 * Dagger scope: a binding marked with it is created once per component instance.
 */
package app.di.annotation;

import javax.inject.Scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
