/*
 * Drives the registration screen on a DoubleActionView. sendCode requests a verification code and
 * reports through onSecondResult or onSecondError. register submits the form and reports through
 * onResult or onError; each runs on io and delivers on the main thread. validateRegistration
 * checks mobile, code and password in that order with plain toasts and stops at the first failure.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.util.PasswordUtils;
import com.zenteno.pengyouwan.util.PhoneUtil;
import com.zenteno.pengyouwan.util.ToastUtil;

import data.GameApi;
import ui.view.DoubleActionView;

public class RegisterPresenter extends BasePresenter<DoubleActionView> {

    private final GameApi dataManager;
    /**
     * Latest register request; a new call replaces it.
     */
    private rx.Subscription subscription;
    /**
     * Latest code request, kept apart so that sending a code does not replace a pending register.
     */
    private rx.Subscription codeSubscription;
    private DoubleActionView view;

    @javax.inject.Inject
    public RegisterPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(DoubleActionView view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (codeSubscription != null && !codeSubscription.isUnsubscribed()) {
            codeSubscription.unsubscribe();
        }
    }

    /**
     * The type sent with the request is fixed at 2, whereas LoginPresenter takes it from its
     * caller.
     */
    public void sendCode(String phoneNumber) {
        codeSubscription = dataManager.sendVerifyCode(phoneNumber,
                2)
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
     * The request goes through retrievePassword. inviteCode and promotion are forwarded
     * unchanged.
     */
    public void register(String mobile, String code, String password, String inviteCode, int promotion) {
        subscription = dataManager.retrievePassword(mobile,
                code,
                password,
                inviteCode,
                promotion)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<NullObject>>() {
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
                    public void onNext(CommonBean<NullObject> bean) {
                        view.onResult(bean);
                    }
                });
    }

    /**
     * Same checks as LoginPresenter.checkMobile but with plain showToast: empty input first, then
     * lengths 1 to 10, then PhoneUtil.isMobileNumber.
     */
    public boolean checkMobile(Context context, String mobile) {
        boolean flag = false;
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.mobile_can_not_null));
        } else if ((mobile.length() > 0) && (mobile.length() < 11)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.please_input_right_mobile));
        } else if (PhoneUtil.isMobileNumber(mobile)) {
            flag = true;
        } else {
            ToastUtil.showToast(context, context.getResources().getString(R.string.mobile_format_is_false));
        }
        return flag;
    }

    /**
     * Empty input, lengths 1 to 5 and values PasswordUtils rejects each get one toast. Only a
     * value that passes PasswordUtils returns true.
     */
    public boolean checkPassword(Context context, String password) {
        boolean flag = false;
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(context, "密码不能为空，请输入");
        } else if ((password.length() > 0) && (password.length() < 6)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.please_input_right_password));
        } else if (PasswordUtils.isValidPassword(password)) {
            flag = true;
        } else {
            ToastUtil.showToast(context, "密码由6-12位大小写、字母、字符组成，请修改");
        }
        return flag;
    }

    /**
     * Returns true only when all three checks pass, and shows at most one toast. For example, a
     * valid mobile with code "123" fails the length-4 test and gets the code toast, and
     * checkPassword is never called.
     */
    public boolean validateRegistration(Context context, String mobile, String code, String password) {
        boolean flag = false;

        if (checkMobile(context, mobile)) {
            // The code is checked only for presence and a minimum length of 4, not for its
            // content.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(context, "请填写验证码");
            } else if (code.length() < 4) {
                ToastUtil.showToast(context, "验证码不正确");
            } else {
                // checkPassword shows its own toast on failure, so flag stays false here without a
                // second message.
                if (checkPassword(context, password)) {
                    flag = true;
                }
            }
        }

        return flag;
    }
}
