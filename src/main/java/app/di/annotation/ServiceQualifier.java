package app.di.annotation;

import eg.d_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets this annotation be read by reflection.
 */
@d_2
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceQualifier {
}
