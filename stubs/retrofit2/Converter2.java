/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork, so the project carries this small replacement (see stubs/retrofit2/Retrofit.java).
 */
package retrofit2;

import java.io.IOException;

/**
 * A request converter that can also take extra params. For a method with WithParam the call
 * passes one {@link CommonParams} as {@code params[0]}; the result must be an okhttp3.RequestBody.
 * Raw on purpose: the app's converter is returned where a {@code Converter<?, RequestBody>} is
 * expected.
 */
@SuppressWarnings("rawtypes")
public interface Converter2 extends Converter {
    @Override
    Object convert(Object value) throws IOException;

    Object convert(Object value, Object[] params) throws IOException;
}
