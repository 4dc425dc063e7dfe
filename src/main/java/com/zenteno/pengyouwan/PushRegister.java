/*
 * Sends the device's push registration id to the server, together with the session's token,
 * getName2 value and user id. Calling register before the id is known only sets a pending flag,
 * and the id then arrives through call or setRegistrationId, which starts the request. The
 * subscription field marks a request in flight and is cleared by the finish or error listener. The
 * pending flag is cleared only by a response with code 200, so while it stays set, each later id
 * delivery starts another request. init must run before any request, because the request uses the
 * API service that init creates.
 */
package com.zenteno.pengyouwan;

import android.content.Context;
import android.text.TextUtils;

import account.UserSession;
import app.api.GameApi;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.util.AppLog;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PushRegister implements Action1<String>  {

    public static final String TAG = "PushRegister";

    private static PushRegister instance;
    private String registrationId;

    private PushRegister() {
        //singleton enforcement
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public static PushRegister getInstance() {
        if (instance == null) {
            instance = new PushRegister();
        }
        return instance;
    }

    @Override
    public void call(String registrationId) {
        setRegistrationId(registrationId);
    }


    private GameApi apiService;
    private Subscription subscription;
    /**
     * Set only by register when no id is known yet, so that a later id can start the request.
     */
    private boolean pendingRegister;

    public void init(Context ctx) {
        apiService = GameApi.ApiFactory.create(ctx);
    }

    // Registers now if the registration id is known, otherwise once it arrives
    public void register() {
        if (TextUtils.isEmpty(registrationId)) {
            pendingRegister = true;
        } else {
            subscribeRegistration();
        }
    }


    private void subscribeRegistration() {
        // A non-null subscription means a request is in flight, so a second call does nothing. It
        // is cleared again on completion or error.
        if (subscription == null) {
            subscription = apiService.registerPush(
                    UserSession.getToken(),
                    UserSession.getName2(),
                    UserSession.getUserId(),
                    registrationId
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            RegisterSuccessListener.create(this),
                            RegisterErrorListener.getInstance(),
                            RegisterFinishListener.create(this)
                    );
        }
    }

    /**
     * Runs on the io scheduler; a code other than 200 leaves pendingRegister as it was.
     */
    void handleRegisterResponse(CommonBean bean) {
        if (bean.code() == 200) {
            pendingRegister = false;
            AppLog.info(TAG, "regist: Jpush注册成功：" + registrationId);
        }
    }

    /**
     * Static because the shared error listener holds no PushRegister; it reaches the singleton to
     * end the request.
     */
    static void logRegisterError(final Throwable e) {
        AppLog.error(TAG, "regist: " + e);
        getInstance().clearSubscription();
    }

    final void clearSubscription() {
        this.subscription = null;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
        if (pendingRegister) {
            subscribeRegistration();
        }
    }
}
