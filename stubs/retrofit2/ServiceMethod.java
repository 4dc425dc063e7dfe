/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork, so the project carries this small replacement (see stubs/retrofit2/Retrofit.java).
 */
package retrofit2;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.BodyField;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.http.WithParam;

/**
 * One service method, read from its annotations on its first call; {@link #invoke} then builds a
 * request from the arguments each time the returned Observable is subscribed to.
 */
final class ServiceMethod {
    private static final int BODY_FIELD = 1;
    private static final int BODY = 2;
    private static final int FIELD = 3;
    private static final int QUERY = 4;
    private static final int URL = 5;

    /** The type the BodyField map is converted as. */
    private static final Type BODY_FIELDS_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    private final Retrofit retrofit;
    private final Method method;
    private final String relativeUrl;
    private final Headers headers;
    private final boolean formEncoded;
    private final WithParam withParam;
    private final int[] kinds;
    private final String[] names;
    private final int bodyIndex;
    private final boolean hasBodyFields;
    private final Converter<Object, RequestBody> bodyConverter;
    private final Converter<ResponseBody, Object> responseConverter;
    private final RxJavaCallAdapterFactory callAdapter;

    @SuppressWarnings("unchecked")
    ServiceMethod(Retrofit retrofit, Method method) {
        this.retrofit = retrofit;
        this.method = method;

        // Only @POST is read here, so a method with any other HTTP annotation fails with this
        // error; Retrofit 2 also accepts @GET, @PUT, @DELETE and the other method annotations.
        POST post = method.getAnnotation(POST.class);
        if (post == null) {
            throw methodError("only @POST methods are supported.");
        }
        relativeUrl = post.value();
        headers = parseHeaders(method.getAnnotation(retrofit2.http.Headers.class));
        formEncoded = method.isAnnotationPresent(FormUrlEncoded.class);
        withParam = method.getAnnotation(WithParam.class);

        Type[] parameterTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        kinds = new int[parameterTypes.length];
        names = new String[parameterTypes.length];
        int body = -1;
        boolean bodyFields = false;
        boolean url = false;
        for (int i = 0; i < parameterTypes.length; i++) {
            // When one parameter carries several of these annotations, the last one found sets its
            // kind and name, whereas Retrofit 2 rejects such a parameter.
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof BodyField) {
                    kinds[i] = BODY_FIELD;
                    names[i] = ((BodyField) annotation).value();
                    bodyFields = true;
                } else if (annotation instanceof Body) {
                    if (body >= 0) {
                        throw methodError("multiple @Body parameters.");
                    }
                    kinds[i] = BODY;
                    body = i;
                } else if (annotation instanceof Field) {
                    kinds[i] = FIELD;
                    names[i] = ((Field) annotation).value();
                } else if (annotation instanceof Query) {
                    kinds[i] = QUERY;
                    names[i] = ((Query) annotation).value();
                } else if (annotation instanceof Url) {
                    kinds[i] = URL;
                    url = true;
                }
            }
            if (kinds[i] == FIELD && !formEncoded) {
                throw methodError("@Field parameters need @FormUrlEncoded (parameter #" + (i + 1) + ").");
            }
            if (kinds[i] == 0) {
                throw methodError("no Retrofit annotation found (parameter #" + (i + 1) + ").");
            }
        }
        if (body >= 0 && bodyFields) {
            throw methodError("@Body and @BodyField cannot be mixed.");
        }
        if (relativeUrl.isEmpty() && !url) {
            throw methodError("a path in @POST or a @Url parameter is required.");
        }
        bodyIndex = body;
        hasBodyFields = bodyFields;

        if (body >= 0 || bodyFields) {
            Type type = body >= 0 ? parameterTypes[body] : BODY_FIELDS_TYPE;
            Annotation[] annotations = body >= 0 ? parameterAnnotations[body] : new Annotation[0];
            Converter<?, RequestBody> converter =
                    retrofit.requestBodyConverter(type, annotations, method.getAnnotations());
            if (converter == null) {
                throw methodError("no request converter for " + type + ".");
            }
            if (withParam != null && !(converter instanceof Converter2)) {
                throw methodError("@WithParam needs a Converter2 request converter.");
            }
            bodyConverter = (Converter<Object, RequestBody>) converter;
        } else {
            bodyConverter = null;
        }

        Type returnType = method.getGenericReturnType();
        callAdapter = retrofit.callAdapterFactory(returnType);
        if (callAdapter == null) {
            throw methodError("no call adapter for return type " + returnType + ".");
        }
        Type responseType = callAdapter.responseType(returnType);
        responseConverter = (Converter<ResponseBody, Object>)
                retrofit.responseBodyConverter(responseType, method.getAnnotations());
        if (responseConverter == null) {
            throw methodError("no response converter for " + responseType + ".");
        }
    }

    /**
     * Each entry is "Name:value", split at the first colon. With isValueEncode the value is
     * URL-encoded (UTF-8), which keeps it to the ASCII that OkHttp accepts in a header.
     */
    private Headers parseHeaders(retrofit2.http.Headers annotation) {
        Headers.Builder builder = new Headers.Builder();
        if (annotation != null) {
            for (String header : annotation.value()) {
                int colon = header.indexOf(':');
                // Only a missing or leading colon is rejected, so "Name:" is added with an empty
                // value, whereas Retrofit 2 also rejects a trailing colon.
                if (colon <= 0) {
                    throw methodError("@Headers value must be in the form \"Name: Value\": " + header);
                }
                String name = header.substring(0, colon).trim();
                String value = header.substring(colon + 1).trim();
                if (annotation.isValueEncode()) {
                    try {
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
                builder.add(name, value);
            }
        }
        return builder.build();
    }

    Object invoke(final Object[] args) {
        return callAdapter.adapt(retrofit.callFactory(), new Callable<Request>() {
            @Override
            public Request call() throws IOException {
                return toRequest(args);
            }
        }, responseConverter);
    }

    Request toRequest(Object[] args) throws IOException {
        String target = relativeUrl;
        for (int i = 0; i < args.length; i++) {
            if (kinds[i] == URL) {
                if (args[i] == null) {
                    throw new IllegalArgumentException("@Url parameter is null.");
                }
                // A non-null @Url argument replaces the @POST path, even a non-empty one; Retrofit
                // 2 rejects @Url when @POST already names a path.
                target = String.valueOf(args[i]);
            }
        }
        HttpUrl resolved = retrofit.baseUrl().resolve(target);
        if (resolved == null) {
            throw new IllegalArgumentException(
                    "Malformed URL. Base: " + retrofit.baseUrl() + ", Relative: " + target);
        }
        HttpUrl.Builder url = resolved.newBuilder();
        FormBody.Builder form = formEncoded ? new FormBody.Builder() : null;
        Map<String, Object> fields = hasBodyFields ? new LinkedHashMap<String, Object>() : null;
        for (int i = 0; i < args.length; i++) {
            if (kinds[i] == QUERY && args[i] != null) {
                url.addQueryParameter(names[i], String.valueOf(args[i]));
            } else if (kinds[i] == FIELD && args[i] != null) {
                form.add(names[i], String.valueOf(args[i]));
            } else if (kinds[i] == BODY_FIELD) {
                fields.put(names[i], args[i]);
            }
        }

        RequestBody body;
        // A @FormUrlEncoded method that also has @Body or @BodyField parameters sends only the
        // form and drops those values, whereas Retrofit 2 refuses @Body with form encoding.
        if (form != null) {
            body = form.build();
        } else if (fields != null) {
            body = convertBody(fields);
        } else if (bodyIndex >= 0) {
            Object value = args[bodyIndex];
            if (value == null) {
                throw new IllegalArgumentException("@Body parameter value must not be null.");
            }
            if (value instanceof AbsParams) {
                synchronized (value) {
                    ((AbsParams) value).onRequest();
                }
            }
            body = convertBody(value);
        } else {
            body = RequestBody.create(null, new byte[0]);
        }

        return new Request.Builder()
                .url(url.build())
                .headers(headers)
                .post(body)
                .build();
    }

    /**
     * With WithParam the shared params object is refreshed and handed over while locked, so a
     * parallel request cannot change it half-way through this body.
     */
    private RequestBody convertBody(Object value) throws IOException {
        if (withParam == null) {
            return bodyConverter.convert(value);
        }
        AbsParams params = retrofit.paramsObject(withParam.value());
        synchronized (params) {
            params.onRequest();
            CommonParams commonParams = new CommonParams(params, withParam.set());
            return (RequestBody) ((Converter2) bodyConverter).convert(value, new Object[] {commonParams});
        }
    }

    private IllegalArgumentException methodError(String message) {
        return new IllegalArgumentException(message + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
