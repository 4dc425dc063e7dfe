/*
 * Supplies Retrofit with converters that turn request objects into encrypted JSON bodies and turn
 * encrypted response bodies back into objects. All of them share one Gson instance. For each type
 * Retrofit asks about, the factory looks up Gson's TypeAdapter for that type. It then hands the
 * adapter to GsonRequestBodyConverter or GsonResponseBodyConverter, which do the serialization and
 * the Cryption step.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter factory} which uses Gson for JSON, encrypting request bodies
 * and decrypting response bodies.
 */
public final class CryptionGsonConverterFactory extends Converter.Factory {
    public static final String NAME = "CryptionGsonConverterFactory";

    public static CryptionGsonConverterFactory create() {
        return create(new Gson());
    }

    /*
     * @param gson 用于转化为JSON转换器，不能为空<BR>
     * @return CryptionGsonConverterFactory<BR>
     */
    public static CryptionGsonConverterFactory create(Gson gson) {
        return new CryptionGsonConverterFactory(gson);
    }

    private final Gson gson;

    /**
     * Rejects a null Gson here, so the converters built later can use it without checking;
     * create() with no argument supplies a default Gson.
     */
    private CryptionGsonConverterFactory(Gson gson) {
        if (null == gson) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                    Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));//type  = Response类
        return new GsonResponseBodyConverter<>(gson, adapter, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                            Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));//type  = Request类
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
