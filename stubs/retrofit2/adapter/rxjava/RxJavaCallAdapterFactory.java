/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork, so the project carries this small replacement (see stubs/retrofit2/Retrofit.java).
 */
package retrofit2.adapter.rxjava;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Makes service methods return {@code rx.Observable<T>}. The Observable is cold: each
 * subscription builds the request, executes it synchronously on the subscribing thread (use
 * subscribeOn for a background scheduler), emits the converted body once and completes.
 * Unsubscribing cancels the call. A non-2xx status is an {@link HttpException} on onError; I/O and
 * conversion failures go to onError as thrown.
 */
public final class RxJavaCallAdapterFactory {

    public static RxJavaCallAdapterFactory create() {
        return new RxJavaCallAdapterFactory();
    }

    private RxJavaCallAdapterFactory() {
    }

    /**
     * The T of a method returning {@code Observable<T>}, or null when the return type is not an
     * Observable this factory handles.
     */
    public Type responseType(Type returnType) {
        if (!(returnType instanceof ParameterizedType)
                || ((ParameterizedType) returnType).getRawType() != Observable.class) {
            return null;
        }
        Type type = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        return type;
    }

    public <T> Observable<T> adapt(final Call.Factory callFactory, final Callable<Request> request,
                                   final Converter<ResponseBody, T> converter) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                T value;
                try {
                    final Call call = callFactory.newCall(request.call());
                    subscriber.add(Subscriptions.create(new Action0() {
                        @Override
                        public void call() {
                            call.cancel();
                        }
                    }));
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    Response response = call.execute();
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new HttpException(response);
                    }
                    value = converter.convert(response.body());
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(t);
                    }
                    return;
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(value);
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            }
        });
    }
}
