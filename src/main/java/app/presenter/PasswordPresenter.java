/*
 * Checks a new password locally and submits a password change to GameApi for an ActionView.
 * validatePassword only shows toasts and returns a boolean. changePassword sends the token, the
 * old and new passwords and the passport, runs the request on the io scheduler, and reports the
 * outcome on the Android main thread through onResult or onError. detachView clears the view and
 * cancels the request.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.ActionView;
import com.zenteno.pengyouwan.util.ToastUtil;
import com.zenteno.pengyouwan.util.PasswordUtils;
import data.GameApi;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Description:修改密码
 */
public class PasswordPresenter extends BasePresenter<ActionView> {

    // api
    private final GameApi api;

    // view
    private ActionView view;

    // subscription
    private Subscription subscription;

    @Inject
    public PasswordPresenter(GameApi api) {
        this.api = api;
    }

    @Override
    public void attachView(ActionView v) {
        super.attachView(v);
        // attachView must run before changePassword, which calls showLoading on this field without
        // a null test.
        view = v;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        // Each changePassword call replaces this reference, so only the most recent request is
        // cancelled here.
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    //验证密码
    public boolean validatePassword(Context context, String code){
        // Order matters. Empty is tested first, so the length > 0 part of the next test always
        // holds. "abc12" gets the length toast. Six or more characters go to
        // PasswordUtils.isValidPassword, and its failure toast mentions 6 to 12 characters.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(context, "密码不能为空，请输入");
            return false;
        } else if (code.length() > 0 && code.length() < 6) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.please_input_right_password));
            return false;
        } else {
            if (PasswordUtils.isValidPassword(code)){
                return true;
            } else {
                ToastUtil.showToast(context, "密码由6-12位大小写、字母、字符组成，请修改");
                return false;
            }
        }
    }

    //修改密码
    public void changePassword(String token, String oldPassword, String newPassword, String passport){
        // Loading is hidden in the no-argument callback. The Throwable callback hides it too and
        // forwards the error.
        view.showLoading();
        // token, oldPassword, newPassword and passport go to modifyPassword in that order.
        // subscribeOn affects the subscribing side wherever it sits in the chain, so the request
        // runs on io even though it comes after observeOn.
        subscription = api.modifyPassword(token, oldPassword, newPassword, passport)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<NullObject>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideLoading();
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<NullObject> result) {
                        // The CommonBean is passed on whole, and the view reads the outcome of the
                        // change from it.
                        view.onResult(result);

                    }
                });
    }

}
