package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenteno.pengyouwan.XiaoPengApplication;

import eh.ad_2;
import eh.v_2;

import java.io.IOException;

public class UnauthorizedInterceptor implements v_2 {
    /**
     * A null context skips injection, so injected members stay unset.
     */
    public UnauthorizedInterceptor(Context context) {
        if (context != null)
        XiaoPengApplication.getApp(context).getAppComponent().inject(this);
    }

    @Override
    public ad_2 a(a_2 chain) throws IOException {
        // The response from the chain is returned unchanged, whatever its status.
        ad_2 request = chain.proceed(chain.request());
        if (request.c() == 401) {  //  TODO 未授权
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        return request;
    }
}
