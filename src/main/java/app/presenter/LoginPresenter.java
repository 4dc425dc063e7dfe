/*
 * Runs login-screen requests and input checks. sendCode asks GameApi.sendVerifyCode for a code and
 * reports through onSecondResult or onSecondError. login submits the credentials through
 * GameApi.register and reports through onResult or onError. Both run on io and deliver on the main
 * thread. checkMobile and checkPassword validate input locally, show a toast for the first problem
 * found and return whether the value passed; they make no requests.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.util.PasswordUtils;
import com.zenteno.pengyouwan.util.PhoneUtil;
import com.zenteno.pengyouwan.util.ToastUtil;

import data.GameApi;
import ui.view.UserActionView;

/**
 * Presenter for the login screen. It keeps its own copy of the view as well as passing it to
 * BasePresenter, and it holds the most recent login request in subscription and the most recent
 * code request in codeSubscription.
 */
public class LoginPresenter extends BasePresenter<UserActionView> {

    private final GameApi dataManager;
    private rx.Subscription subscription;
    private rx.Subscription codeSubscription;

    private UserActionView view;

    @javax.inject.Inject
    public LoginPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(UserActionView view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        // Only the last request stored in each field is reached here, because each new request
        // overwrites its field.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (codeSubscription != null && !codeSubscription.isUnsubscribed()) {
            codeSubscription.unsubscribe();
        }
    }

    /**
     * type is passed through unchanged. The Second callbacks keep code responses apart from login
     * responses on the same view.
     */
    public void sendCode(String phoneNumber, int type) {
        codeSubscription = dataManager.sendVerifyCode(phoneNumber,
                type)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<NullObject>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onSecondError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<NullObject> bean) {
                        view.onSecondResult(bean);
                    }
                });
    }

    /**
     * All five arguments go to register in the same order. Validation is left to checkMobile and
     * checkPassword, which this method does not call.
     */
    public void login(String mobile, String checkNo, String password, int delete,
                      int promotion) {
        subscription = dataManager.register(mobile,
                checkNo,
                password,
                delete,
                promotion)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<User>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<User> bean) {
                        view.onResult(bean);
                    }
                });
    }

    /**
     * Returns true only for a mobile that passes PhoneUtil.isMobileNumber, and every other input
     * gets exactly one toast. For example, "" gets mobile_can_not_null and a 10-character string
     * gets please_input_right_mobile. An 11-character string that PhoneUtil rejects gets
     * mobile_format_is_false.
     */
    public boolean checkMobile(Context context, String mobile) {
        boolean flag = false;
        // TextUtils.isEmpty is true for both null and "", so a null mobile never reaches the
        // length checks.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToastWithIcon(context, false, context.getResources().getString(R.string.mobile_can_not_null));
        } else if ((mobile.length() > 0) && (mobile.length() < 11)) {
            ToastUtil.showToastWithIcon(context, false, context.getResources().getString(R.string.please_input_right_mobile));
        } else if (PhoneUtil.isMobileNumber(mobile)) {
            flag = true;
        } else {
            ToastUtil.showToastWithIcon(context, false, context.getResources().getString(R.string.mobile_format_is_false));
        }
        return flag;
    }

    /**
     * Same pattern with a minimum length of 6. An empty value and a value PasswordUtils rejects
     * get literal messages, and lengths 1 to 5 get please_input_right_password. For example, "abc"
     * fails on length without reaching PasswordUtils.
     */
    public boolean checkPassword(Context context, String password) {
        boolean flag = false;
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToastWithIcon(context, false, "请输入密码");
        } else if ((password.length() > 0) && (password.length() < 6)) {
            ToastUtil.showToastWithIcon(context, false, context.getResources().getString(R.string.please_input_right_password));
        } else if (PasswordUtils.isValidPassword(password)) {
            flag = true;
        } else {
            ToastUtil.showToastWithIcon(context, false, "密码包含非法字符");
        }
        return flag;
    }
}
