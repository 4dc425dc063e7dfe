/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork (its BodyField, MultiBodyField, WithParam, Headers(isValueEncode), AbsParams,
 * CommonParams and Converter2 are not in Retrofit 2, which rejects such parameters), so the project
 * carries this small replacement, written from the app's calls. It does the real work over OkHttp 3
 * and RxJava 1: every service method is an HTTP POST whose body the registered converter writes,
 * and it returns an rx.Observable of the response read through the registered converter.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Turns a service interface into an object whose methods send HTTP requests.
 *
 * <p>For each method: the path of {@code @POST} (or the {@code @Url} argument) is resolved
 * against the base URL, {@code @Query} arguments go to the URL, and the body is one of
 * <ul>
 * <li>the {@code @BodyField} arguments as one {@code Map<String, Object>} in declaration order,
 * or the {@code @Body} argument, written by the first converter factory that accepts the type;
 * with {@code @WithParam} that converter must be a {@link Converter2} and gets a
 * {@link CommonParams} to merge in;</li>
 * <li>a form of the {@code @Field} arguments for {@code @FormUrlEncoded};</li>
 * <li>otherwise empty.</li>
 * </ul>
 * {@code @Headers} are added as written. The call itself is made by the call adapter
 * ({@link RxJavaCallAdapterFactory}) when the returned Observable is subscribed to.
 */
public final class Retrofit {
    private final HttpUrl baseUrl;
    private final Call.Factory callFactory;
    private final List<Converter.Factory> converterFactories;
    private final List<RxJavaCallAdapterFactory> callAdapterFactories;
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();
    private final Map<Class<?>, AbsParams> paramsObjects = new HashMap<>();

    private Retrofit(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.callFactory = builder.client != null ? builder.client : new OkHttpClient();
        this.converterFactories =
                Collections.unmodifiableList(new ArrayList<>(builder.converterFactories));
        this.callAdapterFactories =
                Collections.unmodifiableList(new ArrayList<>(builder.callAdapterFactories));
    }

    public HttpUrl baseUrl() {
        return baseUrl;
    }

    /**
     * The methods are checked on their first call, so a wrongly annotated method fails when it is
     * called, with an IllegalArgumentException naming it.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args)
                            throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return loadServiceMethod(method).invoke(args != null ? args : new Object[0]);
                    }
                });
    }

    private ServiceMethod loadServiceMethod(Method method) {
        ServiceMethod result = serviceMethods.get(method);
        if (result == null) {
            result = new ServiceMethod(this, method);
            serviceMethods.put(method, result);
        }
        return result;
    }

    Call.Factory callFactory() {
        return callFactory;
    }

    RxJavaCallAdapterFactory callAdapterFactory(Type returnType) {
        for (RxJavaCallAdapterFactory factory : callAdapterFactories) {
            if (factory.responseType(returnType) != null) {
                return factory;
            }
        }
        return null;
    }

    Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                   Annotation[] methodAnnotations) {
        for (Converter.Factory factory : converterFactories) {
            Converter<?, RequestBody> converter =
                    factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this);
            if (converter != null) {
                return converter;
            }
        }
        return null;
    }

    Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations) {
        for (Converter.Factory factory : converterFactories) {
            Converter<ResponseBody, ?> converter =
                    factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        return null;
    }

    /**
     * One params object per class, built on first use (not when the service is created, as its
     * field initializers may read application state).
     */
    synchronized AbsParams paramsObject(Class<? extends AbsParams> type) {
        AbsParams params = paramsObjects.get(type);
        if (params == null) {
            try {
                Constructor<? extends AbsParams> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                params = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to create params " + type.getName(), e);
            }
            paramsObjects.put(type, params);
        }
        return params;
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private OkHttpClient client;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<RxJavaCallAdapterFactory> callAdapterFactories = new ArrayList<>();

        public Builder() {
        }

        public Builder baseUrl(String baseUrl) {
            if (baseUrl == null) {
                throw new NullPointerException("baseUrl == null");
            }
            HttpUrl url = HttpUrl.parse(baseUrl);
            if (url == null) {
                throw new IllegalArgumentException("Illegal URL: " + baseUrl);
            }
            this.baseUrl = url;
            return this;
        }

        public Builder client(OkHttpClient client) {
            if (client == null) {
                throw new NullPointerException("client == null");
            }
            this.client = client;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            if (factory == null) {
                throw new NullPointerException("factory == null");
            }
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(RxJavaCallAdapterFactory factory) {
            if (factory == null) {
                throw new NullPointerException("factory == null");
            }
            callAdapterFactories.add(factory);
            return this;
        }

        public Retrofit build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new Retrofit(this);
        }
    }
}
