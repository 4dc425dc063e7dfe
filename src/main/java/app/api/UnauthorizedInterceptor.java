/*
 * OkHttp interceptor that passes each request down the chain and returns the response it gets back
 * as is. The constructor injects its dependencies from the application component only when a
 * non-null context is passed.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenteno.pengyouwan.XiaoPengApplication;

import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class UnauthorizedInterceptor implements Interceptor {
    public UnauthorizedInterceptor(Context context) {
        if (context != null)
        XiaoPengApplication.getApp(context).getAppComponent().inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response request = chain.proceed(chain.request());
        if (request.code() == 401) {  //  TODO 未授权
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        return request;
    }
}
