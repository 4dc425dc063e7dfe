/*
 * Handles account actions for a UserInfoView: sending a verification code, registering, logging
 * in, checking mobile numbers and passwords before they are sent, and keeping a user record in
 * UserRepository. Network calls run through GameApi on the io scheduler, with callbacks on the
 * Android main thread. Verification-code results use the view's second callbacks, while register
 * and login use onResult and onError. userStore is set by field injection after construction, and
 * detachView clears the view and cancels both stored subscriptions.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.UserInfoView;
import com.zenteno.pengyouwan.util.PhoneUtil;
import com.zenteno.pengyouwan.util.ToastUtil;
import app.cache.UserRepository;
import data.GameApi;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginPresenter2 extends BasePresenter<UserInfoView> {
    private static final String TAG = LoginPresenter2.class.getSimpleName();
    // api
    private final GameApi api;

    /**
     * Filled in by UserStoreInjector rather than by the constructor, so it is still null while the
     * constructor runs.
     */
    @Inject UserRepository userStore;

    // view
    private UserInfoView view;

    // subscription
    private Subscription subscription;
    /**
     * The loadUser stream is kept here on its own, since sendCode, register and login all write to
     * subscription.
     */
    private Subscription userSubscription;
    private boolean loaded = false;


    @Inject
    public LoginPresenter2(GameApi api) {
        this.api = api;
    }

    @Override
    public void attachView(UserInfoView v) {
        view = v;
    }

    @Override
    public void detachView() {
        view = null;
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (null != userSubscription && !userSubscription.isUnsubscribed()) {
            userSubscription.unsubscribe();
        }
    }

    //发送验证码
    public void sendCode(String phoneNumber, int type){
        // sendCode, register and login share this field. Each call replaces the previous
        // reference, so detachView can cancel only the most recent of those requests.
        subscription = api.sendVerifyCode(phoneNumber, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<NullObject>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view)
                            view.onSecondError(e);
                    }

                    @Override
                    public void onNext(CommonBean<NullObject> fileRes) {
                        if (null != view)
                            view.onSecondResult(fileRes);
                    }
                });
    }

    //注册
    public void register(String nickName, String password, int sex, int smsCode, int vipLevel){
        // showProgress is called on a view used without a null test, so register and login both
        // need an attached view.
        view.showProgress();
        // delay holds the response for two seconds on RxJava's computation scheduler before
        // observeOn moves it to the main thread. For example, a reply that arrives after 300 ms
        // reaches onResult at about 2.3 s.
        subscription = api.login(nickName, password, sex, smsCode, vipLevel)
                .delay(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view)
                            view.onError(e);
                    }

                    @Override
                    public void onNext(CommonBean<User> users) {
                        // A null result or a detached view skips delivery, so nothing reaches the
                        // view after detachView.
                        if (null != users && null != view) {
                            view.onResult(users);
                        }
                    }
                });
    }

    //登录
    public void login(String mobile, String password, int verification){
        view.showProgress();
        subscription = api.loginFast(mobile, password, verification)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view)
                            view.onError(e);
                    }

                    @Override
                    public void onNext(CommonBean<User> users) {
                        if (null != users && null != view) {
                            view.onResult(users);
                        }
                    }
                });
    }

    public void loadUser(String userId) {
        // Each User that userStore.observe emits for this id passes through postUserEvent before
        // observeOn hands it to the main thread.
        userSubscription = userStore.observe(new String[]{userId})
                .doOnNext(user -> {
                    postUserEvent(user);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(User user) {

                    }
                });
    }

    /**
     * Each call takes a new worker from the computation scheduler and queues one save, so the
     * caller returns before the save runs.
     */
    private void postUserEvent(User user) {
        // The save runs in a lambda scheduled through Schedulers.computation(), not on the caller's
        // thread.
        Schedulers.computation().createWorker()
                .schedule(() -> {
                    saveUser(user);
                });
    }

    private void saveUser(User user) {
        userStore.save(user, new String[0]);
    }

    private void clearUser(String userId){
        userStore.delete(userId);
    }


    //验证手机号码
    public boolean validateMobile(Context context, String mobile){
        // Checks run in order: null or empty first (TextUtils.isEmpty treats both alike), then
        // fewer than 11 characters, then PhoneUtil.isMobileNumber. "12345" has 5 characters, so it
        // gets the please_input_right_mobile toast without reaching PhoneUtil. Any string of 11 or
        // more characters is passed to PhoneUtil.
        if (!TextUtils.isEmpty(mobile)) {
            if (mobile.length() < 11) {
                ToastUtil.showToast(context, context.getResources().getString(R.string.please_input_right_mobile));
                return false;
            } else {
                if (PhoneUtil.isMobileNumber(mobile)) {
                    return true;
                } else {
                    ToastUtil.showToast(context, context.getResources().getString(R.string.please_input_right_mobile));
                    return false;
                }
            }
        } else {
            ToastUtil.showToast(context, context.getResources().getString(R.string.mobile_can_not_null));
            return false;
        }
    }

    //验证密码
    public boolean validatePassword(Context context, String password){
        // Only emptiness and a minimum of six characters are checked. "abc12" fails with the
        // please_input_right_password toast, and "abcdef" returns true.
        if (!TextUtils.isEmpty(password)) {
            if (password.length() < 6) {
                ToastUtil.showToast(context, context.getResources().getString(R.string.please_input_right_password));
                return false;
            }
        } else {
            ToastUtil.showToast(context, context.getResources().getString(R.string.password_can_not_null));
            return false;
        }
        return true;
    }

}
