/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork, so the project carries this small replacement (see stubs/retrofit2/Retrofit.java).
 */
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Converts a value from one form to another: a request value to a RequestBody, or a ResponseBody
 * to the declared response type.
 */
public interface Converter<F, T> {
    T convert(F value) throws IOException;

    /**
     * Makes converters for the types a service interface uses. A factory answers null for a type
     * it does not handle, and the next registered factory is asked.
     */
    abstract class Factory {
        /**
         * A converter from the response body to {@code type}, the type argument of the method's
         * Observable, or null.
         */
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return null;
        }

        /**
         * A converter from {@code type} to the request body, or null. For a method with
         * BodyFields {@code type} is {@code Map<String, Object>}; for a Body parameter it is the
         * parameter's declared type. A converter that also implements {@link Converter2} is handed
         * the method's common params.
         */
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations,
                                                              Retrofit retrofit) {
            return null;
        }
    }
}
